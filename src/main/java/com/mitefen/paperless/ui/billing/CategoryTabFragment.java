/*
 * Shows one swipeable tab per department, each backed by a DocumentListFragment. initView injects
 * and attaches the book presenter. Each onVisible asks it to loadDepartments, and the presenter
 * answers through showDepartments, which rebuilds the shared categories list and notifies the
 * pager adapter. The adapter reads that list on every call. Visibility changes to this fragment
 * are forwarded as start or stop auto-refresh calls to whichever department page is currently
 * selected.
 */
package com.mitefen.paperless.ui.billing;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.databinding.FragmentTakeTurnsBinding;
import com.mitefen.paperless.di.component.DaggerBookComponent;
import com.mitefen.paperless.di.module.BookModule;
import com.mitefen.paperless.model.NamedRef;
import com.mitefen.paperless.f.a.BookContract;
import com.mitefen.paperless.util.TabPaddingHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 按分类分页显示列表, 每个分类一个 {@link DocumentListFragment}
 */

public class CategoryTabFragment extends EmptyPresenterFragment<FragmentTakeTurnsBinding> {
    private CategoryPagerAdapter pagerAdapter;
    /**
     * This list is shared with CategoryPagerAdapter, whose getCount and getItem read it directly.
     * Any change to it must be followed by notifyDataSetChanged.
     */
    private List<CategoryTab> categories = new ArrayList<>();

    @Override
    protected FragmentTakeTurnsBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    BookContract.BookPresenter presenter;

    public static CategoryTabFragment newInstance() {
        return new CategoryTabFragment();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        // Injection must come before attachPresenter, because presenter stays null until the
        // injector assigns it.
        DaggerBookComponent.builder().bookModule(new BookModule(this)).build().inject(this);
        // bind presenter
        attachPresenter(presenter);
    }

    @Override
    public void setupViews() {
        // Uses the child fragment manager because the department pages are nested inside this
        // fragment.
        this.pagerAdapter = new CategoryPagerAdapter(getChildFragmentManager());
        binding.vpDepartmentTakeTurns.setAdapter(pagerAdapter);

        binding.tlDepartment.setTabMode(TabLayout.MODE_SCROLLABLE);
        // setupWithViewPager builds the tab labels from the adapter's getPageTitle, which gives
        // the department names.
        binding.tlDepartment.setupWithViewPager(binding.vpDepartmentTakeTurns);
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void onVisible() {
        // Reloads departments every time the page becomes visible, so the tab set follows the
        // server's current list.
        this.presenter.loadDepartments();
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Only the selected page is started or stopped. Other pages keep whatever refresh state
        // they already have.
        if (this.getUserVisibleHint()) {
            // 激活
            if (categories != null) {
                int currentTab = binding.vpDepartmentTakeTurns.getCurrentItem();
                // The range check covers the time before departments arrive: getCurrentItem is 0
                // while categories is empty, so nothing is called.
                if (currentTab >= 0 && currentTab < categories.size()) {
                    categories.get(currentTab).getFragment().startAutoRefresh();
                }
            }
        } else {
            if (binding != null
                    && binding.vpDepartmentTakeTurns != null
                    && categories != null) {
                int currentTab = binding.vpDepartmentTakeTurns.getCurrentItem();
                if (currentTab >= 0 && currentTab < categories.size()) {
                    categories.get(currentTab).getFragment().stopAutoRefresh();
                }
            }
        }
    }

    @Override
    public void showDepartments(List<NamedRef> departments) {
        // Clearing first replaces the tabs rather than appending. An empty result leaves the list
        // empty and the offscreen limit unchanged.
        this.categories.clear();
        if (departments.size() > 0) {

            for (NamedRef department : departments) {
                this.categories.add(new CategoryTab(department));
            }

            pagerAdapter.notifyDataSetChanged();

            // Keeps about half the pages alive, capped at 5. For 4 departments min(5, 2) = 2; for
            // 14, min(5, 7) = 5; for 1 it is 0, which ViewPager raises to 1.
            int limit = Math.min(5, departments.size() / 2);
            binding.vpDepartmentTakeTurns.setOffscreenPageLimit(limit);
        }

        TabPaddingHelper.padTabs(binding.tlDepartment);
    }

    @Override
    public void showDepartmentsError(String message) {
        super.showDepartmentsError(message);
    }

    protected FragmentTakeTurnsBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentTakeTurnsBinding.inflate(inflater, container, false);
    }

    /**
     * Each position maps directly to the same index in categories.
     */
    class CategoryPagerAdapter extends FragmentPagerAdapter {
        public CategoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return categories.get(position).getFragment();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return categories.get(position).getTitle();
        }

        @Override
        public int getCount() {
            return categories.size();
        }
    }

    /**
     * Pairs a department with its page fragment. The fragment is created on first request and
     * reused afterwards, so the adapter and setUserVisibleHint act on the same instance.
     */
    class CategoryTab {
        private NamedRef department;

        private DocumentListFragment fragment;

        public CategoryTab(NamedRef department) {
            this.department = department;
        }

        public DocumentListFragment getFragment() {
            if (this.fragment == null) {
                // The department's refId becomes the page's departmentId argument.
                this.fragment = DocumentListFragment.newInstance(department.getRefId());
            }
            return this.fragment;
        }

        public String getTitle() {
            return this.department.getRefName();
        }
    }
}
