/*
 * Binds the item_member layout: a LinearLayout root with a last-search-time label, a
 * FullContentRecyclerView member list, a no-card RelativeLayout, a divider and a
 * select-without-card label, all reached by resource id. Callers drive these views directly
 * through the public fields. The binding holds no variables, so its dirty flag only marks the one
 * pass that is scheduled at construction and cleared by executeBindings.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitefen.paperless.R;
import com.mitefen.paperless.widget.FullContentRecyclerView;

public class MemberBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    private final LinearLayout rootLayout;

    public final View divider;
    public final FullContentRecyclerView memberList;
    public final RelativeLayout noCardView;
    public final TextView lastSearchTime;
    public final TextView selectWithoutCard;

    private long mDirtyFlags = -1L;
    static {
        // Each id gets a fixed slot from 1 to 5. The constructor reads the slots out of order, so
        // these numbers, not the order of the fields, decide which view each field receives.
        sViewsWithIds.put(R.id.tv_last_search_time, 1);
        sViewsWithIds.put(R.id.fcrv_member, 2);
        sViewsWithIds.put(R.id.rl_no_card_view, 3);
        sViewsWithIds.put(R.id.divider_bottom, 4);
        sViewsWithIds.put(R.id.tv_select_without_card, 5);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public MemberBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the root plus the five id-mapped views above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // divider is typed as plain View, so a view of any type with that id fits its slot.
        this.divider = (View) bindings[4];
        this.memberList = (FullContentRecyclerView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noCardView = (RelativeLayout) bindings[3];
        this.lastSearchTime = (TextView) bindings[1];
        this.selectWithoutCard = (TextView) bindings[5];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static MemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MemberBinding)android.databinding.DataBindingUtil.inflate(inflater, com.mitefen.paperless.R.layout.item_member, root, attachToRoot, bindingComponent);
    }
    /**
     * Fails with a RuntimeException unless the view's tag names this layout; an untagged view
     * fails too.
     */
    public static MemberBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberBinding(bindingComponent, view);
    }
}
