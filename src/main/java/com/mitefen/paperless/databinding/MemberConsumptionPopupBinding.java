/*
 * Binds a member-consumption popup whose LinearLayout root holds nine TextViews, each found once
 * by id and exposed as a field for callers to fill. Both factories end in the constructor, which
 * maps the views, attaches the binding to the root and queues a rebind. There are no variables or
 * observed fields, so executeBindings() only clears the dirty flags.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.R;

public class MemberConsumptionPopupBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Each id maps to one slot from 1 to 9, and the constructor reads the matching TextView from
     * that slot. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_expense_amount, 2);
        sViewsWithIds.put(R.id.tv_recharge_amount, 3);
        sViewsWithIds.put(R.id.tv_last_expense_tips, 4);
        sViewsWithIds.put(R.id.tv_visit_count, 5);
        sViewsWithIds.put(R.id.tv_integration_count, 6);
        sViewsWithIds.put(R.id.tv_trace_staff, 7);
        sViewsWithIds.put(R.id.tv_birthday, 8);
        sViewsWithIds.put(R.id.tv_debt_amount, 9);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvBirthday;
    public final android.widget.TextView tvDebtAmount;
    public final android.widget.TextView tvExpenseAmount;
    public final android.widget.TextView tvIntegrationCount;
    public final android.widget.TextView tvLastExpenseTips;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvRechargeAmount;
    public final android.widget.TextView tvTraceStaff;
    public final android.widget.TextView tvVisitCount;

    public MemberConsumptionPopupBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 10 slots are one for the root plus the nine ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // With the layout tag removed, a second bind() on this view throws rather than building
        // another binding.
        this.rootLayout.setTag(null);
        this.tvBirthday = (android.widget.TextView) bindings[8];
        this.tvDebtAmount = (android.widget.TextView) bindings[9];
        this.tvExpenseAmount = (android.widget.TextView) bindings[2];
        this.tvIntegrationCount = (android.widget.TextView) bindings[6];
        this.tvLastExpenseTips = (android.widget.TextView) bindings[4];
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvRechargeAmount = (android.widget.TextView) bindings[3];
        this.tvTraceStaff = (android.widget.TextView) bindings[7];
        this.tvVisitCount = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at all bits set. invalidateAll() in the constructor replaces this with 1.
     */
    private long mDirtyFlags = -1L;
    /**
     * Sets the flags under the lock, then calls requestRebind() without holding it.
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
            // Zeroes the flags under the lock. No view depends on them, so nothing else happens.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observes nothing, matching the 0 field count passed to the super constructor.
        return false;
    }

    public static MemberConsumptionPopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MemberConsumptionPopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil producing this class for this layout id.
        return (MemberConsumptionPopupBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.popupwindow_member_consumption, root, attachToRoot, bindingComponent);
    }
    public static MemberConsumptionPopupBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must name this layout with index 0. Otherwise a RuntimeException shows the tag
        // that was found.
        if (!"layout/popupwindow_member_consumption_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberConsumptionPopupBinding(bindingComponent, view);
    }
}
