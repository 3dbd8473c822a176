/*
 * Wraps a layout whose root is a SmartRefreshLayout holding a RecyclerView found by ID, and
 * exposes both views for the caller to set up. Construction maps two slots, registers this binding
 * on the root view and raises one dirty bit, which the next executeBindings() takes and clears.
 * With no variables and no observed fields, only invalidateAll() makes the binding pending again.
 */
package com.mitefen.paperless.databinding;

import android.view.View;

import com.mitefen.paperless.R;

public class FragmentBillingItemListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 1);
    }
    
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final android.support.v7.widget.RecyclerView itemList;
    /**
     * Starts with every bit set, so the binding is pending from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public FragmentBillingItemListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the refresh layout as the root at 0 and the list at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
        // Clears the root's layout marker tag before setRootTag() claims the root for this
        // binding.
        this.refreshLayout.setTag(null);
        this.itemList = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // mark all bindings dirty and schedule a rebind
        synchronized(this) {
                // 0x1 is the only dirty bit. The constructor raises it, and the next executeBindings() clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work lasts until executeBindings() clears the flags.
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
            // The flags are reset under the lock shared with invalidateAll(), so an invalidation
            // that arrives during this pass is not lost.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static FragmentBillingItemListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBillingItemListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentBillingItemListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_billing_item_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentBillingItemListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without the fragment_billing_item_list marker tag, a null tag included, throws
        // before any cast.
        if (!"layout/fragment_billing_item_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBillingItemListBinding(bindingComponent, view);
    }
}
