/*
 * Lists Order2 orders, each as a card whose nested table shows one header row followed by one row
 * per line from the order's buildLines(). The adapter keeps its own list: setItems replaces it,
 * addItems appends to it, and both refresh the whole list. Each bind attaches a new
 * ServiceItemTableAdapter and the shared divider to the card's inner RecyclerView, and gives only
 * the last card a bottom margin.
 */
package com.mitefen.paperless.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mitefen.paperless.R;
import com.mitefen.paperless.databinding.OrderItemBinding;
import com.mitefen.paperless.databinding.PaidOrderItemBinding;
import com.mitefen.paperless.model.Order2;
import com.mitefen.paperless.util.DensityUtils;
import com.mitefen.paperless.util.MoneyUtils;
import com.mitefen.paperless.widget.DividerItemDecoration;
import com.mitefen.paperless.widget.TableRowView;

import java.util.ArrayList;
import java.util.List;

public class ServiceOrderAdapter extends BaseClickAdapter {
    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Never null: it is created empty in the constructor and is afterwards only cleared or
     * appended to.
     */
    private List<Order2> items;
    private Context context;
    DividerItemDecoration divider;

    public ServiceOrderAdapter(Context context) {
        super();
        items = new ArrayList<>();
        this.context = context;
        this.divider = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.shape_order_divide);
    }

    /**
     * A null argument just empties the list; the given elements are copied into this adapter's own
     * list, so later changes to the caller's list don't show here.
     */
    public void setItems(List<Order2> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * A null argument is ignored and triggers no refresh.
     */
    public void addItems(List<Order2> items) {
        if (items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public BindingViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        final PaidOrderItemBinding binding = PaidOrderItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final PaidOrderItemBinding binding = (PaidOrderItemBinding) holder.getBinding();
        final Order2 item = items.get(position);
        binding.setOrder(item);

        binding.contentRecycler.setLayoutManager(new LinearLayoutManager(context));
        // Removing before adding keeps a recycled card from holding the shared divider twice.
        binding.contentRecycler.removeItemDecoration(divider);
        binding.contentRecycler.addItemDecoration(divider);

        ServiceItemTableAdapter tableAdapter = new ServiceItemTableAdapter(context);
        binding.contentRecycler.setAdapter(tableAdapter);
        // Lines are rebuilt from the order by buildLines() on every bind.
        tableAdapter.setItems(item.buildLines());

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.rootLayout.getLayoutParams();
        // Only the last card gets a 20 dp bottom margin; the others are reset to 0 because
        // recycled views keep their old margin.
        layoutParams.bottomMargin = position == getItemCount() - 1 ? DensityUtils.dp2px(context, 20.0f) : 0;
        binding.rootLayout.setLayoutParams(layoutParams);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner table adapter: row 0 is the header and row p shows line p - 1.
     */
    class ServiceItemTableAdapter extends ListBaseAdapter<Order2.OrderLine> {
        @Override
        public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateViewHolder(parent, viewType);
        }

        private Context context;

        public ServiceItemTableAdapter(Context context) {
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
            // When there are no lines, nothing is bound, including the header row at position 0.
            if (items.isEmpty()) {
                return;
            }
            bindTable((OrderItemBinding) holder.getBinding(), position);
        }

        private void bindTable(OrderItemBinding binding, int position) {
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
                Order2.OrderLine item = items.get(position - 1);
                List<Order2.StaffLine> staffList = item.staffLines;
                List<CharSequence> staffSequenceList = new ArrayList<>();
                if (staffList != null) {
                    for (Order2.StaffLine staffLine : staffList) {
                        // Each staff line adds its describe() text as one line of the staff cell;
                        // a null list gives a single empty line.
                        staffSequenceList.add(staffLine.describe());
                    }
                } else {
                    staffSequenceList.add("");
                }

                CharSequence itemText = "";
                if (item != null) {
                    itemText = item.buildView();
                }
                TableRowView.Cell c1 = new TableRowView.Cell(itemText, 2);
                TableRowView.Cell c2 = new TableRowView.Cell(staffSequenceList);
                c2.setWeight(2);
                // The two money columns show getSubtotal and getDiscount, both through
                // MoneyUtils.formatFenToYuan.
                TableRowView.Cell c3 = new TableRowView.Cell(MoneyUtils.formatFenToYuan(item.getSubtotal()), 1);
                TableRowView.Cell c4 = new TableRowView.Cell(MoneyUtils.formatFenToYuan(item.getDiscount()), 1);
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
