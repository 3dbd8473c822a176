/*
 * Holds typed references to a title layout with cancel and complete texts and to a RecyclerView
 * list, all found by ID, for the caller to fill and set up. Construction maps five slots,
 * registers this binding on the root and marks it dirty, and executeBindings() only clears that
 * mark. The binding takes no variables and observes no fields, so only invalidateAll() can make it
 * pending again.
 */
package com.mitefen.paperless.databinding;

import android.view.View;

import com.mitefen.paperless.R;

public class FragmentBillingCourseCouponBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_complete, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    
    public final android.widget.TextView cancelText;
    public final android.widget.TextView completeText;
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v7.widget.RecyclerView list;
    public final android.widget.RelativeLayout titleLayout;
    /**
     * Set to all ones, so the binding counts as pending even before invalidateAll() runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentBillingCourseCouponBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root; the title layout, the two texts and the list fill slots 1 to 4 from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cancelText = (android.widget.TextView) bindings[2];
        this.completeText = (android.widget.TextView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag, the one bind() checks, before setRootTag() stores
        // this binding on the root.
        this.rootLayout.setTag(null);
        this.list = (android.support.v7.widget.RecyclerView) bindings[4];
        this.titleLayout = (android.widget.RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // mark all bindings dirty and schedule a rebind
        synchronized(this) {
                // 0x1 is the only dirty bit. The constructor sets it, and the next executeBindings() clears it.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings() rather than running it now, so hasPendingBindings() stays
        // true until that pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings() has cleared the flags.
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
            // The flags are reset under the same lock invalidateAll() uses. An invalidation either
            // lands before the reset and is consumed, or lands after it and leaves the flag set
            // for another pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is declined, so a variable offered through setVariable() is ignored here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static FragmentBillingCourseCouponBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBillingCourseCouponBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentBillingCourseCouponBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_billing_course_coupon, root, attachToRoot, bindingComponent);
    }
    public static FragmentBillingCourseCouponBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag throws, so this class never maps a view from another layout.
        if (!"layout/fragment_billing_course_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBillingCourseCouponBinding(bindingComponent, view);
    }
}
