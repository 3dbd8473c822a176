/*
 * A paged order list whose type argument picks the data set. Type 0 shows pending orders with take
 * and delete actions and listens on RxBus for void requests; any other type shows paid orders.
 * pageIndex holds the last page shown. loadFirstPage resets it to 1, loadNextPage asks for
 * pageIndex + 1, and the show callbacks advance it only when the returned page is exactly the next
 * one. Every result and error callback ends the refresh and load-more animations.
 */
package com.mitefen.paperless.ui.billing;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.common.DataHolders;
import com.mitefen.paperless.common.Logger;
import com.mitefen.paperless.common.ToastUtil;
import com.mitefen.paperless.databinding.FragmentOrderListBinding;
import com.mitefen.paperless.di.component.DaggerScheduleComponent;
import com.mitefen.paperless.di.module.ScheduleModule;
import com.mitefen.paperless.model.Order;
import com.mitefen.paperless.model.StatusFlag;
import com.mitefen.paperless.f.a.ScheduleContract;
import com.mitefen.paperless.e.RxBus;
import com.mitefen.paperless.e.StringPair;
import com.mitefen.paperless.ui.activity.HomeActivity;
import com.mitefen.paperless.ui.adapter.OrderAdapter;
import com.mitefen.paperless.ui.adapter.ServiceOrderAdapter;
import com.mitefen.paperless.ui.dialog.PayRecordDialog;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * 订单列表, type为0时显示待支付订单, 为1时显示已支付订单
 */

public class OrderListFragment extends BaseListFragment<FragmentOrderListBinding> {
    /**
     * Last page shown, 0 until the first load. It is advanced only by the show callbacks, never by
     * the requests.
     */
    private int pageIndex = 0;
    private OrderAdapter pendingAdapter;
    /**
     * Read from the arguments in initView; setupViews, setupListeners and both loaders branch on
     * it.
     */
    private int type;
    private ServiceOrderAdapter paidAdapter;

    @Override
    protected FragmentOrderListBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    protected ScheduleContract.SchedulePresenter presenter;

    public static OrderListFragment newInstance(int type) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        // Falls back to 0, the pending list, when the argument is missing.
        this.type = getArguments().getInt("type", 0);
        // Only the pending list subscribes, so each void event is handled once and not by both
        // tabs.
        if (this.type == 0) {
            // 只有第一个Tab才监听
            subscribeEvents();
        }

