/*
 * Per-salon extra data; ServiceItem.toOrder reads the package-private salonId.
 */
package com.mitefen.paperless.model;

import com.google.gson.annotations.SerializedName;

public class SalonExtra extends BaseModel {
    @SerializedName("inventory_quantity")
    public int inventoryQuantity;

    @SerializedName("salon_id")
    long salonId;
}
