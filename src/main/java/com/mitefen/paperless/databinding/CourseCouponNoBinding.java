/*
 * Binds the item_course_coupon_no layout, whose root view is itself the single TextView
 * couponNoText, and gives callers that view to fill. No variables are declared, so the dirty flag
 * only records that a first pass is owed. The constructor sets that flag through invalidateAll,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class CourseCouponNoBinding extends android.databinding.ViewDataBinding {

    /**
     * There are no included layouts and no id lookup table, because the only view is the root,
     * which mapBindings returns in slot 0.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView couponNoText;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;


    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public CourseCouponNoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.couponNoText = (TextView) bindings[0];
        this.couponNoText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static CourseCouponNoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CourseCouponNoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CourseCouponNoBinding)android.databinding.DataBindingUtil.inflate(inflater, com.mitefen.paperless.R.layout.item_course_coupon_no, root, attachToRoot, bindingComponent);
    }
    public static CourseCouponNoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is missing or belongs to another layout fails here. A null tag makes
        // equals return false, and the exception message shows null.
        if (!"layout/item_course_coupon_no_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CourseCouponNoBinding(bindingComponent, view);
    }
}
