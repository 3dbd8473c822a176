package com.mitefen.paperless.model;

import com.b.a.a.c_2;

import java.util.List;

/**
 * The service and goods lists hold plain Objects; no element type is set here.
 */
public class DiscountConfig {

    @c_2(a = "service_discount")
    public int serviceDiscount;

    @c_2(a = "goods_discount")
    public int goodsDiscount;

    @c_2(a = "service")
    public List<Object> service;

    @c_2(a = "goods")
    public List<Object> goods;
}
