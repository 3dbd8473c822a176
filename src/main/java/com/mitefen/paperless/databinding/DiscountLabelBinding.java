/*
 * Binds the item_discount_label layout: a LinearLayout root holding a TextView nameText that
 * callers reach through the public field. No variables are declared, so callers write to nameText
 * directly. The binding's own cycle of invalidateAll, requestRebind and executeBindings only sets
 * and clears a single dirty bit.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.paperless.R;

public class DiscountLabelBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    private final LinearLayout rootLayout;

    public final TextView nameText;

    private long mDirtyFlags = -1L;
    static {
        // tv_name becomes slot 1. The constructor casts that slot to TextView, so the view with
        // this id must be a TextView.
        sViewsWithIds.put(R.id.tv_name, 1);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public DiscountLabelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for 2 slots: the root at index 0 and nameText at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Sets the flag to 1 and schedules a rebind. The pass that follows only clears the flag, so
     * calling this changes nothing on screen here.
     */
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

    public static DiscountLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DiscountLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (DiscountLabelBinding)android.databinding.DataBindingUtil.inflate(inflater, com.mitefen.paperless.R.layout.item_discount_label, root, attachToRoot, bindingComponent);
    }
    /**
     * Builds a binding over an existing view only when its tag names this layout. Any other view,
     * such as one inflated from a different layout, throws here.
     */
    public static DiscountLabelBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_discount_label_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiscountLabelBinding(bindingComponent, view);
    }
}
