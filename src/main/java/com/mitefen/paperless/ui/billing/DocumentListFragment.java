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
    private boolean loading = false;
    private EmptyCallback refreshTimer;
    String title;

    String folderId;

    @Override
    protected FragmentDepartmentTakeTurnsBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    BookContract.BookPresenter presenter;

    public static DocumentListFragment newInstance(String folderId) {
        DocumentListFragment fragment = new DocumentListFragment();
        Bundle args = new Bundle();
        args.putString("", folderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        if (savedInstanceState != null) {
            folderId = savedInstanceState.getString("");
        } else if (null != getArguments()) {
            folderId = getArguments().getString("");
        }

        DaggerBookComponent.builder().bookModule(new BookModule(this)).build().inject(this);
        // bind presenter
        attachPresenter(presenter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("", folderId);
    }

    @Override
    public void setupViews() {
        this.adapter = new SortableGroupAdapter(getContext());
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

        if (this.getUserVisibleHint()) {
            startAutoRefresh();
        } else {
            stopAutoRefresh();
        }
    }

    private void reloadData() {
        if (presenter != null) {
            presenter.loadRounds(folderId);
        }
    }

    public void startAutoRefresh() {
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
    public void showRounds(List<RoundConfig> books) {
        // stop refreshing
        binding.swipeRefresh.setRefreshing(false);

        if (books.size() > 0) {
            adapter.setItems(books);

            binding.tvTurnSize.setText(String.format("", books.size()));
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
    public void showRound(RoundConfig book) {
        if (!loading) {
            adapter.updateItem(book);
        }
    }

    @Override
    public void showSearchError(String error) {
        ToastUtil.show(error);
    }

    @Override
    public void showWarn(String error) {
        ToastUtil.show(error);
        adapter.refreshById(title);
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
    public void onStatusChanged(String bookID, String staffID, int status, int position) {
        presenter.changeStaffStatus(bookID, staffID, status, position);
    }

    @Override
    public void onItemMoved(String from, List<String> destination) {
        this.title = from;
        if (destination != null) {
            this.presenter.sortRoundStaff(from, destination);
        }
        loading = false;
    }

    @Override
    public void onDragStart() {
        loading = true;
    }

    @Override
    public void onOrderChanged(List<String> orderNew) {
        if (orderNew != null) {
            presenter.sortRounds(folderId, orderNew);
        }

        binding.swipeRefresh.setEnabled(true);
        loading = false;
    }

    @Override
    public void onDragStart2() {
        // lock refreshing
        loading = true;
        binding.swipeRefresh.setEnabled(false);
    }

    @Override
    public void onRefresh() {
        // 下拉刷新
        reloadData();
    }
}
