package com.mitefen.paperless.model;

import java.util.List;

/**
 * One page of orders, plus the current and last page numbers.
 */
public class PageResult2 {
	@com.b.a.a.c_2(a = "current_page")
	public int currentPage;
	@com.b.a.a.c_2(a = "last_page")
	public int lastPage;
	@com.b.a.a.c_2(a = "data")
	public List<Order> data;
}
