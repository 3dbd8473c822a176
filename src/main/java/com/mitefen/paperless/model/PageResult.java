/*
 * Holds one page of goods with the current and last page numbers; getItems hands the goods out
 * typed as Chargeable.
 */
package com.mitefen.paperless.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页类
 */
public class PageResult extends BaseModel {

    /**
     * 当前页码
     */
    @SerializedName("current_page")
    public int currentPage;

    /**
     * 最后一页
     */
    @SerializedName("last_page")
    public int lastPage;

    /**
     * 数据
     */
    @SerializedName("data")
    List<Goods> items;

    /**
     * 获得项目
     */
    public List<Chargeable> getItems() {
        // A List<Goods> cannot be returned as a List<Chargeable>, so the items go into a new list;
        // changes to it leave items untouched.
        List<Chargeable> chargeableList = new ArrayList<>();
        chargeableList.addAll(items);
        return chargeableList;
    }

}
