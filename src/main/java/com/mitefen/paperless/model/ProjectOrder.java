/*
 * One order line in JSON form, carrying card-pay and course flags, project, discount, origin,
 * quantity and a list of staff assignments per step.
 */
package com.mitefen.paperless.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProjectOrder {
    @SerializedName("is_card_pay")
    public int isCardPay;

    @SerializedName("is_use_course")
    public int isUseCourse;

    @SerializedName("index")
    public long orderIndex;

    @SerializedName("project_id")
    public long projectId;

    @SerializedName("project_type")
    public int projectType;

    @SerializedName("discount")
    public int discount;

    @SerializedName("origin")
    public long origin;

    @SerializedName("quantity")
    public int quantity;

    @SerializedName("staff_item")
    public List<StaffAssignment> staffItems;

    /**
     * Transient, so Gson skips it: the SaleItem kept here exists only in memory and never appears
     * in the JSON.
     */
    public transient SaleItem orderData;

    public static class StaffAssignment {
        @SerializedName("staff_id")
        public long staffId;

        @SerializedName("title_id")
        public long titleId;

        @SerializedName("step_id")
        public long stepId;

        /**
         * Stays 0 when the key is absent, because the nested class has the implicit no-arg
         * constructor that runs this initializer.
         */
        @SerializedName("is_specify")
        public int isSpecify = 0;
    }
}