        DaggerScheduleComponent.builder().scheduleModule(new ScheduleModule(this)).build().inject(this);
        // bind presenter
        attachPresenter(presenter);
    }

    @Override
    public void setupViews() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only one of the two adapters is created for a given fragment; the other field stays
        // null.
        if (this.type == 0) {
            // init adapter
            pendingAdapter = new OrderAdapter(getContext());
            binding.rvList.setAdapter(pendingAdapter);
        } else {
            paidAdapter = new ServiceOrderAdapter(getContext());
            binding.rvList.setAdapter(paidAdapter);
        }
    }

    @Override
    public void setupListeners() {
        binding.refreshLayout.setOnRefreshListener(layout -> {
            loadFirstPage();
        });

        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            loadNextPage();
        });

        if (this.type == 0) {
            // Only the pending list has order actions.
            pendingAdapter.setOnOrderActionListener(new OrderAdapter.OnOrderActionListener() {
                @Override
                public void onTakeOrder(int position) {
                    FragmentActivity activity = OrderListFragment.this.getActivity();
                    if (activity instanceof HomeActivity) {
                        // Opens billing with the item's snap order, and only when the host is a
                        // HomeActivity; otherwise the tap does nothing.
                        Order order = pendingAdapter.getItem(position).snap;
                        ((HomeActivity) activity).showBilling(order);
                    }
                }

                @Override
                public void onDeleteOrder(int position) {
                    // Opens a PayRecordDialog for the order's salon and system codes, with this
                    // fragment as the host.
                    Order order = pendingAdapter.getItem(position);
                    PayRecordDialog dialog = new PayRecordDialog(OrderListFragment.this.getContext(),
                            order.salonCode, order.systemCode);
                    dialog.setDismissListener(fd -> OrderListFragment.this.onDialogDismissed());
                    dialog.show(OrderListFragment.this);

                    // Payment records are filled in only when the snapshot has at least one pay
                    // way; otherwise the dialog opens with none.
                    if (order.snap != null && order.snap.payWays != null && order.snap.payWays.size() > 0) {
                        dialog.setRecords(order.snap.payWays);
                    }
                }
            });
        }
    }

    @Override
    public void onVisible() {
        // load order list when page visible
        this.loadFirstPage();
    }

    @Override
    public void onInvisible() {
        // Removes every RxBus subscription registered under this fragment, including the one added
        // in subscribeEvents.
        RxBus.getInstance().unsubscribe(this);
    }

    public void loadFirstPage() {
        // Resets to 1 before the request, so a later show callback with page 1 replaces the list.
        pageIndex = 1;
        if (this.type == 1) {
            if (presenter != null) {
                presenter.loadPaidOrders(pageIndex);
            }
        } else {
            if (presenter != null) {
                presenter.loadPendingOrders(pageIndex);
            }
        }
    }

    public void loadNextPage() {
        // Requests the next page without touching pageIndex. For example, with pageIndex 2 this
        // asks for page 3, and showPendingOrders raises pageIndex to 3 once page 3 arrives.
        if (this.type == 0) {
            if (presenter != null) {
                presenter.loadPendingOrders(pageIndex + 1);
            }
        } else {
            if (presenter != null) {
                presenter.loadPaidOrders(pageIndex + 1);
            }
        }
    }

    private void subscribeEvents() {
        // 订阅 StringPair 事件并交给 presenter 处理
        Disposable subscription = RxBus.getInstance()
                .subscribe(StringPair.class, event -> presenter
                                .voidOrder(event.getFirst(), event.getSecond()),
                        e -> Logger.error(e.getMessage()));
        // Registers the subscription under this fragment as key, so onInvisible's
        // unsubscribe(this) can dispose it.
        RxBus.getInstance().addSubscription(this, subscription);
    }

    @Override
    public void showPendingOrders(List orders, int page, boolean isLastPage) {
        // stop refreshing
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        // Page 1 replaces the items. Other pages are appended only if they are exactly pageIndex +
        // 1, so a duplicate or out-of-order response is dropped: with pageIndex 3, a late page 3
        // is ignored.
        if (page == 1) {
            pendingAdapter.setItems(orders);
        } else {
            if (page == pageIndex + 1) {
                pendingAdapter.addItems(orders);
                pageIndex++;
            }
        }

        // Load-more stays off after the last page until a later response re-enables it.
        if (isLastPage) {
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            binding.refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void showError(String error) {
        // stop refreshing
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        ToastUtil.show("" + error);
    }

    @Override
    public void showOrderVoided(String systemCode, StatusFlag flag) {
        // A successful void reloads from page 1 and posts the system code on the default EventBus;
        // a failed one only shows a toast.
        if (flag.status) {
            // load first page
            this.loadFirstPage();
            ToastUtil.show("");
            org.greenrobot.eventbus.EventBus.getDefault()
                    .post(new DataHolders.StringHolder(systemCode));
        } else {
            ToastUtil.show("");
        }
    }

    @Override
    public void showStatus(String error) {
        ToastUtil.show("" + error);
    }

    @Override
    public void showPaidOrders(List orders, int page, boolean isLastPage) {
        // stop refreshing
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        // Same paging rule as showPendingOrders, applied to the paid adapter.
        if (page == 1) {
            paidAdapter.setItems(orders);
        } else {
            if (page == pageIndex + 1) {
                paidAdapter.addItems(orders);
                pageIndex++;
            }
        }

        if (isLastPage) {
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            binding.refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.show("" + msg);

        // stop refreshing
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(Throwable t) {
        // Calls super first, then ends both animations so the layout does not stay stuck in a
        // loading state.
        super.onError(t);

        // stop refreshing
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    protected FragmentOrderListBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentOrderListBinding.inflate(inflater, container, false);
    }
}
