/*
 * Gson wrapper for a staff_item list, where each entry gives the performance and commission of one
 * staff member on one step.
 */
package com.mitefen.paperless.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StaffPerformanceWrapper {
    @SerializedName("staff_item")
    public List<StaffPerformance> staffItems;

    public static class StaffPerformance {
        @SerializedName("staff_id")
        public long staffId;

        @SerializedName("step_id")
        public long stepId;

        @SerializedName("performance")
        public long performance;

        @SerializedName("commission")
        public long commission;

    }
}
