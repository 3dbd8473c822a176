package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.model.Chargeable;

/**
 * Binds a Chargeable row: its name, count and formatted amount go into three text views under the
 * root.
 */
public class ItemBillingItemBinding extends android.a.j {

    private static final android.a.j.b_2 sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits are set at first. Bit 0x1 marks a new item and bit 0x2 a full refresh; b() tests
     * both with the mask 0x3.
     */
    private long mDirtyFlags = -1L;

    private final android.widget.TextView amountText;

    public final android.widget.RelativeLayout itemLayout;

    public final android.widget.TextView nameText;

    public final android.widget.TextView countText;

    private Chargeable mBillingItem;

    public ItemBillingItemBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, then name, count and amount at 1–3. No ids are mapped.
        final Object[] bindings = a(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.amountText = (android.widget.TextView) bindings[3];
        this.amountText.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.countText = (android.widget.TextView) bindings[2];
        this.countText.setTag(null);
        a(root);
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized (this) {
            // Assignment replaces any pending bits with the full-refresh bit.
            mDirtyFlags = 0x2L;
        }
        f();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The item is stored before its bit is set so a later pass sees it. A null item is accepted.
     */
    public void setBillingItem(Chargeable billingItem) {
        this.mBillingItem = billingItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        a(4);
        super.f();
    }

    @Override
    protected void b() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen under one lock, so a setBillingItem call during the pass
            // leaves its bit set for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Chargeable billingItem = mBillingItem;
        long billingItemBillingAmount = 0;
        String billingItemBillingCount = null;
        String billingItemBillingName = null;
        String billingItemBillingPriceText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the amount stays 0 and is still formatted. amountText therefore
            // shows a formatted zero while nameText and countText get null.
            if (billingItem != null) {
                // read billingItem.billingCount
                billingItemBillingCount = billingItem.getBillingCount();
                // read billingItem.billingAmount
                billingItemBillingAmount = billingItem.getBillingAmount();
                // read billingItem.billingName
                billingItemBillingName = billingItem.getBillingName();
            }


            // read MoneyUtils.formatYuanWithSymbol(billingItem.billingAmount)
            billingItemBillingPriceText = com.mitefen.paperless.util.MoneyUtils.formatYuanWithSymbol(billingItemBillingAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.a.a.a_2.a(this.amountText, billingItemBillingPriceText);
            android.a.a.a_2.a(this.nameText, billingItemBillingName);
            android.a.a.a_2.a(this.countText, billingItemBillingCount);
        }
    }

    public static ItemBillingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.a.e.a());
    }
    public static ItemBillingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.a.d_2 bindingComponent) {
        return (ItemBillingItemBinding)android.a.e.a(inflater, com.mitefen.paperless.R.layout.item_billing_item, root, attachToRoot, bindingComponent);
    }
    public static ItemBillingItemBinding bind(View view, android.a.d_2 bindingComponent) {
        if (!"layout/item_billing_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBillingItemBinding(bindingComponent, view);
    }
}
