/*
 * Displays a summary table whose header row shows goods and service discount values and whose
 * other rows each bind one Displayable. update stores both discounts and replaces the rows before
 * one full refresh. onBindViewHolder then fills the header from the stored discounts and each
 * other row from items at position - 1. createHolder uses view type 0 for the header layout and 1
 * for a summary row.
 */
package com.mitefen.paperless.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mitefen.paperless.databinding.ItemCardHeaderBinding;
import com.mitefen.paperless.databinding.ItemCardItemBinding;
import com.mitefen.paperless.model.Displayable;
import com.mitefen.paperless.util.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A header with the discounts is at position 0, and Displayable i is at position i + 1.
 */
public class SummaryAdapter extends BaseClickAdapter {

    private List<Displayable> items = new ArrayList<>();

    /**
     * Discount values shown in the header. They are passed as integers to
     * NumberFormatUtils.formatThousandths for display.
     */
    private int serviceDiscount;
    private int goodsDiscount;

    private Context context;

    public SummaryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Discounts and rows are replaced together, followed by one notification.
     */
    public void update(int serviceDiscount, int goodsDiscount, List<Displayable> summaries) {
        setDiscounts(serviceDiscount, goodsDiscount);
        replaceItems(summaries);
        notifyDataSetChanged();
    }

    private void replaceItems(List<Displayable> newItems) {
        items.clear();
        items.addAll(newItems);
    }

    private void setDiscounts(int serviceDiscount, int goodsDiscount) {
        this.serviceDiscount = serviceDiscount;
        this.goodsDiscount = goodsDiscount;
    }

    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewDataBinding viewDataBinding = null;
        if (viewType == 0) {
            viewDataBinding = ItemCardHeaderBinding.inflate(inflater, parent, false);
        } else {
            viewDataBinding = ItemCardItemBinding.inflate(inflater, parent, false);
        }
        return new BindingViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (position == 0) {
            ItemCardHeaderBinding viewDataBinding = (ItemCardHeaderBinding) holder.getBinding();

            // Fake bold is applied to both text paints on every header bind.
            viewDataBinding.projectName.getPaint().setFakeBoldText(true);
            viewDataBinding.memberPrice.getPaint().setFakeBoldText(true);
            viewDataBinding.goodsDiscountPercent.setText(NumberFormatUtils.formatThousandths(goodsDiscount));
            viewDataBinding.serviceDiscountPercent.setText(NumberFormatUtils.formatThousandths(serviceDiscount));
        } else {
            ItemCardItemBinding viewDataBinding = (ItemCardItemBinding) holder.getBinding();
            // Position 1 shows items.get(0), so the header offset is removed here.
            viewDataBinding.setCardItem(items.get(position - 1));
        }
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
    public int getItemCount() {
        // Adds one row for the header, so an empty list still shows the header.
        return items.size() + 1;
    }
}
