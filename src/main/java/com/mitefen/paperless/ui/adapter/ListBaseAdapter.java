/*
 * Keeps a generic item list for adapters with one row per item and no header, so adapter positions
 * are list indices. Subclasses read items directly and supply the row views. Each change method
 * refreshes the whole list.
 */
package com.mitefen.paperless.ui.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 泛型列表数据的基础表格适配器类。为下级提供基本的项查询功能。
 *
 */
public abstract class ListBaseAdapter<T> extends BaseClickAdapter {

    protected List<T> items = new ArrayList<>();
    /**
     * 用新项替换表格中的项
     *
     * @param newItems 要放入表格的新项目
     */
    public void setItems(List<T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }
    /**
     * 添加项到表格
     *
     * @param newItems 要添加到表格的新项目
     */
    public void addItems(List<T> newItems) {
        // Unlike setItems, this does not accept a null list, because ArrayList.addAll throws on
        // null.
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * 清除表格项
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }
    /**
     * 获取具有指定位置的项目
     *
     * @param position 要获取的项目位置
     * @return 指定位置的项目
     */
    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * 获取项目数量被此适配器绑定
     *
     * @return 此适配器绑定的项目数量
     */
    @Override
    public int getItemCount() {
        return items.size();
    }
}
