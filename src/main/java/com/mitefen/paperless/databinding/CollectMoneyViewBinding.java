/*
 * Holds direct references to the eleven child views of a money-entry layout and to its root, each
 * looked up once when the binding is built. Callers use inflate(), which hands the layout to
 * DataBindingUtil, or bind() on a view that is already inflated. Both paths end in the
 * constructor, which maps the views by their ids, attaches the binding to the root and queues one
 * rebind. There are no variables or observed fields, so later rebinds change no views and only
 * clear the dirty flags.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.R;

public class CollectMoneyViewBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps each view id to its index in the array from mapBindings(). Indices 1 to 11 are used and
     * index 0 is left for the root, so the constructor asks for 12 slots. Adding a view needs a
     * new index here, a larger count and a new field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_left_btn, 1);
        sViewsWithIds.put(R.id.iv_left_icon, 2);
        sViewsWithIds.put(R.id.tv_left_btn, 3);
        sViewsWithIds.put(R.id.iv_left_arrow, 4);
        sViewsWithIds.put(R.id.ll_divider, 5);
        sViewsWithIds.put(R.id.ll_pay_status_tips, 6);
        sViewsWithIds.put(R.id.iv_pay_status_tips, 7);
        sViewsWithIds.put(R.id.tv_pay_status_tips, 8);
        sViewsWithIds.put(R.id.et_value, 9);
        sViewsWithIds.put(R.id.tv_money_unit, 10);
        sViewsWithIds.put(R.id.tv_right_btn, 11);
    }
    // views
    public final android.widget.EditText etValue;
    public final android.widget.ImageView ivLeftArrow;
    public final android.widget.ImageView ivLeftIcon;
    public final android.widget.ImageView ivPayStatusTips;
    public final android.widget.LinearLayout llDivider;
    public final android.widget.LinearLayout llLeftBtn;
    public final android.widget.LinearLayout llPayStatusTips;
    /**
     * Public in this binding, so callers can reach the root layout directly. Its tag is cleared in
     * the constructor.
     */
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvLeftBtn;
    public final android.widget.TextView tvMoneyUnit;
    public final android.widget.TextView tvPayStatusTips;
    public final android.widget.TextView tvRightBtn;

    public CollectMoneyViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observed local fields, which matches onFieldChange() never
        // reporting a change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.etValue = (android.widget.EditText) bindings[9];
        this.ivLeftArrow = (android.widget.ImageView) bindings[4];
        this.ivLeftIcon = (android.widget.ImageView) bindings[2];
        this.ivPayStatusTips = (android.widget.ImageView) bindings[7];
        this.llDivider = (android.widget.LinearLayout) bindings[5];
        this.llLeftBtn = (android.widget.LinearLayout) bindings[1];
        this.llPayStatusTips = (android.widget.LinearLayout) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind() checks, so a second bind() on the same view throws
        // instead of building a second binding.
        this.rootLayout.setTag(null);
        this.tvLeftBtn = (android.widget.TextView) bindings[3];
        this.tvMoneyUnit = (android.widget.TextView) bindings[10];
        this.tvPayStatusTips = (android.widget.TextView) bindings[8];
        this.tvRightBtn = (android.widget.TextView) bindings[11];
        // Attaches this binding to the root view so that it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 sets every bit, so hasPendingBindings() is true from construction.
     */
    private long mDirtyFlags = -1L;
    /**
     * Replaces the flags with 1 under the lock, then calls requestRebind() without holding the lock.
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
        // Reads and zeroes the flags under the lock. No expressions are bound, so nothing is
        // written to the views.
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static CollectMoneyViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CollectMoneyViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout id, and the cast expects that binding
        // to be this class.
        return (CollectMoneyViewBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_collect_money, root, attachToRoot, bindingComponent);
    }
    public static CollectMoneyViewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must name this layout with index 0. Any other tag, including null, throws a
        // RuntimeException that includes the tag in its message.
        if (!"layout/view_collect_money_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CollectMoneyViewBinding(bindingComponent, view);
    }
}
