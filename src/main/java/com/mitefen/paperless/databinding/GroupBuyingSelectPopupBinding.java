/*
 * Binds a popup layout made of three groups of views that share a name prefix, each group a
 * LinearLayout, a TextView and an ImageView, and exposes all nine as fields. inflate() goes
 * through DataBindingUtil, while bind() first checks the view's tag. Both reach the constructor,
 * which finds each view by id, attaches the binding to the root and schedules a rebind. There are
 * no variables or observed fields, so executeBindings() only resets the dirty flags.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.R;

public class GroupBuyingSelectPopupBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Indices come in groups of three, in the order layout, text, image: 1 to 3, 4 to 6 and 7 to
     * 9. The constructor reads each view back at the same index.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_meituan, 1);
        sViewsWithIds.put(R.id.tv_meituan, 2);
        sViewsWithIds.put(R.id.iv_meituan_right, 3);
        sViewsWithIds.put(R.id.ll_dianping, 4);
        sViewsWithIds.put(R.id.tv_dianping, 5);
        sViewsWithIds.put(R.id.iv_dianping_right, 6);
        sViewsWithIds.put(R.id.ll_other, 7);
        sViewsWithIds.put(R.id.tv_other, 8);
        sViewsWithIds.put(R.id.iv_other_right, 9);
    }
    // views
    public final android.widget.ImageView ivDianpingRight;
    public final android.widget.ImageView ivMeituanRight;
    public final android.widget.ImageView ivOtherRight;
    public final android.widget.LinearLayout llDianping;
    public final android.widget.LinearLayout llMeituan;
    public final android.widget.LinearLayout llOther;
    /**
     * Private here, and used only in the constructor to clear the tag. Callers reach the root
     * through getRoot().
     */
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvDianping;
    public final android.widget.TextView tvMeituan;
    public final android.widget.TextView tvOther;

    public GroupBuyingSelectPopupBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 10 slots cover index 0 for the root plus the nine ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivDianpingRight = (android.widget.ImageView) bindings[6];
        this.ivMeituanRight = (android.widget.ImageView) bindings[3];
        this.ivOtherRight = (android.widget.ImageView) bindings[9];
        this.llDianping = (android.widget.LinearLayout) bindings[4];
        this.llMeituan = (android.widget.LinearLayout) bindings[1];
        this.llOther = (android.widget.LinearLayout) bindings[7];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // With the layout tag cleared, bind() on this same view would now throw, so each view gets
        // only one binding.
        this.rootLayout.setTag(null);
        this.tvDianping = (android.widget.TextView) bindings[5];
        this.tvMeituan = (android.widget.TextView) bindings[2];
        this.tvOther = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Every bit is set at first, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Narrows the flags to the single bit 1 under the lock, then calls requestRebind() once the lock is
     * released.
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
            // dirtyFlags is read under the lock, but no view depends on it, so the call only
            // clears the flags.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super constructor was given 0 observed fields, so nothing can
        // report a change.
        return false;
    }

    public static GroupBuyingSelectPopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GroupBuyingSelectPopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this class for this layout id.
        return (GroupBuyingSelectPopupBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.popupwindow_group_buying_select, root, attachToRoot, bindingComponent);
    }
    public static GroupBuyingSelectPopupBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must name this layout with index 0. A missing or different tag throws, and the
        // message shows the actual tag.
        if (!"layout/popupwindow_group_buying_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GroupBuyingSelectPopupBinding(bindingComponent, view);
    }
}
