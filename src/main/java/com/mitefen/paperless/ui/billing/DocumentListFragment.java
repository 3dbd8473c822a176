/*
 * Lists the rounds of one department and keeps them current. departmentId comes from the saved
 * state or the fragment arguments. startAutoRefresh loads immediately and then reloads on a
 * 30-second presenter countdown; stopAutoRefresh ends it, and pull-to-refresh also reloads. Drag
 * callbacks from the adapter send the new orders to the presenter. While a drag is running, a flag
 * blocks incoming single-round updates and the group drag disables swipe-to-refresh. Presenter
 * results come back through the show callbacks.
 */
package com.mitefen.paperless.ui.billing;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.R;
import com.mitefen.paperless.common.ToastUtil;
import com.mitefen.paperless.databinding.FragmentDepartmentTakeTurnsBinding;
import com.mitefen.paperless.di.component.DaggerBookComponent;
import com.mitefen.paperless.di.module.BookModule;
import com.mitefen.paperless.model.RoundConfig;
import com.mitefen.paperless.f.EmptyCallback;
import com.mitefen.paperless.f.a.BookContract;
import com.mitefen.paperless.mvp.presenter.BasePresenter;
import com.mitefen.paperless.ui.adapter.SortableGroupAdapter;
import com.mitefen.paperless.ui.adapter.StaffChipAdapter;
import com.mitefen.paperless.ui.dialog.StaffStatusDialog;

import java.util.List;

/**
 * 单个分类的列表页, 可见时每30秒自动刷新
 */

