/*
 * Shows a list of orders, each as a card whose nested RecyclerView draws a table of that order's
 * sale items, and passes take-order and delete taps to an OnOrderActionListener by list position.
 * onBindViewHolder binds the Order and its snap to the card, tags both buttons with the position,
 * and installs a new OrderItemTableAdapter fed from snap.orderItems. The inner adapter puts a
 * header row first, so its row p shows sale item p - 1, and each staff commission becomes one
 * labelled line in the staff cell. Taps reach no one until setOnOrderActionListener has been
 * called.
 */
package com.mitefen.paperless.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mitefen.paperless.R;
import com.mitefen.paperless.databinding.OrderBinding;
import com.mitefen.paperless.databinding.OrderItemBinding;
import com.mitefen.paperless.model.Order;
import com.mitefen.paperless.model.SaleItem;
import com.mitefen.paperless.model.StaffCommission;
import com.mitefen.paperless.util.DensityUtils;
import com.mitefen.paperless.util.MoneyUtils;
import com.mitefen.paperless.widget.DividerItemDecoration;
import com.mitefen.paperless.widget.TableRowView;

import java.util.ArrayList;
import java.util.List;

/**
 * The order list read in onBindViewHolder is the items field inherited from ListBaseAdapter; this
 * class adds the card layout, the nested table and button dispatch.
 */
public class OrderAdapter extends ListBaseAdapter<Order> {
    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    private Context context;
    /**
     * One decoration instance is shared by every card's inner list; onBindViewHolder removes it
     * before adding it, so a recycled card never carries it twice.
     */
    DividerItemDecoration divider;

