/*
 * Data-binding class for fragment_order exposing the two status text views and the order ViewPager
 * as final fields, with no layout variables. The constructor collects the tagged views once
 * through mapBindings and marks everything dirty, and later calls to executeBindings just clear
 * that flag. Instances come from the static inflate overloads, or from bind on a view whose tag
 * names this layout.
 */
package com.mitefen.paperless.databinding;

import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.paperless.R;

/**
 * Binds fragment_order: the pending and paid tabs over the order list pager.
 */
public class FragmentOrderBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers for the tagged ids; index 0 of the mapped array is kept for the root layout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pending_payment, 1);
        sViewsWithIds.put(R.id.tv_already_paid, 2);
        sViewsWithIds.put(R.id.vp_order_list, 3);
    }

    /**
     * -1 sets all bits, so hasPendingBindings is true right after construction.
     */
    private long mDirtyFlags = -1L;
    public final TextView tvPendingPayment;
    public final TextView tvAlreadyPaid;
    public final ViewPager vpOrderList;
    private final LinearLayout rootLayout;

    public FragmentOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Array length 4: the root and three mapped views; a smaller count would leave a slot out
        // of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.tvPendingPayment = (TextView) bindings[1];
        this.tvAlreadyPaid = (TextView) bindings[2];
        this.vpOrderList = (ViewPager) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the root's tag, then setRootTag ties the root to this binding object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen under one lock, so a flag set by another thread either lands
            // before the copy or stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static FragmentOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This overload passes the app-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentOrderBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_order, root, attachToRoot, bindingComponent);
    }
    public static FragmentOrderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The string literal is the receiver of equals, so a null tag fails the check instead of
        // throwing NullPointerException there.
        if (!"layout/fragment_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrderBinding(bindingComponent, view);
    }
}
