/*
 * Popup with a left-side arrow for picking one of three channels. The channel passed in is
 * highlighted when the popup is built. Tapping a row highlights it; if it differs from the current
 * channel, it is reported through OnChannelSelectedListener and remembered, and in either case the
 * popup closes. Tapping the current channel only closes the popup.
 */
package com.mitefen.paperless.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.R;
import com.mitefen.paperless.databinding.GroupBuyingSelectPopupBinding;

public class ChannelPopup extends BasePopup<GroupBuyingSelectPopupBinding> implements View.OnClickListener {
    /**
     * Current channel id. A value outside 1 to 3 highlights no row.
     */
    private int selectedChannel;
    private OnChannelSelectedListener listener;

    @Override
    protected GroupBuyingSelectPopupBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return inflateBinding(inflater, container);
    }

    @Override
    public void show(View anchor) {
        super.show(anchor);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public ChannelPopup(Context context, int selectedChannel) {
        super(context);
        this.selectedChannel = selectedChannel;
    }

    @Override
    public void populate() {
        // At build time the popup is not showing yet, so the dismiss at the end of onChannelChosen
        // does nothing. The id equals selectedChannel, so the listener is not called either.
        // Example: built with 2, the second row is highlighted and nothing else happens.
        selectChannel(selectedChannel);
    }

    @Override
    public void bindListeners() {
        contentBinding.llMeituan.setOnClickListener(this);
        contentBinding.llDianping.setOnClickListener(this);
        contentBinding.llOther.setOnClickListener(this);
    }

    @Override
    public void refresh() {

    }

    protected GroupBuyingSelectPopupBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return GroupBuyingSelectPopupBinding.inflate(inflater, container, false);
    }

    @Override
    protected int getArrowSide() {
        return LEFT;
    }

    // channel ids: 1 = Meituan, 2 = Dianping, 3 = other
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_meituan:
                selectChannel(1);
                break;
            case R.id.ll_dianping:
                selectChannel(2);
                break;
            case R.id.ll_other:
                selectChannel(3);
                break;
        }
    }

    private void selectChannel(int channel) {
        // Clears all three rows first so that only one ends up highlighted. An id outside 1 to 3
        // leaves none highlighted and skips onChannelChosen, so the popup stays open.
        resetSelection();

        switch (channel) {
            case 1:
                contentBinding.ivMeituanRight.setVisibility(View.VISIBLE);
                contentBinding.tvMeituan.setTextColor(0xFF21A0FF);
                onChannelChosen(1);
                break;
            case 2:
                contentBinding.ivDianpingRight.setVisibility(View.VISIBLE);
                contentBinding.tvDianping.setTextColor(0xFF21A0FF);
                onChannelChosen(2);
                break;
            case 3:
                contentBinding.ivOtherRight.setVisibility(View.VISIBLE);
                contentBinding.tvOther.setTextColor(0xFF21A0FF);
                onChannelChosen(3);
                break;
            default:
                break;
        }
    }

    private void onChannelChosen(int channel) {
        // Example: the current channel is 1 and the third row is tapped, so the listener gets 3,
        // selectedChannel becomes 3 and the popup closes. Tapping the third row again only closes
        // it.
        if (selectedChannel != channel) {
            if (listener != null) {
                listener.onChannelSelected(channel);
            }

            selectedChannel = channel;
        }

        dismiss();
    }

    private void resetSelection() {
        contentBinding.ivMeituanRight.setVisibility(View.GONE);
        contentBinding.tvMeituan.setTextColor(0xFF475669);

        contentBinding.ivDianpingRight.setVisibility(View.GONE);
        contentBinding.tvDianping.setTextColor(0xFF475669);

        contentBinding.ivOtherRight.setVisibility(View.GONE);
        contentBinding.tvOther.setTextColor(0xFF475669);
    }

    public void setListener(OnChannelSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnChannelSelectedListener {
        void onChannelSelected(int channel);
    }

}
