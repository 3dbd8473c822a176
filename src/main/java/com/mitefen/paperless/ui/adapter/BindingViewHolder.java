/*
 * Wraps a data-binding object in a RecyclerView holder whose item view is the binding's root, so
 * adapters can get the binding back while binding rows.
 */
package com.mitefen.paperless.ui.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public class BindingViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
