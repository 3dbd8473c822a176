/*
 * Shows one Chargeable in a row. setBillingItem() or setVariable(4) stores it and sets bit 0x1,
 * invalidateAll() sets bit 0x2, and each request schedules a pass. executeBindings() takes and
 * clears the bits under the lock, reads code, price and name from the item, formats the price with
 * MoneyUtils.formatYuanWithSymbol() and writes all three texts. The static inflate() and bind()
 * methods create the binding from item_billing_item, and bind() requires the matching root tag.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.model.Chargeable;

/**
 * Binds a Chargeable row: its name, code and formatted price go into three text views under the
 * root.
 */
public class ItemBillingItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null: every view here is reached through a binding slot, not by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits are set at first. Bit 0x1 marks a new item and bit 0x2 a full refresh; executeBindings() tests
     * both with the mask 0x3.
     */
    private long mDirtyFlags = -1L;

    private final android.widget.TextView priceText;

    public final android.widget.RelativeLayout itemLayout;

    public final android.widget.TextView nameText;

    public final android.widget.TextView codeText;

    private Chargeable mBillingItem;

    public ItemBillingItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means no local fields are observed; onFieldChange() agrees by returning false.
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, then name, code and price at 1–3. No ids are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.codeText = (android.widget.TextView) bindings[2];
        this.codeText.setTag(null);
        // Lets the binding be found again from the root view.
        setRootTag(root);
        // The first pass therefore runs with a null item, leaving name and code null and the price
        // as the formatted 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any pending 0x1 bit, but 0x2 alone still passes the 0x3 mask, so
            // the item is reread anyway.
            mDirtyFlags = 0x2L;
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

    public void setBillingItem(Chargeable billingItem) {
        // Stored before the bit is set, so the scheduled pass sees this item. Passing null clears
        // name and code.
        this.mBillingItem = billingItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 4, the id that setVariable() maps to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock, so a setter call during this pass sets a new bit and causes
            // another pass.
            mDirtyFlags = 0;
        }
        final Chargeable billingItem = mBillingItem;
        long billingItemPrice = 0;
        String billingItemCode = null;
        String billingItemName = null;
        String billingItemPriceText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the price stays 0 and is still formatted. priceText therefore
            // shows a formatted zero while nameText and codeText get null.
            if (billingItem != null) {
                // read billingItem.getCode()
                billingItemCode = billingItem.getCode();
                // read billingItem.getPrice()
                billingItemPrice = billingItem.getPrice();
                // read billingItem.getName()
                billingItemName = billingItem.getName();
            }


            // read MoneyUtils.formatYuanWithSymbol(billingItem.getPrice())
            billingItemPriceText = com.mitefen.paperless.util.MoneyUtils.formatYuanWithSymbol(billingItemPrice);
        }
        // Writes only in passes that computed the values, so the null defaults never reach the
        // views on other passes.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, billingItemPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, billingItemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, billingItemCode);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 4 returns false. A value that is not a Chargeable or null throws
        // ClassCastException.
        if (variableId == 4) {
            setBillingItem((Chargeable) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemBillingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBillingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemBillingItemBinding)android.databinding.DataBindingUtil.inflate(inflater, com.mitefen.paperless.R.layout.item_billing_item, root, attachToRoot, bindingComponent);
    }
    public static ItemBillingItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, including an untagged view, with a
        // RuntimeException.
        if (!"layout/item_billing_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBillingItemBinding(bindingComponent, view);
    }
}
