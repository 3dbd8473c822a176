/*
 * Staff grouped by status into lists from JSON, plus an others list without a JSON annotation.
 * sortedStaff flattens all of them into one display order. The result is built on the first call
 * and then cached, so changes made to the lists afterwards are not reflected in it.
 */
package com.mitefen.paperless.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StaffStatusGroups extends BaseModel {
    @SerializedName("idle")
    public List<StaffWaitItem> idle;

    @SerializedName("leave")
    public List<StaffWaitItem> leave;

    @SerializedName("busy")
    public List<StaffWaitItem> busy;

    public List<StaffWaitItem> others;

    /**
     * Filled on the first sortedStaff call and returned as the same list every time after that, so
     * a caller that modifies it also changes the cache.
     */
    private List<StaffWaitItem> sortedCache;

    public List<StaffWaitItem> sortedStaff() {
        if (sortedCache == null) {
            // Gathers busy, idle, others and leave in that order, skipping null lists; this
            // gathering order decides the order among items that share a status.
            sortedCache = new ArrayList<>();

            if (busy != null) {
                sortedCache.addAll(busy);
            }
            if (idle != null) {
                sortedCache.addAll(idle);
            }
            if (others != null) {
                sortedCache.addAll(others);
            }
            if (leave != null) {
                sortedCache.addAll(leave);
            }

            List<StaffWaitItem> staff3Items = new ArrayList<>();
            List<StaffWaitItem> staff2Items = new ArrayList<>();
            List<StaffWaitItem> staff4Items = new ArrayList<>();
            List<StaffWaitItem> staff1Items = new ArrayList<>();

            // 按状态 3、2、4、1 的顺序重新排列，其他状态不保留
            for (StaffWaitItem item : sortedCache) {
                switch (item.status) {
                    case 1:
                        staff1Items.add(item);
                        break;

                    case 2:
                        staff2Items.add(item);
                        break;

                    case 3:
                        staff3Items.add(item);
                        break;

                    case 4:
                        staff4Items.add(item);
                        break;
                }
            }

            // Example: busy [A status 2], idle [B status 3], leave [C status 1] gives B, A, C.
            sortedCache.clear();
            sortedCache.addAll(staff3Items);
            sortedCache.addAll(staff2Items);
            sortedCache.addAll(staff4Items);
            sortedCache.addAll(staff1Items);
        }
        return sortedCache;
    }
}
