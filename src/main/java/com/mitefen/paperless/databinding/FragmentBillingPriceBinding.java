/*
 * Gives typed access to the price-editing layout's views: title bar, cancel and complete texts,
 * original price, quantity, discount and price inputs, a discount-label list and a number
 * keyboard. The binding declares no variables, so no view is ever written by it. Callers read the
 * public fields and set listeners and text themselves. The dirty-flag methods exist only to
 * satisfy ViewDataBinding: invalidateAll sets one bit, and executeBindings just clears it.
 */
package com.mitefen.paperless.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitefen.paperless.R;
import com.mitefen.paperless.widget.FullContentRecyclerView;
import com.mitefen.paperless.widget.NumberKeyBoardView;

public class FragmentBillingPriceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Nine of the ten slots are found by id. Slot 0 is the root layout, which is not listed
        // here and has its tag cleared instead.
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_complete, 3);
        sViewsWithIds.put(R.id.tv_origin_price, 4);
        sViewsWithIds.put(R.id.tv_quantity, 5);
        sViewsWithIds.put(R.id.et_discount, 6);
        sViewsWithIds.put(R.id.et_price, 7);
        sViewsWithIds.put(R.id.fcrv_discount_label, 8);
        sViewsWithIds.put(R.id.nkb_price, 9);
    }
    // views
    public final EditText etDiscount;
    public final EditText etPrice;
    public final FullContentRecyclerView fcrvDiscountLabel;
    private final RelativeLayout rootLayout;
    public final RelativeLayout rlTitle;
    public final NumberKeyBoardView nkbPrice;
    public final TextView tvCancel;
    public final TextView tvComplete;
    public final TextView tvOriginPrice;
    public final TextView tvQuantity;
    // runtime
    private long dirtyFlags = -1;

    /**
     * mapBindings fills 10 slots. Each cast depends on the layout holding that view type at that
     * slot, or construction throws ClassCastException.
     */
    public FragmentBillingPriceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etDiscount = (EditText) bindings[6];
        this.etPrice = (EditText) bindings[7];
        this.fcrvDiscountLabel = (FullContentRecyclerView) bindings[8];
        // Private because callers have no use for the root layout, which is reached through the
        // binding's root view.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlTitle = (RelativeLayout) bindings[1];
        this.nkbPrice = (NumberKeyBoardView) bindings[9];
        this.tvCancel = (TextView) bindings[2];
        this.tvComplete = (TextView) bindings[3];
        this.tvOriginPrice = (TextView) bindings[4];
        this.tvQuantity = (TextView) bindings[5];
        // Runs after all fields are assigned and before invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only bit this binding uses. It just marks a pass as pending, since nothing is
     * written to views.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until the next executeBindings.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because no variables exist to receive the value.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    public static FragmentBillingPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBillingPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentBillingPriceBinding) DataBindingUtil.inflate(inflater, com.mitefen.paperless.R.layout.fragment_billing_price, root, attachToRoot, bindingComponent);
    }

    /**
     * Accepts only a view tagged with this layout's marker. Any other tag, including null, throws
     * a RuntimeException that names it.
     */
    public static FragmentBillingPriceBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_billing_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBillingPriceBinding(bindingComponent, view);
    }
}
