/*
 * Holds typed references to the views of a layout whose root carries the marker tag that bind()
 * checks, plus a logo image and two text views found by ID. The constructor maps the views, ties
 * the root to this binding and raises the dirty flag. A later executeBindings() takes and clears
 * that flag, after which hasPendingBindings() reports false. No data variable is accepted, so
 * setVariable() declines every id.
 */
package com.mitefen.paperless.databinding;

import android.view.View;

import com.mitefen.paperless.R;

/**
 * Binds the views of the dialog_refund layout. No view takes a data value, so executeBindings() only clears the
 * dirty flags.
 */
public class DialogRefundBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_pay_type_logo, 1);
        sViewsWithIds.put(R.id.tv_pay_type, 2);
        sViewsWithIds.put(R.id.tv_refund_tips, 3);
    }
    
    public final android.widget.TextView payType;
    public final android.widget.TextView refundTips;
    public final android.widget.ImageView payTypeLogo;
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1 with every bit set, so the binding counts as pending from creation until the
     * first executeBindings().
     */
    private long mDirtyFlags = -1L;

    public DialogRefundBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 4-slot array: slot 0 is the root layout, and the views listed in sViewsWithIds
        // land at their mapped slots 1 to 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.payType = (android.widget.TextView) bindings[2];
        this.refundTips = (android.widget.TextView) bindings[3];
        this.payTypeLogo = (android.widget.ImageView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag held the marker that bind() checks. It is cleared before setRootTag()
        // records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // mark all bindings dirty and schedule a rebind
        synchronized(this) {
                // Assigns rather than ORs; with 0x1 as the only bit in use, the result is the same
                // either way.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work. Only executeBindings() brings it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // take and clear the pending dirty flags
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable with this id exists here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static DialogRefundBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag fails the equals() test, so a view from another layout throws
        // instead of being miscast; a null tag shows as "null" in the message.
        if (!"layout/dialog_refund_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogRefundBinding(bindingComponent, view);
    }
}
