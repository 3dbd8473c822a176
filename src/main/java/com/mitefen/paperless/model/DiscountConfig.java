package com.mitefen.paperless.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The service and goods lists hold the card's member-price rules.
 */
public class DiscountConfig {

    @SerializedName("service_discount")
    public int serviceDiscount;

    @SerializedName("goods_discount")
    public int goodsDiscount;

    @SerializedName("service")
    public List<CardPrice> service;

    @SerializedName("goods")
    public List<CardPrice> goods;
}
