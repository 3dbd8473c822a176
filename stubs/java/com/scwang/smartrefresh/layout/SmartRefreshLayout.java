/*
 * Small stand-in for SmartRefreshLayout 1.x, which no registry here serves. Pull to refresh is
 * SwipeRefreshLayout's; load-more fires once when the contained RecyclerView is scrolled to its
 * end while load-more is enabled, and again only after finishLoadMore().
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Unlike the library, whose SmartRefreshLayout extends ViewGroup and draws its own header and
 * footer, this one is a SwipeRefreshLayout: refreshing shows only its spinner and loading more
 * shows nothing.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    // Named in full: the simple name is SwipeRefreshLayout's own listener here.
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean loading;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(() -> {
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RecyclerView) {
                ((RecyclerView) getChildAt(i)).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView view, int newState) {
                        // A drag on a list too short to scroll still counts as reaching the end.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            loadMoreAtEnd(view);
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView view, int dx, int dy) {
                        if (dy > 0) {
                            loadMoreAtEnd(view);
                        }
                    }
                });
            }
        }
    }

    private void loadMoreAtEnd(RecyclerView view) {
        if (enableLoadMore && !loading && !isRefreshing() && loadMoreListener != null
                && !view.canScrollVertically(1)) {
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public RefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Stops the spinner at once, where the library's finishRefresh first lets the header
        // finish a short closing animation.
        setRefreshing(false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }
}
