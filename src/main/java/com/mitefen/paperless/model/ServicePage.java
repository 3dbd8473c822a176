/*
 * One page of services, with the current and last page numbers.
 */
package com.mitefen.paperless.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ServicePage extends BaseModel {
    @SerializedName("current_page")
    public int currentPage;

    @SerializedName("last_page")
    public int lastPage;

    @SerializedName("data")
    List<ServiceItem> data;

    /**
     * Copies data into a new Chargeable list; data must be non-null, since addAll throws on a null
     * argument.
     */
    public List<Chargeable> toChargeables() {
        List<Chargeable> chargeables = new ArrayList<>();
        chargeables.addAll(data);
        return chargeables;
    }
}
