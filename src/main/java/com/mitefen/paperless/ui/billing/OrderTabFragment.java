/*
 * Switches between two OrderListFragment pages, pending (position 0) and paid (position 1),
 * through a ViewPager and two text tabs. Tab clicks and page swipes both end in selectTab, which
 * recolours the tabs and moves the pager only when it is not already on that page. The adapter
 * records the fragment for each position, whether newly created or restored, so that becoming
 * visible can reload both lists' first pages and go back to the pending tab.
 */
package com.mitefen.paperless.ui.billing;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitefen.paperless.R;
import com.mitefen.paperless.databinding.FragmentOrderBinding;

/**
 * 待支付 / 已支付两个订单列表的切换页
 */

public class OrderTabFragment extends BindingFragment<FragmentOrderBinding> implements View.OnClickListener {
    private OrderPagerAdapter pagerAdapter;
    private OrderListFragment pendingList;
    private OrderListFragment paidList;
    /**
     * Index last passed to selectTab: 0 or 1.
     */
    private int currentTab;

    @Override
    protected FragmentOrderBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    public static OrderTabFragment newInstance() {
        return new OrderTabFragment();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
    }

    @Override
    public void setupViews() {
        this.pagerAdapter = new OrderPagerAdapter(getChildFragmentManager());
        binding.vpOrderList.setAdapter(pagerAdapter);
        binding.vpOrderList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 selects the paid tab.
                if (position == 0) {
                    selectTab(0);
                } else {
                    selectTab(1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // default 0
        selectTab(0);
    }

    @Override
    public void setupListeners() {
        binding.tvPendingPayment.setOnClickListener(this);
        binding.tvAlreadyPaid.setOnClickListener(this);
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each list is reloaded only if the pager has already created it; before that, the field
        // is null and that list loads on its own onVisible.
        if (this.getUserVisibleHint()) {
            if (this.pendingList != null) {
                this.pendingList.loadFirstPage();
            }
            if (this.paidList != null) {
                this.paidList.loadFirstPage();
            }

            // Every time this page becomes visible, the pending tab is shown again.
            selectTab(0);
        }
    }

    protected FragmentOrderBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentOrderBinding.inflate(inflater, container, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pending_payment:
                selectTab(0);
                break;
            case R.id.tv_already_paid:
                selectTab(1);
                break;
        }
    }

    /**
     * 选择标签
     * @param index 0: 待支付; 1: 已支付
     */
    private void selectTab(int index) {
        if (index == 0) {
            // The selected tab gets white text on a 0xFF21A0FF fill, and the other tab gets the
            // inverse.
            binding.tvPendingPayment.setTextColor(0xFFFFFFFF);
            tintTab(binding.tvPendingPayment, 0xFF21A0FF);
            binding.tvAlreadyPaid.setTextColor(0xFF21A0FF);
            tintTab(binding.tvAlreadyPaid, 0xFFFFFFFF);

            // setCurrentItem fires onPageSelected, which calls selectTab again with the same
            // index. This check makes that second call leave the pager alone, which stops the
            // loop.
            if (binding.vpOrderList.getCurrentItem() != 0) {
                binding.vpOrderList.setCurrentItem(0);
            }
        } else {
            binding.tvPendingPayment.setTextColor(0xFF21A0FF);
            tintTab(binding.tvPendingPayment, 0xFFFFFFFF);
            binding.tvAlreadyPaid.setTextColor(0xFFFFFFFF);
            tintTab(binding.tvAlreadyPaid, 0xFF21A0FF);

            if (binding.vpOrderList.getCurrentItem() != 1) {
                binding.vpOrderList.setCurrentItem(1);
            }
        }

        this.currentTab = index;
    }

    private void tintTab(TextView tabView, int color) {
        // Assumes both tab backgrounds are GradientDrawables; any other drawable throws
        // ClassCastException here.
        GradientDrawable drawable = (GradientDrawable) tabView.getBackground();
        drawable.setColor(color);
    }

    class OrderPagerAdapter extends FragmentPagerAdapter {

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        // 只在新建页面时调用, 恢复的页面由instantiateItem记录
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                // Creates the page only on first request and reuses the stored instance after
                // that.
                if (pendingList == null) {
                    pendingList = OrderListFragment.newInstance(0);
                }
                return pendingList;
            } else {
                if (paidList == null) {
                    paidList = OrderListFragment.newInstance(1);
                }
                return paidList;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The cast holds because getItem returns an OrderListFragment for both positions.
            // Storing the result keeps pendingList and paidList pointing at the live fragments
            // after a restore.
            OrderListFragment fragment = (OrderListFragment) super.instantiateItem(container, position);
            if (position == 0) {
                pendingList = fragment;
            } else {
                paidList = fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Always two pages, so positions are 0 and 1 only.
            return 2;
        }
    }
}
