/*
 * Gives typed access to the status icon and status text of an alert layout whose root is a
 * LinearLayout, so the caller sets both directly. Construction maps the three slots, registers the
 * binding on the root and leaves one dirty bit for the first executeBindings() to clear.
 */
package com.mitefen.paperless.databinding;

import android.view.View;

import com.mitefen.paperless.R;

/**
 * Binds dialog_status_alert. There are no data-bound views, so executeBindings() only clears the flags.
 */
public class DialogStatusAlertBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_status, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
    }
    
    public final android.widget.TextView statusText;
    public final android.widget.ImageView statusIcon;
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with all bits set; the constructor narrows the value to 0x1 through invalidateAll().
     */
    private long mDirtyFlags = -1L;

    public DialogStatusAlertBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root; the icon and the text land at slots 1 and 2 as listed in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusIcon = (android.widget.ImageView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // mark all bindings dirty and schedule a rebind
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that resets mDirtyFlags to 0, instead of resetting it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, not just 0x1.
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
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }

    public static DialogStatusAlertBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a view with a missing or different tag rather than casting the wrong
        // children.
        if (!"layout/dialog_status_alert_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogStatusAlertBinding(bindingComponent, view);
    }
}
