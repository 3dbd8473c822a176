/*
 * Fills a card row from a Displayable: the code goes to cardNoText, the title to cardNameText and
 * the subtitle to balanceText, while the divider is only exposed. setCardItem() or setVariable(7)
 * stores the item and sets bit 0x1, invalidateAll() sets bit 0x2, and both schedule a rebind.
 * executeBindings() takes and clears the bits under the lock and, when either bit is set, reads
 * all three strings and writes them. With no item, all three texts become null.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.R;
import com.mitefen.paperless.model.Displayable;

public class ItemCardItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the divider is reached by id, at slot 4; slots 1 to 3 hold the three bound text views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider, 4);
    }

    private long mDirtyFlags = -1L;

    public final android.view.View divider;

    private final android.widget.RelativeLayout rootLayout;

    public final android.widget.TextView cardNoText;

    public final android.widget.TextView cardNameText;

    public final android.widget.TextView balanceText;

    private Displayable mCardItem;

    public ItemCardItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, 0 to 4. The casts below depend on this numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.divider = (android.view.View) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardNoText = (android.widget.TextView) bindings[2];
        this.cardNoText.setTag(null);
        this.cardNameText = (android.widget.TextView) bindings[1];
        this.cardNameText.setTag(null);
        this.balanceText = (android.widget.TextView) bindings[3];
        this.balanceText.setTag(null);
        // Attaches the binding to its root view for later lookup.
        setRootTag(root);
        // Requests the first pass. Before setCardItem() runs, that pass writes null to the three
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits with the full-refresh bit 0x2; the 0x3 mask in
            // executeBindings() covers it.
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

    public void setCardItem(Displayable cardItem) {
        this.mCardItem = cardItem;
        synchronized (this) {
            // The item is stored first, so the pass scheduled below reads it.
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 7, the id that setVariable() routes here.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps a concurrent setter's bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        final Displayable cardItem = mCardItem;
        String cardItemTitle = null;
        String cardItemCode = null;
        String cardItemSubtitle = null;
        // The getters run only when the item is non-null, so a null item leaves every string null
        // instead of throwing.
        if ((dirtyFlags & 0x3L) != 0) {
            if (cardItem != null) {
                // read cardItem.getSubtitle()
                cardItemSubtitle = cardItem.getSubtitle();
                // read cardItem.getCode()
                cardItemCode = cardItem.getCode();
                // read cardItem.getTitle()
                cardItemTitle = cardItem.getTitle();
            }
        }
        // Writes in the same passes that read, so the null defaults do not blank the views on
        // other passes.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardNoText, cardItemCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardNameText, cardItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, cardItemSubtitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 7 is accepted. A value that is not a Displayable or null throws
        // ClassCastException, and other ids return false.
        if (variableId == 7) {
            setCardItem((Displayable) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a changed Displayable shows only after setCardItem() or
        // invalidateAll().
        return false;
    }

    public static ItemCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemCardItemBinding)android.databinding.DataBindingUtil.inflate(inflater, com.mitefen.paperless.R.layout.item_card_item, root, attachToRoot, bindingComponent);
    }
    public static ItemCardItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any view lacking this layout's tag, including a null tag.
        if (!"layout/item_card_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCardItemBinding(bindingComponent, view);
    }
}
