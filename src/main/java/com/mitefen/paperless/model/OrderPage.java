/*
 * Gson-mapped page of orders, with the current page number and the last page number.
 */
package com.mitefen.paperless.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderPage {
    @SerializedName("data")
    public List<Order2> data;
    @SerializedName("current_page")
    public int currentPage;
    @SerializedName("last_page")
    public int lastPage;
}
