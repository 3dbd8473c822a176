/*
 * Base RecyclerView adapter that turns taps on a row's root view into OnItemClickListener calls.
 * onBindViewHolder tags the row root with the position it was bound at and registers the adapter
 * itself as the click listener. onClick reads that tag back, ignores it if it is missing or
 * outside getItemCount, and passes it through onItemClicked to the listener if one is set.
 * Subclasses that call super from their bind and click overrides keep this row-tap behaviour.
 */
package com.mitefen.paperless.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mitefen.paperless.R;

public abstract class BaseClickAdapter extends RecyclerView.Adapter<BindingViewHolder> implements View.OnClickListener {

    protected OnItemClickListener listener;

    /**
     * OnItemClick接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * 设置OnItemClick监听器
     *
     * @param listener OnItemClick监听器
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 绑定位置到RecyclerView项，并设置为点击监听器
     */
    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        View v = holder.getBinding().getRoot();
        // The tag holds the position from the last bind of this row, so it is only as current as
        // that bind.
        v.setTag(R.id.recycler_view_position, position);
        v.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Integer position = (Integer) view.getTag(R.id.recycler_view_position);
        if (position != null && position >= 0 && position < getItemCount()) {
            onItemClicked(position);
        }
    }

    /**
     * 点击项方法，调用已设置的点击监听器的onItemClick方法
     */
    protected void onItemClicked(int position) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

}
