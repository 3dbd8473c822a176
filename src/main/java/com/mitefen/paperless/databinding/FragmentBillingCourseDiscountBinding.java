/*
 * Keeps typed references to the views of a course discount layout: a title layout with cancel and
 * complete texts, a no-deduct text, a course-package text and a coupon text, and two
 * FullContentRecyclerView lists. Every view is found by ID, so the caller fills the lists and sets
 * up the texts. Construction maps nine slots, registers the binding on the root and raises one
 * dirty bit, which the next executeBindings() clears. No variable or observed field can raise that
 * bit again.
 */
package com.mitefen.paperless.databinding;

import android.view.View;

import com.mitefen.paperless.R;

public class FragmentBillingCourseDiscountBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_complete, 3);
        sViewsWithIds.put(R.id.tv_no_deduct, 4);
        sViewsWithIds.put(R.id.tv_course_package, 5);
        sViewsWithIds.put(R.id.fcrv_course_package, 6);
        sViewsWithIds.put(R.id.tv_coupon, 7);
        sViewsWithIds.put(R.id.fcrv_coupon, 8);
    }
    
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView couponText;
    public final android.widget.TextView completeText;
    public final android.widget.TextView coursePackageText;
    public final com.mitefen.paperless.widget.FullContentRecyclerView coursePackageList;
    public final android.widget.TextView noDeductText;
    public final android.widget.RelativeLayout titleLayout;
    public final com.mitefen.paperless.widget.FullContentRecyclerView couponList;
    public final android.widget.TextView cancelText;
    /**
     * All bits are set until the constructor's invalidateAll() replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentBillingCourseDiscountBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0 and the eight ID-mapped views at 1 to 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.couponList = (com.mitefen.paperless.widget.FullContentRecyclerView) bindings[8];
        this.coursePackageList = (com.mitefen.paperless.widget.FullContentRecyclerView) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; it held the layout marker that bind() compares.
        this.rootLayout.setTag(null);
        this.titleLayout = (android.widget.RelativeLayout) bindings[1];
        this.cancelText = (android.widget.TextView) bindings[2];
        this.completeText = (android.widget.TextView) bindings[3];
        this.couponText = (android.widget.TextView) bindings[7];
        this.coursePackageText = (android.widget.TextView) bindings[5];
        this.noDeductText = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // mark all bindings dirty and schedule a rebind
        synchronized(this) {
                // The one dirty bit. The constructor raises it, so hasPendingBindings() is true until the first
                // executeBindings().
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings() for later rather than running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so this flag alone decides the answer.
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
            // The flags are cleared under the same lock invalidateAll() uses, so a concurrent
            // invalidation is either consumed by this pass or kept for the next one.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declines every variable id with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so a change notification never schedules a rebind.
        return false;
    }

    public static FragmentBillingCourseDiscountBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBillingCourseDiscountBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentBillingCourseDiscountBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_billing_course_discount, root, attachToRoot, bindingComponent);
    }
    public static FragmentBillingCourseDiscountBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag test stops a view of another layout, or one with a null tag, from being cast
        // into these nine slots.
        if (!"layout/fragment_billing_course_discount_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBillingCourseDiscountBinding(bindingComponent, view);
    }
}