public class DocumentListFragment extends EmptyPresenterFragment<FragmentDepartmentTakeTurnsBinding>
        implements SwipeRefreshLayout.OnRefreshListener, SortableGroupAdapter.OrderListener,
        StaffChipAdapter.ChipListener, StaffStatusDialog.StatusChangeListener {


    private SortableGroupAdapter adapter;
    /**
     * Set by onDragStart and onGroupDragStart, and cleared by onItemMoved and onOrderChanged.
     * While true, showRound drops updates so the list is not changed mid-drag.
     */
    private boolean dragging = false;
    /**
     * The handle returned by startCountdown. stopAutoRefresh calls onDone on it and then clears
     * it.
     */
    private EmptyCallback refreshTimer;
    /**
     * Remembered on drop so showWarn can refresh the group whose staff were just reordered.
     */
    String movedRoundRuleId;

    String departmentId;

    @Override
    protected FragmentDepartmentTakeTurnsBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    BookContract.BookPresenter presenter;

    public static DocumentListFragment newInstance(String departmentId) {
        DocumentListFragment fragment = new DocumentListFragment();
        Bundle args = new Bundle();
        // The same key is read in initView and written in onSaveInstanceState.
        args.putString("", departmentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Saved state wins over the arguments. If neither is present, departmentId stays null and
        // is passed to loadRounds as null.
        if (savedInstanceState != null) {
            departmentId = savedInstanceState.getString("");
        } else if (null != getArguments()) {
            departmentId = getArguments().getString("");
        }

        // Injection must come before attachPresenter, because presenter is null until the injector
        // sets it.
        DaggerBookComponent.builder().bookModule(new BookModule(this)).build().inject(this);
        // bind presenter
        attachPresenter(presenter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("", departmentId);
    }

    @Override
    public void setupViews() {
        this.adapter = new SortableGroupAdapter(getContext());
        // This fragment serves as all three listeners, receiving the order, chip and status
        // callbacks implemented below.
        this.adapter.setListeners(this, this, this);
        binding.rvTakeTurns.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvTakeTurns.setAdapter(adapter);
        this.adapter.attachToRecyclerView(binding.rvTakeTurns);
        binding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
    }

    @Override
    public void setupListeners() {
        binding.swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onVisible() {
        // Starts refreshing only when both this page and its parent tab fragment are visible. This
        // assumes the fragment is always nested in a parent.
        if (getUserVisibleHint() && getParentFragment().getUserVisibleHint()) {
            startAutoRefresh();
        }
    }

    @Override
    public void onInvisible() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Covers the parent pager switching pages: a visible page starts refreshing, and a hidden
        // one stops its countdown.
        if (this.getUserVisibleHint()) {
            startAutoRefresh();
        } else {
            stopAutoRefresh();
        }
    }

    private void reloadData() {
        // Before injection presenter is null, so an early visibility change just skips the load.
        if (presenter != null) {
            presenter.loadRounds(departmentId);
        }
    }

    public void startAutoRefresh() {
        // Loads once now, then repeats every 30 * 1000 = 30000 ms through the presenter countdown.
        // This happens only when the presenter is a BasePresenter; otherwise there is just the
        // single load.
        reloadData();

        if (presenter instanceof BasePresenter) {
            this.refreshTimer = ((BasePresenter) presenter)
                    .startCountdown(30 * 1000L, () -> reloadData());
        }
    }

    public void stopAutoRefresh() {
        if (this.refreshTimer != null) {
            this.refreshTimer.onDone();
            this.refreshTimer = null;
        }
    }

    @Override
    public void showRounds(List<RoundConfig> rounds) {
        // stop refreshing
        binding.swipeRefresh.setRefreshing(false);

        // An empty list leaves the previous items and counter as they were; clearing the list is
        // done by showEmpty.
        if (rounds.size() > 0) {
            adapter.setItems(rounds);

            binding.tvTurnSize.setText(String.format("", rounds.size()));
        }
    }

    @Override
    public void showBookError(String error) {
        binding.swipeRefresh.setRefreshing(false);

        ToastUtil.show(error);
    }

    @Override
    public void onError(Throwable t) {
        binding.swipeRefresh.setRefreshing(false);

        super.onError(t);
    }

    @Override
    public void showRound(RoundConfig round) {
        // Updates that arrive during a drag are discarded, not queued; the next periodic reload
        // brings the list back in line.
        if (!dragging) {
            adapter.updateItem(round);
        }
    }

    @Override
    public void showStaffStatusError(String error) {
        ToastUtil.show(error);
    }

    @Override
    public void showWarn(String error) {
        ToastUtil.show(error);
        // After a rejected move, the group of the last dropped round is refreshed so it shows the
        // order the server still holds.
        adapter.refreshById(movedRoundRuleId);
    }

    @Override
    public void showNotice(String notice) {
        ToastUtil.show(notice);
        adapter.reset();
    }

    protected FragmentDepartmentTakeTurnsBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentDepartmentTakeTurnsBinding.inflate(inflater, container, false);
    }

    @Override
    public void showEmpty() {
        adapter.clear();
    }

    @Override
    public void onStatusChanged(String roundRuleId, String staffId, int newStatus, int currentStatus) {
        // Passes the dialog's new and current status straight to the presenter.
        presenter.changeStaffStatus(roundRuleId, staffId, newStatus, currentStatus);
    }

    @Override
    public void onItemMoved(String roundRuleId, List<String> staffIds) {
        this.movedRoundRuleId = roundRuleId;
        // A null staff list sends nothing, but the drag flag is still cleared.
        if (staffIds != null) {
            this.presenter.sortRoundStaff(roundRuleId, staffIds);
        }
        dragging = false;
    }

    @Override
    public void onDragStart() {
        dragging = true;
    }

    @Override
    public void onOrderChanged(List<String> roundRuleIds) {
        if (roundRuleIds != null) {
            presenter.sortRounds(departmentId, roundRuleIds);
        }

        // Re-enables the swipe gesture that onGroupDragStart turned off.
        binding.swipeRefresh.setEnabled(true);
        dragging = false;
    }

    @Override
    public void onGroupDragStart() {
        // lock refreshing
        dragging = true;
        // Stops a pull gesture from starting a reload while a round group is being dragged.
        binding.swipeRefresh.setEnabled(false);
    }

    @Override
    public void onRefresh() {
        // 下拉刷新
        reloadData();
    }
}
