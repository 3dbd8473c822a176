/*
 * Lets the user choose, for one order line, a member coupon, a course-package deduction or no
 * deduction. The arguments give the order item, its position and the member id. setupViews creates
 * the two list adapters. onVisible then asks the presenter for the member's coupons and courses.
 * The show callbacks cache that data, filter it for this line and preselect the line's current
 * discount. Picking in one list clears the other. Complete sends one Selection through
 * onSelectionChanged, with a coupon taking precedence, and then calls onFinished.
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
import com.mitefen.paperless.databinding.FragmentBillingCourseDiscountBinding;
import com.mitefen.paperless.f.a.CommentContract;
import com.mitefen.paperless.model.Consumable;
import com.mitefen.paperless.model.MemberCourse;
import com.mitefen.paperless.model.MemberCoupon;
import com.mitefen.paperless.model.SaleItem;
import com.mitefen.paperless.ui.adapter.CouponListAdapter;
import com.mitefen.paperless.ui.adapter.PackageSelectAdapter;

import java.util.List;

public class DeductFragment extends BindingFragment implements View.OnClickListener, CommentContract.CommentView, CouponListAdapter.OnCouponSelectListener, PackageSelectAdapter.OnPackageSelectListener {

    /**
     * Callbacks to the host: onSelectionChanged carries the order line's position and the chosen
     * discount, and onFinished asks the host to close the panel; both are skipped while no
     * listener is set.
     */
    public interface Listener {
        public void onFinished(DeductFragment dialog);
        public void onSelectionChanged(int position, Selection selection);
    }

    /**
     * Only the field that matches status is filled; the other stays null.
     */
    public class Selection {
        // 0: none, 1: course deduction, 2: coupon
        int status = 0;
        SaleItem.CourseDiscount deductResult;
        SaleItem.CouponDiscount couponResult;
    }

    CommentContract.CommentPresenter presenter;
    private Listener listener;

    private SaleItem orderItem;
    private int position;
    private long memberId;
    private Selection selection;
    private CouponListAdapter couponAdapter;
    private PackageSelectAdapter deductAdapter;

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);

        // The order item must be present under order_item; a missing position defaults to 0 and a
        // missing member_id to 0, which later prevents member data from loading.
        orderItem = getArguments().getParcelable("order_item");
        position = getArguments().getInt("position");
        memberId = getArguments().getLong("member_id", 0);

        // Injects presenter with this fragment as the comment view; this must happen before
        // attachPresenter and before onVisible calls the presenter.
        DaggerTwoPresenterComponent.builder().commentModule(new CommentModule(this)).build().inject(this);
        attachPresenter(presenter);
    }

    protected FragmentBillingCourseDiscountBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentBillingCourseDiscountBinding.inflate(inflater, container, false);
    }

    /**
     * Needs setupViews to have run first, because it creates both adapters that get listeners
     * here.
     */
    @Override
    public void setupListeners() {
        ((FragmentBillingCourseDiscountBinding) binding).cancelText.setOnClickListener(this);
        ((FragmentBillingCourseDiscountBinding) binding).completeText.setOnClickListener(this);
        deductAdapter.setOnSelectListener(this);
        couponAdapter.setOnCouponSelectListener(this);
        ((FragmentBillingCourseDiscountBinding) binding).noDeductText.setOnClickListener(this);
    }

    @Override
    public void onVisible() {
        // A new Selection is made each time the panel shows; the show callbacks write the
        // preselected discount into it, so it must exist before the presenter answers.
        selection = new Selection();
        // With a member id of 0 or below, neither list is requested and both stay empty.
        if (memberId > 0) {
            presenter.loadMemberCoupons(memberId);
            presenter.loadMemberCourses(memberId);
        }
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_complete:
                submitSelection();
                if (listener != null) {
                    listener.onFinished(this);
                }
                break;
            case R.id.tv_cancel:
                if (listener != null) {
                    clearSelection();
                    listener.onFinished(this);
                }
                break;
            // Choosing no deduction highlights its button and passes -1 to both adapters to clear
            // their row selections.
            case R.id.tv_no_deduct:
                ((FragmentBillingCourseDiscountBinding) binding).noDeductText.setBackgroundResource(R.drawable.bg_no_deduct_selected);
                deductAdapter.selectRow(-1);
                couponAdapter.selectPosition(-1);
                break;
        }
    }

    @Override
    public void setupViews() {

        ((FragmentBillingCourseDiscountBinding) binding).coursePackageList.setLayoutManager(new LinearLayoutManager(getContext()));
        deductAdapter = new PackageSelectAdapter(getContext());
        ((FragmentBillingCourseDiscountBinding) binding).coursePackageList.setAdapter(deductAdapter);

        ((FragmentBillingCourseDiscountBinding) binding).couponList.setLayoutManager(new LinearLayoutManager(getContext()));
        couponAdapter = new CouponListAdapter(getContext());
        ((FragmentBillingCourseDiscountBinding) binding).couponList.setAdapter(couponAdapter);

        // Discount type 0 means the line has no discount, so the no-deduct button starts
        // highlighted; any other type starts it plain.
        if (orderItem.getDiscountType() == 0) {
            ((FragmentBillingCourseDiscountBinding) binding).noDeductText.setBackgroundResource(R.drawable.bg_no_deduct_selected);
        } else {
            ((FragmentBillingCourseDiscountBinding) binding).noDeductText.setBackgroundResource(R.drawable.bg_no_deduct_unselected);
        }
    }

    public void setListener(Listener l) {
        listener = l;
    }

    /**
     * Each notify method builds a new Selection instead of reusing the field, sets the matching
     * status and converts the chosen record into the order's discount form.
     */
    private void notifyCouponSelected(MemberCoupon coupon) {
        Selection select = new Selection();
        select.status = 2;
        select.couponResult = coupon.toOrderCoupon();
        if (listener != null) {
            listener.onSelectionChanged(position, select);
        }
    }

    private void notifyDeductSelected(Consumable consumable) {
        Selection select = new Selection();
        select.status = 1;
        select.deductResult = consumable.toOrderItem();
        if (listener != null) {
            listener.onSelectionChanged(position, select);
        }
    }

    private void notifyNoneSelected() {
        Selection select = new Selection();
        select.status = 0;
        if (listener != null) {
            listener.onSelectionChanged(position, select);
        }
    }

    /**
     * A coupon wins over a course deduction: if both adapters report a choice, only the coupon is
     * sent. With neither, status 0 is sent. Picking in one list clears the other, so usually only
     * one is set.
     */
    private void submitSelection() {
        MemberCoupon coupon = couponAdapter.getSelectedCoupon();
        Consumable consumable = deductAdapter.getSelectedItem();
        if (coupon != null) {
            notifyCouponSelected(coupon);
        } else if (consumable != null) {
            notifyDeductSelected(consumable);
        } else {
            notifyNoneSelected();
        }
    }

    private void clearSelection() {

    }

    // MARK: CommentView

    @Override
    public void showMemberCoupons(long memberId, List<MemberCoupon> coupons) {
        // Caches all of the member's coupons, then keeps only those that match this line's project
        // class, item type and project id.
        ItemCache.store(memberId, coupons);
        List<MemberCoupon> records = ItemCache.collectMatching(orderItem.project.classId, orderItem.itemType, orderItem.projectId);
        // When the line already uses a coupon (type 2), its couponRecordId preselects that row and
        // the existing coupon is mirrored into selection.
        if (orderItem.getDiscountType() == 2) {
            couponAdapter.setCouponsWithSelection(records, orderItem.variousDiscount.coupon.couponRecordId);
            selection.status = 2;
            selection.couponResult = orderItem.variousDiscount.coupon;
        } else {
            couponAdapter.setCoupons(records);
        }
    }

    @Override
    public void showCouponError(String errorText) {
        // Appending "" turns a null message into the text "null" instead of passing null on.
        ToastUtil.show(errorText + "");
    }

    @Override
    public void showMemberCourses(long memberId, List<MemberCourse> memberCourses) {
        // Caches the member's courses, then keeps those that match the line's item type and
        // project id.
        ItemListCache.store(memberId, memberCourses);
        List<MemberCourse> courses = ItemListCache.filterItems(orderItem.itemType, orderItem.projectId);
        // When the line already uses a course deduction (type 1), the adapter consumes on
        // selection and preselects the row with the stored memberCourseId, and the existing
        // deduction is mirrored into selection.
        if (orderItem.getDiscountType() == 1) {
            deductAdapter.setConsumeOnSelect(true);
            deductAdapter.setDataWithSelection(courses, orderItem.variousDiscount.course.memberCourseId, orderItem.itemType, orderItem.projectId);
            selection.status = 1;
            selection.deductResult = orderItem.variousDiscount.course;
        } else {
            deductAdapter.setData(courses);
        }
    }

    @Override
    public void showCourseError(String errorText) {
        ToastUtil.show(errorText + "");
    }

    // CouponListAdapter.OnCouponSelectListener
    // OnPackageSelectListener

    @Override
    public void onCouponSelected(MemberCoupon coupon) {
        // 取消所有课时包选择
        deductAdapter.selectRow(-1);
        ((FragmentBillingCourseDiscountBinding) binding).noDeductText.setBackgroundResource(R.drawable.bg_no_deduct_unselected);
    }

    /**
     * Picking a package clears the coupon list, just as picking a coupon clears the package rows;
     * both also unhighlight the no-deduct button.
     */
    @Override
    public void onPackageSelected(MemberCourse course, Consumable consumable) {
        // 取消选择券
        couponAdapter.selectPosition(-1);
        ((FragmentBillingCourseDiscountBinding) binding).noDeductText.setBackgroundResource(R.drawable.bg_no_deduct_unselected);
    }
}
