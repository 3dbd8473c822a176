/*
 * Binds the dialog_alert layout by finding its root, a close icon, a tips container, a button row
 * and two buttons once in the constructor. No variables or observed fields exist, so a pass only
 * clears the dirty flags, and callers change the views through the public fields. inflate() and
 * bind() create instances; bind() requires the layout's root tag.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitefen.paperless.R;

public class DialogAlertBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 follow the order of these puts; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cancel, 1);
        sViewsWithIds.put(R.id.fl_tips_container, 2);
        sViewsWithIds.put(R.id.ll_btn, 3);
        sViewsWithIds.put(R.id.tv_left_btn, 4);
        sViewsWithIds.put(R.id.tv_right_btn, 5);
    }

    private long mDirtyFlags = -1L;
    public final FrameLayout flTipsContainer;
    public final ImageView ivCancel;
    public final LinearLayout llBtn;
    private final RelativeLayout rootLayout;
    public final TextView tvLeftBtn;
    public final TextView tvRightBtn;

    public DialogAlertBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the root and the five mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flTipsContainer = (FrameLayout) bindings[2];
        this.ivCancel = (ImageView) bindings[1];
        this.llBtn = (LinearLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's marker tag is removed here, so a second bind() on the same view fails the
        // check.
        this.rootLayout.setTag(null);
        this.tvLeftBtn = (TextView) bindings[4];
        this.tvRightBtn = (TextView) bindings[5];
        setRootTag(root);
        // Ends construction with the flags at 0x1 and a pass requested, so hasPendingBindings() is
        // true until that pass runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached once executeBindings() has set the flags to 0.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The same lock as invalidateAll(), so a concurrent mark is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused; the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static DialogAlertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogAlertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The default-component overload above ends up here.
        return (DialogAlertBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_alert, root, attachToRoot, bindingComponent);
    }
    public static DialogAlertBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws before building anything when the tag is missing or differs.
        if (!"layout/dialog_alert_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogAlertBinding(bindingComponent, view);
    }
}
