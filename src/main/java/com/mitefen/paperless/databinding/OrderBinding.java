/*
 * Binds the item_order layout to three variables. An Order called order feeds the order-number
 * text, an Order called item feeds the info and price texts, and a showDelete flag hides or shows
 * priceText. Each setter stores its value, sets its own dirty bit, notifies a property change and
 * requests a rebind. executeBindings then takes and clears the bits under a lock and recomputes
 * only the sections whose bit, or the full-refresh bit 0x8, is set. The list, the root container
 * and both buttons are looked up by id and left to callers.
 */
package com.mitefen.paperless.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.paperless.R;
import com.mitefen.paperless.model.Order;
import com.mitefen.paperless.widget.FullContentRecyclerView;

public class OrderBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    public final FullContentRecyclerView itemList;
    public final LinearLayout rootContainer;
    public final TextView priceText;
    public final TextView deleteButton;
    public final TextView infoText;
    public final TextView orderNoText;
    public final TextView takeOrderButton;
    // variables
    private Order mItem;
    /**
     * Dirty bit 0x2; only its salonCode is read.
     */
    private Order mOrder;
    private boolean mShowDelete;

    private final FrameLayout rootFrame;

    /**
     * Bits 0x1, 0x2 and 0x4 follow setShowDelete, setOrder and setItem, and 0x8 is the full
     * refresh set by invalidateAll. The field starts as all ones until the constructor's
     * invalidateAll sets it to 8.
     */
    private long mDirtyFlags = -1L;
    static {
        // Only slots 4 to 7 are found by id. Slots 1 to 3 (order number, info and price texts)
        // come from view tags, which the constructor then clears.
        sViewsWithIds.put(R.id.ll_root, 4);
        sViewsWithIds.put(R.id.fcrv_item_list, 5);
        sViewsWithIds.put(R.id.tv_take_order_btn, 6);
        sViewsWithIds.put(R.id.tv_delete_btn, 7);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so any bits a setter raises during this pass
        // stay pending for the next one instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable buffer
        java.lang.String orderNoTextAndroidStringOrderNoMOrderSalonCode=null;
        android.text.SpannableStringBuilder priceTextBuildPriceTextMItem=null;
        java.lang.String infoTextMItemCustomerTextMItemConsumeTimeText=null;
        boolean showDelete = mShowDelete;
        java.lang.String mOrderSalonCode = null;
        Order mOrder = this.mOrder;
        Order mItem = this.mItem;
        java.lang.String mItemCustomerText = null;
        int showDeleteViewGONEViewVISIBLE = 0;
        java.lang.String mItemConsumeTimeText = null;

        // 0x9 covers showDelete (0x1) and the full refresh (0x8). For example, showDelete true
        // gives View.GONE, and false gives View.VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
                if ((dirtyFlags & 0x9L) != 0) {
                        if(showDelete) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }

                // read show_delete ? View.GONE : View.VISIBLE
                showDeleteViewGONEViewVISIBLE = showDelete ? View.GONE : View.VISIBLE;
        }
        // 0xa covers order (0x2) or the full refresh. With a null order the salon code stays null,
        // and string concatenation appends the text null after the order_no resource string.
        if((dirtyFlags & 0xaL) != 0) {

                if (mOrder != null) {
                        // read order.salonCode
                        mOrderSalonCode = mOrder.salonCode;
                }

                // read @android:string/order_no + order.salonCode
                orderNoTextAndroidStringOrderNoMOrderSalonCode = orderNoText.getResources().getString(R.string.order_no) + mOrderSalonCode;
        }
        // 0xc covers item (0x4) or the full refresh. A null item leaves all three values null, so
        // infoText becomes the string nullnull and priceText receives null.
        if((dirtyFlags & 0xcL) != 0) {

                if (mItem != null) {
                        // read item.consumeTimeText()
                        mItemConsumeTimeText = mItem.consumeTimeText();
                        // read item.buildPriceText()
                        priceTextBuildPriceTextMItem = mItem.buildPriceText();
                        // read item.customerText()
                        mItemCustomerText = mItem.customerText();
                }

                // read item.customerText() + item.consumeTimeText()
                infoTextMItemCustomerTextMItemConsumeTimeText = mItemCustomerText + mItemConsumeTimeText;
        }
        // Views are written only after every value is computed, and each write uses the same mask
        // as the section that computed its value. For example, after setItem alone the flags are
        // 0x4, so only the priceText and infoText contents change; priceText visibility and the
        // order number do not.
        if ((0xcL & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.priceText, priceTextBuildPriceTextMItem);
            TextViewBindingAdapter.setText(this.infoText, infoTextMItemCustomerTextMItemConsumeTimeText);
        }
        if ((0x9L & dirtyFlags) != 0) {
            this.priceText.setVisibility(showDeleteViewGONEViewVISIBLE);
        }
        if ((0xaL & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.orderNoText, orderNoTextAndroidStringOrderNoMOrderSalonCode);
        }
    }

    public OrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.itemList = (FullContentRecyclerView) bindings[5];
        this.rootContainer = (LinearLayout) bindings[4];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.deleteButton = (TextView) bindings[7];
        this.infoText = (TextView) bindings[2];
        this.infoText.setTag(null);
        this.orderNoText = (TextView) bindings[1];
        this.orderNoText.setTag(null);
        this.takeOrderButton = (TextView) bindings[6];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // 8 selects all three sections in executeBindings, since each mask includes 0x8.
                mDirtyFlags = 8;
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

    public void setShowDelete(boolean showDelete) {
        this.mShowDelete = showDelete;
        synchronized (this) {
            // The OR keeps bits that other setters have already raised pending for the same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setOrder(Order order) {
        this.mOrder = order;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setItem(Order item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2, 5 and 11 route to setShowDelete, setOrder and setItem, matching the ids those
        // setters notify. Any other id returns false and changes nothing. A null value for id 2
        // throws a NullPointerException when it is unboxed to boolean.
        if (variableId == 2) {
            setShowDelete((boolean) variable);
            return true;
        }
        if (variableId == 5) {
            setOrder((Order) variable);
            return true;
        }
        if (variableId == 11) {
            setItem((Order) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static OrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (OrderBinding)android.databinding.DataBindingUtil.inflate(inflater, com.mitefen.paperless.R.layout.item_order, root, attachToRoot, bindingComponent);
    }
    public static OrderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Refuses any view whose tag is not this layout's tag, including an untagged view.
        if (!"layout/item_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderBinding(bindingComponent, view);
    }
}
