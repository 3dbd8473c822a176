/*
 * Binds a balance popup whose LinearLayout root holds a single TextView, tvCardBalance, found once
 * by id. The constructor maps it, attaches the binding to the root and queues a rebind. With
 * nothing bound, executeBindings() only clears the dirty flags.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.R;

public class VipBalancePopupBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The balance text takes slot 1 and the root takes slot 0, so mapBindings() is given a
        // count of 2.
        sViewsWithIds.put(R.id.tv_card_balance, 1);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvCardBalance;

    public VipBalancePopupBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag makes a repeated bind() on this same view throw.
        this.rootLayout.setTag(null);
        this.tvCardBalance = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits are set at first. The constructor narrows this to 1 through invalidateAll().
     */
    private long mDirtyFlags = -1L;
    /**
     * Sets the flags under the lock, then calls requestRebind() outside it.
     */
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
        synchronized(this) {
            // Takes and zeroes the flags under the lock. The text view is not bound to data, so it
            // is left unchanged.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the super constructor received 0, so no change is
        // reported.
        return false;
    }

    public static VipBalancePopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VipBalancePopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast expects DataBindingUtil to produce this class for this layout id.
        return (VipBalancePopupBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.popupwindow_vip_balance, root, attachToRoot, bindingComponent);
    }
    public static VipBalancePopupBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the tag naming this layout with index 0 passes. Null or any other tag throws with
        // that tag in the message.
        if (!"layout/popupwindow_vip_balance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VipBalancePopupBinding(bindingComponent, view);
    }
}
