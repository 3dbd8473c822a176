/*
 * Popup with its arrow on the left that shows a balance. populate writes the constructor's value
 * into the balance text through MoneyUtils.formatYuanWithSymbol. No listeners or refresh work are
 * needed, because the value never changes after construction.
 */
package com.mitefen.paperless.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.databinding.VipBalancePopupBinding;
import com.mitefen.paperless.util.MoneyUtils;

public class ValueFragment extends BasePopup<VipBalancePopupBinding> {

    @Override
    public void show(View target){
        super.show(target);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * This is fixed at construction and has no setter, so showing a different balance needs a new
     * popup.
     */
    private int value;
    public ValueFragment(Context context, int value) {
        super(context);
        this.value = value;
    }

    @Override
    protected int getArrowSide(){
        return LEFT;
    }

    @Override
    protected VipBalancePopupBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return VipBalancePopupBinding.inflate(inflater, parent,false);
    }

    @Override
    public void populate() {
        contentBinding.tvCardBalance.setText(MoneyUtils.formatYuanWithSymbol(value));
    }

    @Override
    public void bindListeners() {
    }

    @Override
    public void refresh() {
    }
}
