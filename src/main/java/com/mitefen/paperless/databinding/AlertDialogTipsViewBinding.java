/*
 * Wraps an inflated tip-dialog layout and exposes its single text view, tvTipsText, which is found
 * once at construction through sViewsWithIds. The constructor maps the view tree, attaches the
 * binding to the root and marks the binding dirty. No variables are bound, so executeBindings()
 * only clears the dirty flags.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.mitefen.paperless.R;

public class AlertDialogTipsViewBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The value is the slot in the array that mapBindings() returns, and the constructor reads
        // the text view back from index 1. The count of 2 passed to mapBindings() must be greater
        // than every value used here.
        sViewsWithIds.put(R.id.tv_tips_text, 1);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvTipsText;

    public AlertDialogTipsViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, so a later bind() on this same view fails its tag
        // check and throws.
        this.rootLayout.setTag(null);
        this.tvTipsText = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1 so that every bit is set until invalidateAll() narrows it to 1.
     * hasPendingBindings() reports true until executeBindings() stores 0.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the same lock invalidateAll() uses.
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static AlertDialogTipsViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AlertDialogTipsViewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Passing a null parent means the root's layout attributes are not turned into
        // LayoutParams, so the caller has to attach the view later. bind() then checks the root
        // tag before the binding is built.
        return bind(inflater.inflate(R.layout.view_alert_dialog_tips, null, false), bindingComponent);
    }
    public static AlertDialogTipsViewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/view_alert_dialog_tips_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlertDialogTipsViewBinding(bindingComponent, view);
    }
}
