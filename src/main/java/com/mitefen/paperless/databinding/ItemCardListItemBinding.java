/*
 * Exposes the views of a card list row for a caller to fill: a card image, name, number, balance,
 * salon, expiry tip and select-button text. The binding writes none of them. Nine views are
 * located by id into slots 1 to 9, and the root LinearLayout is slot 0. The constructor clears the
 * root's tag, attaches the binding and calls invalidateAll(), whose single bit executeBindings()
 * merely resets.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.R;

public class ItemCardListItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot map. For example, tv_balance lands in slot 7 and becomes balanceText, and rl_root
     * lands in slot 1 and becomes contentLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_root, 1);
        sViewsWithIds.put(R.id.divider_bottom, 2);
        sViewsWithIds.put(R.id.iv_card_img, 3);
        sViewsWithIds.put(R.id.tv_card_select_btn, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_no, 6);
        sViewsWithIds.put(R.id.tv_balance, 7);
        sViewsWithIds.put(R.id.tv_belong_salon, 8);
        sViewsWithIds.put(R.id.tv_expire_tips, 9);
    }

    private long mDirtyFlags = -1L;

    public final android.view.View dividerBottom;

    public final com.makeramen.roundedimageview.RoundedImageView cardImage;

    /**
     * The layout root at slot 0, distinct from contentLayout at slot 1.
     */
    private final android.widget.LinearLayout rootLayout;

    public final android.widget.RelativeLayout contentLayout;

    public final android.widget.TextView balanceText;

    public final android.widget.TextView belongSalonText;

    public final android.widget.TextView selectButtonText;

    public final android.widget.TextView expireTipsText;

    public final android.widget.TextView nameText;

    public final android.widget.TextView noText;

    public ItemCardListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots, 0 to 9. Each cast assumes the view type the layout places at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.dividerBottom = (android.view.View) bindings[2];
        this.cardImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the nine id-mapped views keep theirs.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.balanceText = (android.widget.TextView) bindings[7];
        this.belongSalonText = (android.widget.TextView) bindings[8];
        this.selectButtonText = (android.widget.TextView) bindings[4];
        this.expireTipsText = (android.widget.TextView) bindings[9];
        this.nameText = (android.widget.TextView) bindings[5];
        this.noText = (android.widget.TextView) bindings[6];
        // Attaches the binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 start value with 0x1, which hasPendingBindings() reports until the
            // next pass.
            mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Only the flags change here, since this layout has no bound content.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables belong to this layout, so the caller is told false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    public static ItemCardListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCardListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemCardListItemBinding)android.databinding.DataBindingUtil.inflate(inflater, com.mitefen.paperless.R.layout.item_card_list_item, root, attachToRoot, bindingComponent);
    }
    public static ItemCardListItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's tag, including an untagged one, raises RuntimeException.
        if (!"layout/item_card_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCardListItemBinding(bindingComponent, view);
    }
}