    public OrderAdapter(Context context) {
        super();
        this.context = context;
        this.divider = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.shape_order_divide);
    }

    public BindingViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        final OrderBinding binding = OrderBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (items.isEmpty()) {
            return;
        }

        OrderBinding binding = (OrderBinding) holder.getBinding();
        final Order item = items.get(position);
        item.orderType = 0;
        binding.setOrder(item);
        binding.setItem(item.snap);
        binding.setShowDelete(false);
        binding.takeOrderButton.setVisibility(View.VISIBLE);
        binding.deleteButton.setVisibility(View.VISIBLE);
        // The position travels in the view tag under R.id.recycler_view_position, and onClick
        // reads it back from there.
        binding.takeOrderButton.setTag(R.id.recycler_view_position, position);
        binding.takeOrderButton.setOnClickListener(this);
        binding.deleteButton.setTag(R.id.recycler_view_position, position);
        binding.deleteButton.setOnClickListener(this);
        binding.itemList.setLayoutManager(new LinearLayoutManager(context));
        binding.itemList.removeItemDecoration(divider);
        binding.itemList.addItemDecoration(divider);

        // A fresh table adapter is made on every bind; when snap, its orderItems, or that list's
        // contents are missing, setItems is skipped and no sale rows are added.
        OrderItemTableAdapter tableAdapter = new OrderItemTableAdapter(context);
        binding.itemList.setAdapter(tableAdapter);
        if (item.snap != null && item.snap.orderItems != null && item.snap.orderItems.size() > 0) {
            tableAdapter.setItems(item.snap.orderItems);
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.rootContainer.getLayoutParams();
        // Only the last card gets a 20 dp bottom margin, and every other card is set back to 0
        // because a recycled view keeps the margin from its old position. Example: with 5 orders,
        // only position 4 gets the margin.
        layoutParams.bottomMargin = position == getItemCount() - 1 ? DensityUtils.dp2px(context, 20.0f) : 0;
        binding.rootContainer.setLayoutParams(layoutParams);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A view without the position tag returns before any listener is called.
        Integer position = (Integer) v.getTag(R.id.recycler_view_position);
        if (position == null) {
            return;
        }
        // Each branch calls the listener only if one is set; otherwise the tap is dropped.
        switch (v.getId()) {
            case R.id.tv_delete_btn:
                if (orderActionListener != null) {
                    orderActionListener.onDeleteOrder(position);
                }
                break;
            case R.id.tv_take_order_btn:
                if (orderActionListener != null) {
                    orderActionListener.onTakeOrder(position);
                }
                break;
            default:
                break;
        }
    }

    public static interface OnOrderActionListener {
        void onTakeOrder(int index);
        void onDeleteOrder(int index);
    }

    private OnOrderActionListener orderActionListener;

    public void setOnOrderActionListener(OnOrderActionListener listener) {
        this.orderActionListener = listener;
    }

    /**
     * Inner adapter for one card's table; its own items list holds that order's SaleItems,
     * separate from the outer list of orders.
     */
    class OrderItemTableAdapter extends ListBaseAdapter<SaleItem> {
        @Override
        public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateViewHolder(parent, viewType);
        }

        private Context context;

        public OrderItemTableAdapter(Context context) {
            super();
            this.context = context;
        }

        public BindingViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
            final OrderItemBinding binding = OrderItemBinding.inflate(LayoutInflater.from(context), parent, false);
            return new BindingViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(BindingViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            bindTable((OrderItemBinding) holder.getBinding(), position);
        }

        private void bindTable(OrderItemBinding binding, int position) {
            // Position 0 is the header: four fixed labels in 2:2:1:1 width weights, drawn in the
            // gray item text color.
            if (position == 0) {
                TableRowView.Cell c1 = new TableRowView.Cell("水单明细", 2);
                TableRowView.Cell c2 = new TableRowView.Cell("服务员工", 2);
                TableRowView.Cell c3 = new TableRowView.Cell("原价/元", 1);
                TableRowView.Cell c4 = new TableRowView.Cell("售价/元", 1);
                TableRowView.Table table = new TableRowView.Table(c1, c2, c3, c4);

                binding.tableRow.setTextPaintColor(ContextCompat.getColor(context, R.color.item_text_gray_color));
                binding.tableRow.setShowCellBorder(true);
                binding.tableRow.setTable(table);
            } else {
                // Rows after the header are shifted by one, so row 3 shows items.get(2).
                SaleItem item = items.get(position - 1);
                List<StaffCommission> staffList = item.getStaffItems();
                List<CharSequence> staffSequenceList = new ArrayList<>();
                // A null staff list yields a single empty line in the staff cell, while a non-null
                // but empty list adds no lines.
                if (staffList != null) {
                    int i = 1;
                    for (StaffCommission commission : staffList) {
                        String indexStr = "";
                        if (item.itemType == 1) {
                            if (commission.step != null) {
                                indexStr = commission.step.name;
                            } else {
                                indexStr = "加一人";
                            }
                        } else {
                            indexStr = String.format("第%d人", i++);
                        }
                        // With a staff the line reads "[label] " plus displayLabel(); without one
                        // it is just "[label]".
                        if (commission.staff != null) {
                            staffSequenceList.add(String.format("[%s] %s", indexStr, commission.staff.displayLabel()));
                        } else {
                            staffSequenceList.add(String.format("[%s]", indexStr));
                        }
                    }
                } else {
                    staffSequenceList.add("");
                }

                CharSequence itemText = "";
                // The item text stays empty unless project is set.
                if (item.project != null) {
                    itemText = item.getDisplayText();
                }
                TableRowView.Cell c1 = new TableRowView.Cell(itemText, 2);
                TableRowView.Cell c2 = new TableRowView.Cell(staffSequenceList);
                c2.setWeight(2);
                // The last two columns show the original total and the payable amount, both passed
                // through MoneyUtils.formatFenToYuan.
                TableRowView.Cell c3 = new TableRowView.Cell(MoneyUtils.formatFenToYuan(item.getOriginTotal()), 1);
                TableRowView.Cell c4 = new TableRowView.Cell(MoneyUtils.formatFenToYuan(item.getPayableAmount()), 1);
                TableRowView.Table table = new TableRowView.Table(c1, c2, c3, c4);

                binding.tableRow.setTextPaintColor(ContextCompat.getColor(context, R.color.black));
                binding.tableRow.setShowCellBorder(true);
                binding.tableRow.setTable(table);

            }
        }

        // one extra row for the table header
        @Override
        public int getItemCount() {
            return super.getItemCount() + 1;
        }
    }

}
