/*
 * Shows a pageable list of billable items of one kind and reports a tapped item, converted to a
 * sale item, to the listener. The type argument picks the source: 0 loads common items in one
 * batch, while 1 loads services and 2 loads goods page by page. Pull-to-refresh resets the page
 * counter to 0 and load-more increments it. requestPage asks the presenter, and the matching show
 * callback merges the result, syncs page with the server's current page and enables load-more only
 * while pages remain. Each callback stops the refresh and load-more indicators.
 */
package com.mitefen.paperless.ui.billing;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.di.component.DaggerPresenterUiComponent;
import com.mitefen.paperless.di.module.PresenterUiModule;
import com.mitefen.paperless.databinding.FragmentBillingItemListBinding;
import com.mitefen.paperless.f.a.GroupContract;
import com.mitefen.paperless.model.Chargeable;
import com.mitefen.paperless.model.ItemBundle;
import com.mitefen.paperless.model.PageResult;
import com.mitefen.paperless.model.SaleItem;
import com.mitefen.paperless.model.ServicePage;
import com.mitefen.paperless.ui.adapter.KeywordListAdapter;

public class ListFragment extends BindingFragment implements GroupContract.GroupView {

    public interface Listener {
        public void onItemSelected(SaleItem item);
    }

    private Listener listener;
    private KeywordListAdapter adapter;
    private String title;
    private int type;

    GroupContract.GroupPresenter presenter;

    private int page;

    /**
     * Stores the title under name and the type under type; onVisible reads them back.
     */
    public static ListFragment newInstance(String title, int type) {
        ListFragment fragment = new ListFragment();
        Bundle args = new Bundle();
        args.putString("name", title);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        DaggerPresenterUiComponent.builder().presenterUiModule(new PresenterUiModule(this)).build().inject(this);
        attachPresenter(presenter);
    }

    @Override
    public void setupViews() {
        adapter = new KeywordListAdapter(getContext());
        ((FragmentBillingItemListBinding) binding).itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        ((FragmentBillingItemListBinding) binding).itemList.setAdapter(adapter);
    }

    @Override
    public void setupListeners() {
        ((FragmentBillingItemListBinding) binding).refreshLayout.setOnRefreshListener(layout -> {
            page = 0;
            requestPage();
        }).setOnLoadMoreListener(layout -> {
            // Load-more asks for the next page; showServices and showGoods correct the counter if
            // it runs past the last page.
            page++;
            requestPage();
        });
        adapter.setOnItemClickListener(position -> {
            Chargeable item = adapter.getRecord(position);
            if (listener != null) {
                listener.onItemSelected(item.toOrder());
            }
        });
    }

    @Override
    public void onVisible() {
        title = getArguments().getString("name", "");
        int typeArg = getArguments().getInt("type", 0);
        // Any type outside 0 to 2 falls back to 0; for example, 5 loads the common items.
        if (typeArg != 0 && typeArg != 1 && typeArg != 2) {
            typeArg = 0;
        }
        type = typeArg;

        requestPage();
    }

    private void requestPage() {
        switch (type) {
            case 0:
                presenter.loadCommonItems();
                break;
            case 1:
                presenter.loadServices(page);
                break;
            case 2:
                presenter.loadGoods(page);
                break;
        }
    }

    @Override
    public void onInvisible() {

    }

    protected FragmentBillingItemListBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentBillingItemListBinding.inflate(inflater, container, false);
    }

    public void setListener(Listener l) {
        listener = l;
    }

    @Override
    public void showCommonItems(ItemBundle bundle) {
        finishRefresh();
        // Common items are not paged, so the whole list is replaced.
        adapter.setItems(bundle.toChargeables());
    }

    @Override
    public void showServices(ServicePage servicePage) {
        finishRefresh();

        // Page 0 means a fresh start, so old rows are dropped before this page is appended.
        if (this.page == 0) {
            adapter.clear();
        }
        // Example with lastPage 3: at page 2 the server's current page is taken, load-more stays
        // on because 2 < 3, and rows are appended. A load-more to page 4 instead turns load-more
        // off, adds nothing and sets page back to 3.
        if (this.page <= servicePage.lastPage) {
            this.page = servicePage.currentPage;
            ((FragmentBillingItemListBinding) binding).refreshLayout.setEnableLoadMore(this.page < servicePage.lastPage);
            adapter.addItems(servicePage.toChargeables());
        } else {
            ((FragmentBillingItemListBinding) binding).refreshLayout.setEnableLoadMore(false);
            this.page = servicePage.lastPage;
        }
    }

    @Override
    public void showGoods(PageResult goodsPage) {
        finishRefresh();

        if (this.page == 0) {
            adapter.clear();
        }
        // Same paging rules as showServices, using the page's item list directly.
        if (this.page <= goodsPage.lastPage) {
            this.page = goodsPage.currentPage;
            ((FragmentBillingItemListBinding) binding).refreshLayout.setEnableLoadMore(this.page < goodsPage.lastPage);
            adapter.addItems(goodsPage.getItems());
        } else {
            ((FragmentBillingItemListBinding) binding).refreshLayout.setEnableLoadMore(false);
            this.page = goodsPage.lastPage;
        }
    }

    @Override
    public void showSearchResult(ItemBundle bundle) {
        // Search results are not shown here; only the indicators are stopped.
        finishRefresh();
    }

    @Override
    public void showGroupError(String errorText) {
        finishRefresh();
    }

    /**
     * Stops both indicators, because either a refresh or a load-more may be running.
     */
    public void finishRefresh() {
        ((FragmentBillingItemListBinding) binding).refreshLayout.finishRefresh();
        ((FragmentBillingItemListBinding) binding).refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        finishRefresh();
    }
}
