/*
 * Shows a header row followed by one row per SaleItem of the current bill, keeps track of one
 * selected row, and forwards taps on row fields to a BillingListener. Adapter position 0 is the
 * header, and data index i sits at adapter position i + 1. onBindViewHolder converts the position,
 * records in boundBindings which binding shows which index, and refreshBinding styles that binding
 * from its item. Selection changes restyle on-screen rows directly through boundBindings, while
 * item edits call notifyDataSetChanged. Root-row taps go through the base adapter, and field taps
 * are routed in onClick by view id.
 */
package com.mitefen.paperless.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.R;
import com.mitefen.paperless.databinding.ItemBillingBinding;
import com.mitefen.paperless.databinding.ItemBillingHeaderBinding;
import com.mitefen.paperless.model.MemberCard;
import com.mitefen.paperless.model.MemberProfile;
import com.mitefen.paperless.model.SaleItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingAdapter extends BaseClickAdapter {

    private List<SaleItem> items = new ArrayList<>();
    private BillingListener billingListener;
    /**
     * Data index of the selected row, or -1 when no row is selected.
     */
    private int selectedPosition = -1;

    /**
     * Maps a data index to the binding currently showing it. Rows that are off screen have no
     * entry, so lookups here may return null.
     */
    private Map<Integer, ItemBillingBinding> boundBindings = new HashMap<>();

    private Context context;

    public BillingAdapter(Context context) {
        this.context = context;
    }

    /**
     * Inserts at index 0 and shifts the selection by one so it stays on the same item; for
     * example, a selection at 2 becomes 3.
     */
    public void prependItem(SaleItem item) {
        items.add(0, item);
        if (selectedPosition >= 0) {
            selectedPosition = selectedPosition + 1;
        }
        notifyDataSetChanged();
    }

    /**
     * Same as prependItem but sends no notification, so the caller must notify the adapter
     * afterwards for the new row to appear.
     */
    public void prependItemSilently(SaleItem item) {
        items.add(0, item);
        if (selectedPosition >= 0) {
            selectedPosition = selectedPosition + 1;
        }
    }

    /**
     * A null list leaves the adapter empty. The selection is dropped because the old indices no
     * longer refer to the same items.
     */
    public void setItems(List<SaleItem> newItems) {
        selectedPosition = -1;
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike setItems, this also empties boundBindings.
     */
    public void clear() {
        selectedPosition = -1;
        items.clear();
        boundBindings.clear();
        notifyDataSetChanged();
    }

    /**
     * position is a data index, and List.remove throws if it is out of range.
     */
    public void removeItem(int position) {
        items.remove(position);
        boundBindings.remove(position);
        // The selection stays on the same item, which has moved up by one, or goes with it.
        if (selectedPosition == position) {
            selectedPosition = -1;
        } else if (selectedPosition > position) {
            selectedPosition = selectedPosition - 1;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes the caller makes affect the adapter without any
     * notification.
     */
    public List<SaleItem> getItems() {
        return this.items;
    }

    /**
     * An out-of-range position leaves nothing selected, because clearSelection has already run.
     */
    public void selectItem(int position) {
        clearSelection();
        if (position >= 0 && position < items.size()) {
            selectedPosition = position;
            ItemBillingBinding binding = boundBindings.get(selectedPosition);
            if (binding != null) {
                binding.rootLayout.setBackground(context.getDrawable(R.drawable.shape_blue_stroke_gray_solid_btn));
            }
            // refreshBinding applies the selected background again because position now equals
            // selectedPosition.
            refreshBinding(selectedPosition);
        }
    }

    /**
     * refreshBinding runs while selectedPosition still holds the old index, so it reapplies the
     * selected background. Setting the normal background must come after it to undo that.
     */
    public void clearSelection() {
        if (selectedPosition >= 0 && selectedPosition < items.size()) {
            refreshBinding(selectedPosition);
            ItemBillingBinding binding = boundBindings.get(selectedPosition);
            if (binding != null) {
                binding.rootLayout.setBackground(context.getDrawable(R.drawable.shape_rounded_corner_bg));
            }
        }
        selectedPosition = -1;
    }

    public SaleItem getItem(int position) {
        return items.get(position);
    }

    /**
     * Applies member pricing to every item in place, then refreshes all rows.
     */
    public void applyToItems(MemberProfile memberProfile, MemberCard memberCard) {
        for (SaleItem item : items) {
            item.applyMemberPrice(memberProfile, memberCard);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears each item's discount and sets both member price values to 0, then refreshes.
     */
    public void resetItems() {
        for (SaleItem item: items) {
            item.clearDiscount();
            item.setMemberPrice(0, 0);
        }
        notifyDataSetChanged();
    }

    /**
     * View type 0 inflates the header layout; any other type inflates a bill row.
     */
    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        BindingViewHolder holder = null;
        if (viewType == 0) {
            ItemBillingHeaderBinding viewDataBinding = ItemBillingHeaderBinding.inflate(inflater, parent, false);
            holder = new BindingViewHolder(viewDataBinding);
        } else {
            ItemBillingBinding viewDataBinding = ItemBillingBinding.inflate(inflater, parent, false);
            holder = new BindingViewHolder(viewDataBinding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int adapterPosition) {
        // The header row gets no click tag or listener and is not tracked in boundBindings.
        if (adapterPosition == 0) {
            return;
        }

        // Converts to a data index; both the base click tag and boundBindings use it.
        int position = adapterPosition - 1;

        // The base adapter tags the row root with the data index, so its item listener receives
        // data indices.
        super.onBindViewHolder(holder, position);

        ItemBillingBinding viewDataBinding = (ItemBillingBinding) holder.getBinding();
        // A recycled binding is no longer kept under the index it showed before.
        boundBindings.values().remove(viewDataBinding);
        boundBindings.put(position, viewDataBinding);

        refreshBinding(position);
    }

    /**
     * position is a data index and must be within items, since items.get runs before the binding
     * check. Nothing else happens when the row is not on screen.
     */
    private void refreshBinding(int position) {
        SaleItem item = items.get(position);
        ItemBillingBinding viewDataBinding = boundBindings.get(position);
        if (viewDataBinding != null) {
            viewDataBinding.setBilling(item);

            // Only items of type 2 get a tappable quantity field, shown in the clickable color
            // with a right-side triangle. Other types get the plain color, no icon and no
            // listener.
            if (item.itemType == 2) {
                viewDataBinding.quantityText.setTag(R.id.billinglist_position, position);
                viewDataBinding.quantityText.setOnClickListener(this);
                viewDataBinding.quantityText.setTextColor(0xFF20A0FF);
                Drawable drawableRight = ContextCompat.getDrawable(context, R.drawable.ic_blue_triangle_right);
                // setCompoundDrawables draws a drawable at its own bounds, so the bounds are set
                // to its minimum size first; without bounds the icon would not show.
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                viewDataBinding.quantityText.setCompoundDrawables(null, null, drawableRight, null);
            } else {
                viewDataBinding.quantityText.setOnClickListener(null);
                viewDataBinding.quantityText.setTextColor(0xFF8492A6);
                viewDataBinding.quantityText.setCompoundDrawables(null, null, null, null);
            }

            viewDataBinding.deleteIcon.setTag(R.id.billinglist_position, position);
            viewDataBinding.deleteIcon.setOnClickListener(this);

            // Because && binds tighter than ||, price taps are disabled for discount type 1, or
            // for type 2 when the coupon type is 3; every other case makes the price tappable.
            // Discount type 2 needs variousDiscount.coupon to be non-null.
            if (item.getDiscountType() == 1
                    || item.getDiscountType() == 2 && item.variousDiscount.coupon.couponsType == 3) {
                viewDataBinding.priceText.setOnClickListener(null);
                viewDataBinding.priceText.setTextColor(0xFF8492A6);
                viewDataBinding.priceText.setCompoundDrawables(null, null, null, null);
                viewDataBinding.priceText.setOnClickListener(null);
            } else {
                viewDataBinding.priceText.setTag(R.id.billinglist_position, position);
                viewDataBinding.priceText.setOnClickListener(this);
                viewDataBinding.priceText.setTextColor(0xFF20A0FF);
                Drawable drawableRight = ContextCompat.getDrawable(context, R.drawable.ic_blue_triangle_right);
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                viewDataBinding.priceText.setCompoundDrawables(null, null, drawableRight, null);
            }

            // The discount box, staff box and delete icon are tappable on every row.
            viewDataBinding.discountBox.setTag(R.id.billinglist_position, position);
            viewDataBinding.discountBox.setOnClickListener(this);

            viewDataBinding.serviceStaffBox.setTag(R.id.billinglist_position, position);
            viewDataBinding.serviceStaffBox.setOnClickListener(this);

            // The background is set in both branches so a recycled binding does not keep the
            // highlight of the row it showed before.
            if (position == selectedPosition) {
                viewDataBinding.rootLayout.setBackground(context.getDrawable(R.drawable.shape_blue_stroke_gray_solid_btn));
            } else {
                viewDataBinding.rootLayout.setBackground(context.getDrawable(R.drawable.shape_rounded_corner_bg));
            }
        }
    }

    /**
     * Number of SaleItems, without the header row that getItemCount adds.
     */
    public int getItemDataCount() {
        return items.size();
    }

    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0) ? 0: 1;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    @Override
    public void onClick(View v) {
        // super handles taps on the row root, which carries the recycler_view_position tag set by
        // the base adapter.
        super.onClick(v);

        int viewId = v.getId();
        // Only the child views tagged in refreshBinding carry this tag; clicks on the root end
        // here.
        Integer position = (Integer) v.getTag(R.id.billinglist_position);
        if (position == null) {
            return;
        }

        // Ignores a tag that points past the end of the list, such as one left from an index that
        // no longer exists after items were removed.
        if (position < 0 || position >= items.size()) {
            return;
        }

        // Each case maps a field's view id to its BillingListener method, passing the data index;
        // any other id is ignored.
        switch (viewId) {
            case R.id.rl_discount_box:
                if (billingListener != null) {
                    billingListener.onDiscountClick(position);
                }
                break;
            case R.id.iv_delete:
                if (billingListener != null) {
                    billingListener.onDeleteClick(position);
                }
                break;
            case R.id.tv_quantity:
                if (billingListener != null) {
                    billingListener.onQuantityClick(position);
                }
                break;

            case R.id.tv_price:
                if (billingListener != null) {
                    billingListener.onPriceClick(position);
                }
                break;
            case R.id.rl_service_staff_box:
                if (billingListener != null) {
                    billingListener.onStaffClick(position);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Every callback receives a data index into items, not an adapter position.
     */
    public interface BillingListener {
        void onQuantityClick(int position);
        void onPriceClick(int position);
        void onDiscountClick(int position);
        void onStaffClick(int position);
        void onDeleteClick(int position);
    }

    public void setBillingListener(BillingListener listener) {
        this.billingListener = listener;
    }
}
