/*
 * Holds references to a close icon, an avatar and four status texts of a dialog, all found by ID,
 * so the caller fills them and sets up their behavior. Since nothing is bound here, the dirty
 * bit's whole life is one invalidateAll() in the constructor followed by one executeBindings().
 */
package com.mitefen.paperless.databinding;

import android.view.View;

import com.mitefen.paperless.R;

/**
 * Binds dialog_staff_status_change. No view takes a data value, so executeBindings() only clears the flags.
 */
public class DialogStaffStatusChangeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cancel, 1);
        sViewsWithIds.put(R.id.riv_headphoto, 2);
        sViewsWithIds.put(R.id.tv_servicing, 3);
        sViewsWithIds.put(R.id.tv_waitting, 4);
        sViewsWithIds.put(R.id.tv_resting, 5);
        sViewsWithIds.put(R.id.tv_offline, 6);
    }
    
    public final android.widget.ImageView closeIcon;
    public final android.widget.TextView offlineText;
    public final android.widget.TextView restingText;
    public final android.widget.TextView servicingText;
    public final android.widget.TextView waitingText;
    public final com.makeramen.roundedimageview.RoundedImageView avatar;
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Every bit is set until the constructor's invalidateAll() replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogStaffStatusChangeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0, and the six ID-mapped views at the indices given in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.closeIcon = (android.widget.ImageView) bindings[1];
        this.offlineText = (android.widget.TextView) bindings[6];
        this.restingText = (android.widget.TextView) bindings[5];
        this.servicingText = (android.widget.TextView) bindings[3];
        this.waitingText = (android.widget.TextView) bindings[4];
        this.avatar = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared. The other views were found by ID rather than by tag, so
        // their tags are left untouched.
        this.rootLayout.setTag(null);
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
            // True from construction until the first executeBindings(). After that, only
            // invalidateAll() raises the flag again.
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
        // No variable exists, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static DialogStaffStatusChangeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's marker tag, including one whose tag is null, throws before
        // any cast runs.
        if (!"layout/dialog_staff_status_change_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogStaffStatusChangeBinding(bindingComponent, view);
    }
}
