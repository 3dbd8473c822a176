package com.mitefen.paperless.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The service and goods lists hold plain Objects; no element type is set here.
 */
public class DiscountConfig {

    @SerializedName("service_discount")
    public int serviceDiscount;

    @SerializedName("goods_discount")
    public int goodsDiscount;

    @SerializedName("service")
    public List<Object> service;

    @SerializedName("goods")
    public List<Object> goods;
}
