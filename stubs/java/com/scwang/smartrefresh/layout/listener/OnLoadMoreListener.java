/*
 * Small stand-in for SmartRefreshLayout 1.x, which no registry here serves: called when the list
 * reaches its end and load-more is enabled.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
