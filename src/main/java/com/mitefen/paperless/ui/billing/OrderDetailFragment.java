/*
 * Lets the user edit one order line's discount in a single combined list of member courses and
 * coupons. newInstance packs the member id, order item and position, and initView reads them back
 * and injects the presenter. setupViews seeds a Selection from the line's current discount and
 * hands it to CourseCouponAdapter, then onVisible requests the member's coupons and courses. The
 * show callbacks cache that data, filter it for this line and give the adapter copies. Complete
 * reports that same Selection object to the listener; cancel only closes the panel.
 */
package com.mitefen.paperless.ui.billing;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.R;
import com.mitefen.paperless.common.ItemCache;
import com.mitefen.paperless.common.ItemListCache;
import com.mitefen.paperless.common.ToastUtil;
import com.mitefen.paperless.di.component.DaggerTwoPresenterComponent;
import com.mitefen.paperless.di.module.CommentModule;
import com.mitefen.paperless.databinding.FragmentBillingCourseCouponBinding;
import com.mitefen.paperless.f.a.CommentContract;
import com.mitefen.paperless.model.GoodsItem;
import com.mitefen.paperless.model.MemberCourse;
import com.mitefen.paperless.model.MemberCoupon;
import com.mitefen.paperless.model.SaleItem;
import com.mitefen.paperless.model.ServiceItem2;
import com.mitefen.paperless.ui.adapter.CourseCouponAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailFragment extends BindingFragment implements View.OnClickListener, CommentContract.CommentView {

    /**
     * onSelectionChanged receives the line position and the Selection; onFinished asks the host to
     * close the panel.
     */
    public interface Listener {
        public void onFinished(OrderDetailFragment dialog);
        public void onSelectionChanged(int position, Selection selection);
    }

    /**
     * status says which field holds the choice; the other is kept null.
     */
    public class Selection {
        // 0: none, 1: course deduction, 2: coupon
        public int status = 0;
        public SaleItem.CourseDiscount deductResult;
        public SaleItem.CouponDiscount couponResult;
    }

    CommentContract.CommentPresenter presenter;
    private Listener listener;

    private SaleItem orderItem;
    private int position;
    private long memberId;
    private Selection selection;
    private CourseCouponAdapter adapter;


    /**
     * The argument keys match those read in initView and in DeductFragment.
     */
    public static OrderDetailFragment newInstance(long memberId, SaleItem orderItem, int orderPosition) {
        OrderDetailFragment fragment = new OrderDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("order_item", orderItem);
        args.putInt("position", orderPosition);
        args.putLong("member_id", memberId);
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

        // A missing position defaults to 0; a missing member_id becomes 0, which later skips
        // loading member data.
        orderItem = getArguments().getParcelable("order_item");
        position = getArguments().getInt("position");
        memberId = getArguments().getLong("member_id", 0);

        DaggerTwoPresenterComponent.builder().commentModule(new CommentModule(this)).build().inject(this);
        attachPresenter(presenter);
    }

    @Override
    public void setupViews() {
        selection = new Selection();
        // Seeds the selection from the line's discount type: 1 takes copy() of the course
        // discount, 2 takes copy() of the coupon, and anything else leaves status 0 with both
        // fields null.
        if (orderItem.getDiscountType() == 1) {
            selection.status = 1;
            selection.deductResult = orderItem.variousDiscount.course.copy();
            selection.couponResult = null;
        } else if (orderItem.getDiscountType() == 2) {
            selection.status = 2;
            selection.couponResult = orderItem.variousDiscount.coupon.copy();
            selection.deductResult = null;
        } else {
            selection.status = 0;
            selection.deductResult = null;
            selection.couponResult = null;
        }
        ((FragmentBillingCourseCouponBinding) binding).list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets this same Selection and the line's item type; whatever the Selection
        // holds when complete is pressed is what onClick reports.
        adapter = new CourseCouponAdapter(getContext(), selection, orderItem.itemType);
        ((FragmentBillingCourseCouponBinding) binding).list.setAdapter(adapter);
    }

    @Override
    public void setupListeners() {
        ((FragmentBillingCourseCouponBinding) binding).cancelText.setOnClickListener(this);
        ((FragmentBillingCourseCouponBinding) binding).completeText.setOnClickListener(this);
    }

    @Override
    public void onVisible() {
        // With a member id of 0 or below, nothing is requested and the list gets no courses or
        // coupons.
        if (memberId > 0) {
            presenter.loadMemberCoupons(memberId);
            presenter.loadMemberCourses(memberId);
        }
    }

    @Override
    public void onInvisible() {

    }

    protected FragmentBillingCourseCouponBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentBillingCourseCouponBinding.inflate(inflater, container, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_complete:
                if (listener != null) {
                    // The selection is reported before onFinished, so the host already has the
                    // result when it closes the panel; with no listener, neither call happens.
                    listener.onSelectionChanged(position, selection);
                    listener.onFinished(this);
                }

                break;
            case R.id.tv_cancel:
                // Cancel only calls onFinished; no selection is reported.
                if (listener != null) {
                    listener.onFinished(this);
                }
                break;
        }
    }

    public void setListener(Listener l) {
        listener = l;
    }

    // MARK: CommentView

    @Override
    public void showMemberCoupons(long memberId, List<MemberCoupon> coupons) {
        ItemCache.store(memberId, coupons);
        // Each matching coupon goes through copy() into a new list before it reaches the adapter.
        List<MemberCoupon> records = new ArrayList<>();
        for (MemberCoupon coupon : ItemCache.collectMatching(orderItem.project.classId, orderItem.itemType, orderItem.projectId)) {
            records.add(coupon.copy());
        }
        adapter.setCoupons(records);
    }

    @Override
    public void showCouponError(String errorText) {
        // Appending "" turns a null message into the text "null" instead of passing null on.
        ToastUtil.show(errorText + "");
    }

    @Override
    public void showMemberCourses(long memberId, List<MemberCourse> memberCourses) {
        ItemListCache.store(memberId, memberCourses);
        List<MemberCourse> courses = new ArrayList<>();
        for (MemberCourse course : ItemListCache.filterItems(orderItem.itemType, orderItem.projectId)) {
            // Each course is copied and its serviceItems and goodsItems lists are rebuilt item by
            // item with copy(); a null source list becomes an empty list, so the copies handed to
            // the adapter never carry null lists.
            MemberCourse copy = course.copy();
            copy.serviceItems = new ArrayList<>();
            copy.goodsItems = new ArrayList<>();
            for (ServiceItem2 item : course.serviceItems != null ? course.serviceItems : new ArrayList<ServiceItem2>()) {
                copy.serviceItems.add(item.copy());
            }
            for (GoodsItem item : course.goodsItems != null ? course.goodsItems : new ArrayList<GoodsItem>()) {
                copy.goodsItems.add(item.copy());
            }
            courses.add(copy);
        }
        adapter.setCourses(courses);
    }

    @Override
    public void showCourseError(String errorText) {
        ToastUtil.show(errorText + "");
    }

}
