/*
 * Confirmation dialog that shows which QR payments were made toward an order item and, on
 * confirmation, posts the order and item ids on the RxBus. setRecords stores the payment list and
 * redraws. populateViews shows a WeChat row for records of type 5 and an Alipay row for type 4.
 * The delete button publishes a StringPair(orderId, itemId) and then closes the dialog.
 */
package com.mitefen.paperless.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.R;
import com.mitefen.paperless.databinding.DialogDeleteRefundTipsBinding;
import com.mitefen.paperless.e.RxBus;
import com.mitefen.paperless.e.StringPair;
import com.mitefen.paperless.model.OrderPay;
import com.mitefen.paperless.util.MoneyUtils;

import java.util.List;

public class PayRecordDialog extends BaseDialog<DialogDeleteRefundTipsBinding> implements View.OnClickListener {
    private float paidAmount=0;
    private float dueAmount =0;
    private String orderId;
    private String itemId;

    private List<OrderPay> records;
    public PayRecordDialog(Context context, String orderId, String itemId){
        super(context);
        this.orderId = orderId;
        this.itemId = itemId;
    }

    /**
     * This redraws at once, so the content binding must already exist when it is called.
     */
    public void setRecords(List<OrderPay> records) {
        this.records = records;
        populateViews();
    }

    @Override
    protected DialogDeleteRefundTipsBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogDeleteRefundTipsBinding.inflate(inflater, parent, false);
    }

    /**
     * Rows start hidden, and only records with a positive amount reveal one. If several records
     * share a type, the last one wins: type-5 records of 100 and then 250 leave the WeChat text
     * formatted from 250.
     */
    @Override
    public void populateViews() {
        contentBinding.llAlipayInfo.setVisibility(View.GONE);
        contentBinding.llWechatInfo.setVisibility(View.GONE);
        if(records != null){
            // A type other than 4 or 5 is skipped and shows nothing.
            for(OrderPay pay : records){
                if(pay.type == 5 && pay.amount > 0){
                    contentBinding.llWechatInfo.setVisibility(View.VISIBLE);
                    contentBinding.tvWechatPayStatusTips.setText("已付 " + MoneyUtils.formatFenToYuan(pay.amount));
                }else if(pay.type == 4 && pay.amount > 0){
                    contentBinding.llAlipayInfo.setVisibility(View.VISIBLE);
                    contentBinding.tvAlipayPayStatusTips.setText("已付 " + MoneyUtils.formatFenToYuan(pay.amount));
                }
            }
        }else{
            // Each redraw starts with both rows hidden, so without a list they stay hidden.
            contentBinding.llAlipayInfo.setVisibility(View.GONE);
            contentBinding.llWechatInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindListeners() {
        contentBinding.ivCancel.setOnClickListener(this);
        contentBinding.tvCancel.setOnClickListener(this);
        contentBinding.tvDelete.setOnClickListener(this);
    }

    @Override
    public void onViewReady() {

    }

    /**
     * Both cancel views only close the dialog. The delete view posts the ids before closing, so
     * RxBus subscribers get them even though the dialog then goes away.
     */
    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.iv_cancel:
            case R.id.tv_cancel:
                dismiss();break;
            case R.id.tv_delete:
                RxBus.getInstance().post(new StringPair(orderId, itemId));
                dismiss();break;
        }
    }
}
