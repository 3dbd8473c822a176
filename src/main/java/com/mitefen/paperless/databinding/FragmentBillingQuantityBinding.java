/*
 * Gives typed access to the quantity-entry layout's views: cancel and complete texts, an input row
 * with minus and add images around a number field, a stock text and a number keyboard. No
 * variables are declared, so the binding sets no view state, and callers work with the public
 * fields directly. invalidateAll marks one pending bit, and executeBindings only clears it.
 * Instances come from inflate, or from bind after its tag check.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitefen.paperless.R;
import com.mitefen.paperless.widget.NumberKeyBoardView;

public class FragmentBillingQuantityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 8 are found by id. Slot 0 is the root RelativeLayout, which is absent here
        // and has its tag cleared.
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_complete, 2);
        sViewsWithIds.put(R.id.ll_input, 3);
        sViewsWithIds.put(R.id.iv_number_minus, 4);
        sViewsWithIds.put(R.id.et_number, 5);
        sViewsWithIds.put(R.id.iv_number_add, 6);
        sViewsWithIds.put(R.id.tv_stock, 7);
        sViewsWithIds.put(R.id.nkb_quantity, 8);
    }
    // views
    public final EditText etNumber;
    public final ImageView ivNumberAdd;
    public final ImageView ivNumberMinus;
    public final LinearLayout llInput;
    private final RelativeLayout rlRoot;
    public final NumberKeyBoardView nkbQuantity;
    public final TextView tvCancel;
    public final TextView tvComplete;
    public final TextView tvStock;
    // runtime
    private long dirtyFlags = -1;

    /**
     * mapBindings fills 9 slots. Each cast fails with ClassCastException if the layout puts a
     * different view type at that slot.
     */
    public FragmentBillingQuantityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etNumber = (EditText) bindings[5];
        this.ivNumberAdd = (ImageView) bindings[6];
        this.ivNumberMinus = (ImageView) bindings[4];
        this.llInput = (LinearLayout) bindings[3];
        // The root is kept private. Callers use the other public view fields.
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.nkbQuantity = (NumberKeyBoardView) bindings[8];
        this.tvCancel = (TextView) bindings[1];
        this.tvComplete = (TextView) bindings[2];
        this.tvStock = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single bit 0x1, which only marks a pass as pending.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until the following executeBindings clears the flags.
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
        // Every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change is ignored.
        return false;
    }

    public static FragmentBillingQuantityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the quantity layout. The cast holds only while that layout maps to
     * this class.
     */
    public static FragmentBillingQuantityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentBillingQuantityBinding) DataBindingUtil.inflate(inflater, com.mitefen.paperless.R.layout.fragment_billing_quantity, root, attachToRoot, bindingComponent);
    }

    public static FragmentBillingQuantityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched or null root tag throws instead of returning a binding.
        if (!"layout/fragment_billing_quantity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBillingQuantityBinding(bindingComponent, view);
    }
}
