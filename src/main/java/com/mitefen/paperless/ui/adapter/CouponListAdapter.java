/*
 * Shows member coupons as a single-choice RecyclerView list, with one CouponItem per coupon in
 * list order. setCoupons or setCouponsWithSelection rebuild the items and the selected index. A
 * click goes through onItemClicked to selectPosition, which flips the selected flags, calls
 * consume() or restore() on the coupons and redraws the affected rows through the binding each
 * item remembers. onBindViewHolder keeps those bindings current by detaching a recycled binding
 * from the item it showed before attaching it to the new one.
 */
package com.mitefen.paperless.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mitefen.paperless.R;
import com.mitefen.paperless.databinding.ItemCouponBinding;
import com.mitefen.paperless.model.MemberCoupon;

import java.util.ArrayList;
import java.util.List;

public class CouponListAdapter extends BaseClickAdapter {

    public interface OnCouponSelectListener {
        void onCouponSelected(MemberCoupon coupon);
    }

    /**
     * Row state for one coupon. binding is the view that shows this item, or null once it shows
     * another, so a selection change can redraw the row without notifying the adapter.
     */
    public class CouponItem {
        public MemberCoupon coupon;
        public boolean selected = false;
        public ItemCouponBinding binding;

        public CouponItem(MemberCoupon coupon) {
            this.coupon = coupon;
        }

        /**
         * Stores the binding first so selectPosition can redraw this row later. A selected coupon
         * keeps the available colour whatever isAvailable() returns after consume().
         */
        public void bind(ItemCouponBinding binding) {
            this.binding = binding;

            if (coupon.isAvailable() || selected) {
                binding.amountText.setTextColor(0xffeb4d5c);
                binding.leadingSymbolText.setTextColor(0xffeb4d5c);
                binding.trailingSymbolText.setTextColor(0xffeb4d5c);
            } else {
                binding.amountText.setTextColor(0xff99a9bf);
                binding.leadingSymbolText.setTextColor(0xff99a9bf);
                binding.trailingSymbolText.setTextColor(0xff99a9bf);
            }

            if (selected) {
                binding.rootLayout.setBackgroundResource(R.drawable.bg_coupon_selected);
            } else {
                binding.rootLayout.setBackgroundResource(R.drawable.bg_coupon_unselected);
            }
            binding.setCouponInfo(coupon);
        }

        /**
         * select and deselect change only the coupon's own state; selectPosition sets the selected
         * flag and does the redraw.
         */
        public void select() {
            if (coupon != null) {
                coupon.consume();
            }
        }

        public void deselect() {
            if (coupon != null) {
                coupon.restore();
            }
        }
    }

    private Context context;
    private List<MemberCoupon> coupons;
    private List<CouponItem> items = new ArrayList<>();

    /**
     * Index into items of the selected row, or -1 when nothing is selected.
     */
    private int selectedPosition = -1;

    private OnCouponSelectListener couponSelectListener;

    public CouponListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Passes -1 as the id to preselect, so a row starts selected only if a coupon's memberCouponId
     * equals -1.
     */
    public void setCoupons(List<MemberCoupon> coupons) {
        setCouponsWithSelection(coupons, -1L);
    }

    /**
     * Replaces all rows and derives the selection from selectedCouponId; a null list leaves the
     * adapter empty. If several coupons carry that id, each is flagged but selectedPosition keeps
     * the last one. Rows marked here do not go through select(), so consume() is not called for
     * them.
     */
    public void setCouponsWithSelection(List<MemberCoupon> coupons, long selectedCouponId) {
        this.coupons = coupons;

        items.clear();
        selectedPosition = -1;
        if (coupons != null) {
            for (MemberCoupon coupon : coupons) {
                CouponItem item = new CouponItem(coupon);
                if (coupon.memberCouponId == selectedCouponId) {
                    item.selected = true;
                    selectedPosition = items.size();
                }
                else {
                    item.selected = false;
                }
                items.add(item);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnCouponSelectListener(OnCouponSelectListener listener) {
        this.couponSelectListener = listener;
    }

    /**
     * Moves the single selection: the old row is unflagged and restored, the new one flagged and
     * consumed, and each is redrawn only if it still owns a binding. An out-of-range position such
     * as -1 only clears the selection. Example: with row 2 selected, selectPosition(4) restores
     * row 2's coupon, consumes row 4's and sets selectedPosition to 4; calling it again with 4
     * does nothing.
     */
    public void selectPosition(int position) {
        if (selectedPosition != position) {
            if (selectedPosition >= 0 && selectedPosition < items.size()) {
                CouponItem item = items.get(selectedPosition);
                item.selected = false;
                item.deselect();
                if (item.binding != null) {
                    item.bind(item.binding);
                }
            }
            if (position >= 0 && position < items.size()) {
                CouponItem item = items.get(position);
                item.selected = true;
                item.select();
                if (item.binding != null) {
                    item.bind(item.binding);
                }
            }
            selectedPosition = position;
        }
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCouponBinding binding = ItemCouponBinding.inflate(
                LayoutInflater.from(context), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ItemCouponBinding binding = (ItemCouponBinding)holder.getBinding();
        // A recycled binding no longer belongs to the item it showed before.
        for (CouponItem item : items) {
            if (item.binding == binding) {
                item.binding = null;
            }
        }
        items.get(position).bind(binding);
    }

    @Override
    protected void onItemClicked(int position) {
        super.onItemClicked(position);

        // Only available or already selected coupons respond, and a second click on the selected
        // row clears it. The listener hears about a newly picked coupon before selectPosition
        // consumes it, and is not called when the selection is cleared.
        if (position >= 0 && position < items.size()) {
            CouponItem item = items.get(position);

            // 判断优惠券是否可用，不可用的优惠券不能进行选择
            if (item.coupon.isAvailable() || item.selected) {
                if (position == selectedPosition) {
                    // 点击已选中项，取消选择
                    selectPosition(-1);
                } else {
                    // 点击未选中项，进行选择
                    if (couponSelectListener != null) {
                        couponSelectListener.onCouponSelected(item.coupon);
                    }
                    selectPosition(position);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns null when no row is selected.
     */
    public MemberCoupon getSelectedCoupon() {
        return selectedPosition >= 0 && selectedPosition < items.size()
                ? items.get(selectedPosition).coupon : null;
    }
}
