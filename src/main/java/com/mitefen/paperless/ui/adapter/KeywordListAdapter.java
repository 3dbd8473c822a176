/*
 * Lists Chargeable search results and highlights a search keyword in each row's name and code.
 * Items come from ListBaseAdapter, and each row is first bound through data binding. If a keyword
 * is set, the name and code text are then replaced with HighlightUtils output. Row taps report the
 * list position through the base item listener.
 */
package com.mitefen.paperless.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mitefen.paperless.databinding.ItemBillingItemBinding;
import com.mitefen.paperless.model.Chargeable;
import com.mitefen.paperless.util.HighlightUtils;

public class KeywordListAdapter extends ListBaseAdapter<Chargeable> {

    private String keyword;

    private Context context;


    public KeywordListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does not notify; callers must refresh the adapter for the new keyword to show.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ItemBillingItemBinding viewDataBinding = ItemBillingItemBinding.inflate(inflater, parent, false);
        return new BindingViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        Chargeable item = items.get(position);

        ItemBillingItemBinding viewDataBinding = (ItemBillingItemBinding) holder.getBinding();
        viewDataBinding.setBillingItem(item);
        // Runs the binding now so its text is in place before the highlighted text replaces it; a
        // binding still pending would later overwrite the highlight.
        viewDataBinding.executePendingBindings();
        // With a keyword, the highlighted name goes into nameText and the highlighted code into
        // codeText, replacing what the binding set. Without one, only the binding's values show.
        if (!TextUtils.isEmpty(keyword)) {
            viewDataBinding.nameText.setText(HighlightUtils.highlight(item.getName(), keyword));
            viewDataBinding.codeText.setText(HighlightUtils.highlight(item.getCode(), keyword));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    /**
     * Same lookup as getItem.
     */
    public Chargeable getRecord(int position) {
        return items.get(position);
    }


}
