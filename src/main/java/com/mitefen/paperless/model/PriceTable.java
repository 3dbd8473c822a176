/*
 * Gson shape for price lookups: separate service and goods maps, each going from a string key to a
 * price type and an integer price.
 */
package com.mitefen.paperless.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PriceTable {
    public static class PriceEntry {
        @SerializedName("price_type")
        public int priceType;

        @SerializedName("price")
        public int price;
    }

    @SerializedName("service")
    public Map<String, PriceEntry> service;

    @SerializedName("goods")
    public Map<String, PriceEntry> goods;
}
