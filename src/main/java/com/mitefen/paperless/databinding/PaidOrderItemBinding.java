/*
 * Shows one paid order in a list row. setOrder() stores an Order2 and flags it dirty, and the next
 * executeBindings() pass reads the customer label, consume time, salon code and price and payment
 * summaries from it and writes them into four text views. The order's item check decides whether
 * the content recycler and divider are shown. Flag bit 0x1 comes from setOrder() and 0x2 from
 * invalidateAll(), and either one inside the 0x3 mask makes the pass recompute and rewrite every
 * bound view. setVariable() routes variable id 5 to setOrder(), the same id setOrder() reports as
 * changed.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.paperless.R;
import com.mitefen.paperless.widget.FullContentRecyclerView;

public class PaidOrderItemBinding extends android.databinding.ViewDataBinding {
    private static final IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FullContentRecyclerView contentRecycler;
    private final TextView amountText;
    private final View dividerView;
    private final TextView moneyFlagText;
    public final TextView nameText;
    public final TextView orderNumberText;
    public final TextView paidTipsText;
    public final LinearLayout rootLayout;
    private final FrameLayout rootFrame;
    /**
     * Read once at the start of each executeBindings() pass; null until setOrder() is called.
     */
    private com.mitefen.paperless.model.Order2 order;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the first executeBindings() pass clears it.
     */
    private long dirtyFlags = -1L;

    static {
        // Views bound by expressions take slots 1 to 6 from their layout tags, and only these two
        // come by id, at 7 and 8. With the root at 0, mapBindings needs 9 slots.
        sViewsWithIds.put(R.id.ll_root, 7);
        sViewsWithIds.put(R.id.tv_paid_tips, 8);
    }

    public PaidOrderItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, sViewsWithIds);
        this.contentRecycler = (FullContentRecyclerView) bindings[4];
        // Each expression-bound view has its locating tag cleared once it is found; paidTipsText
        // and rootLayout, found by id, keep theirs.
        this.contentRecycler.setTag(null);
        this.rootLayout = (LinearLayout) bindings[7];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.dividerView = (View) bindings[3];
        this.dividerView.setTag(null);
        this.amountText = (TextView) bindings[5];
        this.amountText.setTag(null);
        this.moneyFlagText = (TextView) bindings[6];
        this.moneyFlagText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.orderNumberText = (TextView) bindings[1];
        this.orderNumberText.setTag(null);
        this.paidTipsText = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // true while dirty bindings wait to be applied
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setOrder(com.mitefen.paperless.model.Order2 order) {
        // The field is set before the lock is taken; the lock only guards the flag word.
        this.order = order;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // notifies the change of the bound order variable
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    // applies the dirty bindings to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String orderHeadDescription = null;
        java.lang.String orderNumDescription = null;
        boolean orderHasItems = false;
        int orderHasItemsViewVISIBLEViewGONE = 0;
        java.lang.String orderCode = null;
        java.lang.String orderCustomerLabel = null;
        java.lang.String orderSalonCode = null;
        android.text.SpannableStringBuilder orderPriceSummary = null;
        java.lang.String orderConsumeTimeText = null;
        android.text.SpannableStringBuilder orderPaymentSummary = null;
        com.mitefen.paperless.model.Order2 order = this.order;

        // 0x1 (from setOrder) or 0x2 (from invalidateAll) triggers the recompute. After
        // construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the first pass fills every view.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null order every value stays at its default: the strings and summaries are
            // null and orderHasItems is false, so the recycler and divider are hidden.
            if (order != null) {
                orderCustomerLabel = order.getCustomerLabel();
                orderConsumeTimeText = order.getConsumeTimeText();
                orderPriceSummary = order.buildPriceSummary();
                orderSalonCode = order.salonCode;
                orderHasItems = order.hasItems();
                orderPaymentSummary = order.buildPaymentSummary();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderHasItems) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Java concatenation writes a null part as the word null, so this join never yields
            // null itself; the label and the time are joined with nothing between them.
            orderHeadDescription = orderCustomerLabel + orderConsumeTimeText;
            // Reads the prefix from resources through the order number view, so the text follows
            // the current locale.
            orderNumDescription = orderNumberText.getResources().getString(R.string.order_no);

            // The salon code follows the prefix directly; for example, prefix P and salon code 8
            // give P8.
            orderCode = orderNumDescription + orderSalonCode;
            // The recycler and the divider are shown only for orders with items; otherwise
            // they take no space.
            orderHasItemsViewVISIBLEViewGONE = orderHasItems ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Uses the same mask as above, so views are written only in a pass where their values were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            contentRecycler.setVisibility(orderHasItemsViewVISIBLEViewGONE);
            dividerView.setVisibility(orderHasItemsViewVISIBLEViewGONE);
            // The adapter's setText compares against the current text, so an unchanged summary is
            // not set again.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, orderPriceSummary);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyFlagText, orderPaymentSummary);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, orderHeadDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberText, orderCode);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 5 is the variable id for order, and any other id is refused. A value that is not an
        // Order2 fails the cast with ClassCastException.
        if (variableId == 5) {
            setOrder((com.mitefen.paperless.model.Order2) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static PaidOrderItemBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PaidOrderItemBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (PaidOrderItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_paid_order, root, attachToRoot, bindingComponent);
    }

    public static PaidOrderItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other view, or a null tag,
        // throws.
        if (!"layout/item_paid_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PaidOrderItemBinding(bindingComponent, view);
    }
}
