/*
 * Binds the item_package_item layout: a RelativeLayout root with TextViews for name, code,
 * remaining count, price tips, select button and status tips, plus a FrameLayout selectTips, all
 * located by resource id. Callers fill and wire these through the public fields. No variables are
 * bound, so the dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only
 * sets and clears one bit.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitefen.paperless.R;

public class PackageItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    public final FrameLayout selectTips;
    private final RelativeLayout rootLayout;

    public final TextView codeText;
    public final TextView countRemainingText;
    public final TextView nameText;
    public final TextView priceTipsText;
    public final TextView selectButton;
    public final TextView statusTipsText;

    private long mDirtyFlags = -1L;
    static {
        // Seven ids take slots 1 to 7. Slot 5 is the FrameLayout and all the others are TextViews,
        // which matches the casts in the constructor.
        sViewsWithIds.put(R.id.tv_package_item_name, 1);
        sViewsWithIds.put(R.id.tv_package_item_code, 2);
        sViewsWithIds.put(R.id.tv_package_item_count_remaining, 3);
        sViewsWithIds.put(R.id.tv_price_tips, 4);
        sViewsWithIds.put(R.id.fl_select_tips, 5);
        sViewsWithIds.put(R.id.tv_select_btn, 6);
        sViewsWithIds.put(R.id.tv_status_tips, 7);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public PackageItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root at 0 and the seven id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.selectTips = (FrameLayout) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root has its tag cleared; the id-mapped children keep theirs.
        this.rootLayout.setTag(null);
        this.codeText = (TextView) bindings[2];
        this.countRemainingText = (TextView) bindings[3];
        this.nameText = (TextView) bindings[1];
        this.priceTipsText = (TextView) bindings[4];
        this.selectButton = (TextView) bindings[6];
        this.statusTipsText = (TextView) bindings[7];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Sets the single dirty bit to 1 and schedules a pass. Since executeBindings writes to no
     * view, this does not reset any text that callers have set.
     */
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
        // No variable ids exist for this layout, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static PackageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PackageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (PackageItemBinding)android.databinding.DataBindingUtil.inflate(inflater, com.mitefen.paperless.R.layout.item_package_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Throws a RuntimeException unless the view carries this layout's tag. A null tag fails the
     * equals check and shows as null in the message.
     */
    public static PackageItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_package_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PackageItemBinding(bindingComponent, view);
    }
}
