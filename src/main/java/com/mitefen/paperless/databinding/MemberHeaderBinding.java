/*
 * Binds the item_member_header layout: a RelativeLayout root holding a TextView
 * clearHistoryButton, which is found by resource id and exposed for callers to wire up. There are
 * no data variables, so the binding tracks only one dirty bit. The constructor sets it by calling
 * invalidateAll, hasPendingBindings reports it, and executeBindings clears it without updating any
 * view.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitefen.paperless.R;

public class MemberHeaderBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    private final RelativeLayout rootLayout;

    public final TextView clearHistoryButton;

    private long mDirtyFlags = -1L;
    static {
        // The clear-history text lands in slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_clear_history_btn, 1);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public MemberHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The root is cast to RelativeLayout, so the layout's root element must be one or the cast
        // throws.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearHistoryButton = (TextView) bindings[1];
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
        // Locks on this, as invalidateAll and executeBindings do, so the flag is read
        // consistently. A true result means a scheduled pass has not yet run.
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

    public static MemberHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MemberHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MemberHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, com.mitefen.paperless.R.layout.item_member_header, root, attachToRoot, bindingComponent);
    }
    public static MemberHeaderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Refuses an untagged view or a view from another layout. A null tag appears as null in
        // the exception message.
        if (!"layout/item_member_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberHeaderBinding(bindingComponent, view);
    }
}
