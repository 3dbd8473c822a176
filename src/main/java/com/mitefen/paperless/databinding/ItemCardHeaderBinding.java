/*
 * Exposes the views of a card-header row so a caller can fill them directly; the binding itself
 * sets no text or state. Six TextViews are located through their ids into slots 1 to 6, and the
 * root LinearLayout sits in slot 0. The constructor clears only the root's tag, attaches the
 * binding to the root and calls invalidateAll(). executeBindings() then just resets the dirty
 * bits, and setVariable() accepts no variable.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.R;

public class ItemCardHeaderBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot map for mapBindings(). Each id names the slot its view lands in, and the
     * constructor reads those same slots; for example, tv_project lands in slot 5 and becomes
     * projectName.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_service_discount, 1);
        sViewsWithIds.put(R.id.tv_service_discount_percent, 2);
        sViewsWithIds.put(R.id.tv_goods_discount, 3);
        sViewsWithIds.put(R.id.tv_goods_discount_percent, 4);
        sViewsWithIds.put(R.id.tv_project, 5);
        sViewsWithIds.put(R.id.tv_member_price, 6);
    }

    private long mDirtyFlags = -1L;

    private final android.widget.LinearLayout rootLayout;

    public final android.widget.TextView goodsDiscount;

    public final android.widget.TextView goodsDiscountPercent;

    public final android.widget.TextView memberPrice;

    public final android.widget.TextView projectName;

    public final android.widget.TextView serviceDiscount;

    public final android.widget.TextView serviceDiscountPercent;

    public ItemCardHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus the six id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the id-mapped text views keep whatever tag they have.
        this.rootLayout.setTag(null);
        this.goodsDiscount = (android.widget.TextView) bindings[3];
        this.goodsDiscountPercent = (android.widget.TextView) bindings[4];
        this.memberPrice = (android.widget.TextView) bindings[6];
        this.projectName = (android.widget.TextView) bindings[5];
        this.serviceDiscount = (android.widget.TextView) bindings[1];
        this.serviceDiscountPercent = (android.widget.TextView) bindings[2];
        // Attaches this binding to the root so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the whole dirty state here. It keeps hasPendingBindings() true until
            // executeBindings() clears it.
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
            // This only clears the flags. hasPendingBindings() then returns false until invalidateAll() runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are ignored.
        return false;
    }

    public static ItemCardHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCardHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemCardHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, com.mitefen.paperless.R.layout.item_card_header, root, attachToRoot, bindingComponent);
    }
    public static ItemCardHeaderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws RuntimeException naming the tag found.
        if (!"layout/item_card_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCardHeaderBinding(bindingComponent, view);
    }
}
