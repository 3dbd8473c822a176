/*
 * Gives typed access to a close image and a confirm text in a layout whose root is a
 * RelativeLayout. Both views are found by ID, so the caller sets up their behavior through the
 * public fields. Construction maps the views, registers this binding on the root and marks it
 * dirty, and the first executeBindings() clears the mark. setVariable() and onFieldChange()
 * decline everything, so no observable change ever triggers a rebind.
 */
package com.mitefen.paperless.databinding;

import android.view.View;

import com.mitefen.paperless.R;

/**
 * Binds the views of the dialog_refund_tips layout. No view takes a data value, so executeBindings() only clears
 * the dirty flags.
 */
public class DialogRefundTipsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cancel, 1);
        sViewsWithIds.put(R.id.tv_btn, 2);
    }
    
    public final android.widget.ImageView closeIcon;
    public final android.widget.TextView confirmText;
    private final android.widget.RelativeLayout rootLayout;
    /**
     * All bits are set at construction; invalidateAll() then narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogRefundTipsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, then the two ID-mapped views at 1 and 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.closeIcon = (android.widget.ImageView) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag so setRootTag() can claim the root for this binding.
        this.rootLayout.setTag(null);
        this.confirmText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // mark all bindings dirty and schedule a rebind
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    public static DialogRefundTipsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including a view with no tag,
        // before the constructor casts its children.
        if (!"layout/dialog_refund_tips_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogRefundTipsBinding(bindingComponent, view);
    }
}
