/*
 * Gson-mapped bundle of services and goods; toChargeables merges both lists into one list of
 * Chargeable entries.
 */
package com.mitefen.paperless.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ItemBundle extends BaseModel {
    @SerializedName("service")
    List<ServiceItem> services;

    @SerializedName("goods")
    List<Goods> goods;

    /**
     * Services come before goods in the result, and both lists must be non-null, since addAll
     * throws on a null argument.
     */
    public List<Chargeable> toChargeables() {
        List<Chargeable> chargeables = new ArrayList<>();
        chargeables.addAll(services);
        chargeables.addAll(goods);
        return chargeables;
    }
}
