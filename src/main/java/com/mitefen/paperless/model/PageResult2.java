/*
 * Gson-mapped page of Order records, carrying the current and last page numbers alongside that
 * page's data.
 */
package com.mitefen.paperless.model;

import java.util.List;

public class PageResult2 {
	@com.google.gson.annotations.SerializedName("current_page")
	public int currentPage;
	@com.google.gson.annotations.SerializedName("last_page")
	public int lastPage;
	@com.google.gson.annotations.SerializedName("data")
	public List<Order> data;
}
