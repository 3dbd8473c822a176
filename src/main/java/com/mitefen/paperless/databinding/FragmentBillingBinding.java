/*
 * Maps the views of the billing screen into typed fields and hosts two included layouts, whose
 * bindings become the fitInfoView and memberInfoView fields. The included bindings are linked as
 * children, and each whole-tree call reaches them too. invalidateAll() dirties this binding and
 * both children, and hasPendingBindings() checks this binding and then each child.
 * executeBindings() clears its own flags and then runs both children's bindings. No data variable
 * is accepted here.
 */
package com.mitefen.paperless.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.mitefen.paperless.R;

public class FragmentBillingBinding extends android.databinding.ViewDataBinding  {

    /**
     * Sized to the 19 binding slots, so included layouts can be recorded against any slot.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(19);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 contains both includes: ic_fit_info_view fills slot 2 and
        // ic_member_info_view fills slot 3, each with its own binding.
        sIncludes.setIncludes(1
            , new String[] {"ic_fit_info_view", "ic_member_info_view"}
            , new int[] {2, 3}
            , new int[] {R.layout.ic_fit_info_view, R.layout.ic_member_info_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_main, 4);
        sViewsWithIds.put(R.id.rv_billing_item_list, 5);
        sViewsWithIds.put(R.id.tv_billing_empty_view, 6);
        sViewsWithIds.put(R.id.tv_paid, 7);
        sViewsWithIds.put(R.id.tv_amount_pay, 8);
        sViewsWithIds.put(R.id.tv_add_bill, 9);
        sViewsWithIds.put(R.id.tv_receipt, 10);
        sViewsWithIds.put(R.id.right_box_shadow, 11);
        sViewsWithIds.put(R.id.rl_right, 12);
        sViewsWithIds.put(R.id.ll_billing_item_box, 13);
        sViewsWithIds.put(R.id.tl_billing_item, 14);
        sViewsWithIds.put(R.id.tv_billing_item_search_btn, 15);
        sViewsWithIds.put(R.id.vp_billing_item_list, 16);
        sViewsWithIds.put(R.id.fl_billing_item_search_box, 17);
        sViewsWithIds.put(R.id.fl_billing_edit_box, 18);
    }
    
    public final android.widget.TextView addBillText;
    public final android.widget.TextView amountPayText;
    public final android.view.View rightBoxShadow;
    public final android.widget.TextView paidText;
    public final android.support.v7.widget.RecyclerView itemList;
    public final android.widget.TextView receiptText;
    private final android.widget.RelativeLayout headerLayout;
    private final android.widget.RelativeLayout footerLayout;
    public final android.widget.TextView emptyViewText;
    public final FrameLayout itemSearchBox;
    public final android.support.v4.view.ViewPager itemPager;
    public final IcMemberInfoViewBinding memberInfoView;
    public final IcFitInfoViewBinding fitInfoView;
    public final android.widget.RelativeLayout rightLayout;
    public final FrameLayout editBox;
    public final android.widget.TextView itemSearchButton;
    public final android.widget.LinearLayout itemBox;
    public final android.support.design.widget.TabLayout itemTabs;
    public final android.widget.LinearLayout mainLayout;
    /**
     * All bits are set at construction. invalidateAll() then stores 0x4, and any nonzero value
     * counts as pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentBillingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Nineteen slots: the root at 0, the include host at 1, the included bindings at 2 and 3,
        // and the ID-mapped views at 4 to 18.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.addBillText = (android.widget.TextView) bindings[9];
        this.amountPayText = (android.widget.TextView) bindings[8];
        this.rightBoxShadow = (android.view.View) bindings[11];
        this.paidText = (android.widget.TextView) bindings[7];
        this.itemList = (android.support.v7.widget.RecyclerView) bindings[5];
        this.receiptText = (android.widget.TextView) bindings[10];
        this.headerLayout = (android.widget.RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.footerLayout = (android.widget.RelativeLayout) bindings[1];
        // The tags of slots 0 and 1 are cleared, while the ID-mapped views keep theirs.
        this.footerLayout.setTag(null);
        this.emptyViewText = (android.widget.TextView) bindings[6];
        this.itemSearchBox = (FrameLayout) bindings[17];
        this.itemPager = (android.support.v4.view.ViewPager) bindings[16];
        this.memberInfoView = (IcMemberInfoViewBinding) bindings[3];
        // Links the included binding to this one as its container, so the child's rebind requests
        // are routed through this binding.
        setContainedBinding(this.memberInfoView);
        this.fitInfoView = (IcFitInfoViewBinding) bindings[2];
        setContainedBinding(this.fitInfoView);
        this.rightLayout = (android.widget.RelativeLayout) bindings[12];
        this.editBox = (FrameLayout) bindings[18];
        this.itemSearchButton = (android.widget.TextView) bindings[15];
        this.itemBox = (android.widget.LinearLayout) bindings[13];
        this.itemTabs = (android.support.design.widget.TabLayout) bindings[14];
        this.mainLayout = (android.widget.LinearLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // mark all bindings dirty, including the included layouts, and schedule a rebind
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated after this binding's flag is set. requestRebind() then
        // schedules the pass in which executeBindings() runs all three.
        fitInfoView.invalidateAll();
        memberInfoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only when this binding itself has nothing pending; pending work
        // in either child makes the answer true.
        if (fitInfoView.hasPendingBindings()) {
            return true;
        }
        if (memberInfoView.hasPendingBindings()) {
            return true;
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
        // run the pending bindings of the included layouts
        executeBindingsOn(fitInfoView);
        executeBindingsOn(memberInfoView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static FragmentBillingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBillingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentBillingBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_billing, root, attachToRoot, bindingComponent);
    }
    public static FragmentBillingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view lacking the fragment_billing marker tag throws before the constructor casts any
        // slot.
        if (!"layout/fragment_billing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBillingBinding(bindingComponent, view);
    }

}
