/*
 * Binds a member-card popup layout and exposes ten views found by id, among them two
 * RecyclerViews, several container layouts and text views, and a plain divider View. inflate()
 * delegates to DataBindingUtil, while bind() checks the root tag first. Both reach the
 * constructor, which maps the views, attaches the binding to the root and schedules a rebind. With
 * no variables or observed fields, a rebind only resets the dirty flags.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.R;

public class MemberCardPopupBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Values 1 to 10 are indices into the mapped array. Index 0 is kept for the root, so the count
     * given to mapBindings() is 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_card_info_box, 1);
        sViewsWithIds.put(R.id.tv_card_name, 2);
        sViewsWithIds.put(R.id.tv_change_card_btn, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.ll_card_change_box, 5);
        sViewsWithIds.put(R.id.tv_back_btn, 6);
        sViewsWithIds.put(R.id.rv_card_list, 7);
        sViewsWithIds.put(R.id.rl_no_card_view, 8);
        sViewsWithIds.put(R.id.divider_bottom, 9);
        sViewsWithIds.put(R.id.tv_select_without_card, 10);
    }
    // views
    public final View dividerBottom;
    public final android.widget.LinearLayout llCardChangeBox;
    public final android.widget.LinearLayout llCardInfoBox;
    /**
     * Private and used only in the constructor. Callers reach the root through getRoot().
     */
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.RelativeLayout rlNoCardView;
    public final android.support.v7.widget.RecyclerView rvCardList;
    public final android.support.v7.widget.RecyclerView rvList;
    public final android.widget.TextView tvBackBtn;
    public final android.widget.TextView tvCardName;
    public final android.widget.TextView tvChangeCardBtn;
    public final android.widget.TextView tvSelectWithoutCard;

    public MemberCardPopupBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Each cast must match the type declared in the layout, or construction fails with a
        // ClassCastException.
        this.dividerBottom = (View) bindings[9];
        this.llCardChangeBox = (android.widget.LinearLayout) bindings[5];
        this.llCardInfoBox = (android.widget.LinearLayout) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag makes a repeated bind() on this same view fail its tag check.
        this.rootLayout.setTag(null);
        this.rlNoCardView = (android.widget.RelativeLayout) bindings[8];
        this.rvCardList = (android.support.v7.widget.RecyclerView) bindings[7];
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[4];
        this.tvBackBtn = (android.widget.TextView) bindings[6];
        this.tvCardName = (android.widget.TextView) bindings[2];
        this.tvChangeCardBtn = (android.widget.TextView) bindings[3];
        this.tvSelectWithoutCard = (android.widget.TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 sets all 64 bits, so hasPendingBindings() is true from the start. The constructor's invalidateAll() then
     * narrows the value to 1.
     */
    private long mDirtyFlags = -1L;
    /**
     * Writes the flags under the lock, and calls requestRebind() outside it.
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
            // The flags are captured and zeroed under the lock. Nothing reads the captured value,
            // because no view is bound to data.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because the super constructor got 0, so this never reports a
        // change.
        return false;
    }

    public static MemberCardPopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardPopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil returns this class for this layout id.
        return (MemberCardPopupBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.popupwindow_member_card, root, attachToRoot, bindingComponent);
    }
    public static MemberCardPopupBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only the tag naming this layout with index 0. Null or any other tag throws with
        // that tag in the message.
        if (!"layout/popupwindow_member_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberCardPopupBinding(bindingComponent, view);
    }
}
