/*
 * Dialog that shows an amount and a payment QR code, styled for WeChat or Alipay, and closes only
 * from its cancel icon. The constructor fixes the pay type and the amount. populateViews uses the
 * type to choose the logo, tip text, accent colour, background and QR bitmap. onClick dismisses
 * the dialog when the cancel icon is tapped.
 */
package com.mitefen.paperless.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.R;
import com.mitefen.paperless.databinding.DialogPayQrcodeBinding;
import com.mitefen.paperless.util.DensityUtils;
import com.mitefen.paperless.util.MoneyUtils;
import com.mitefen.paperless.util.QrCodeGenerator;

public class QrPayDialog extends BaseDialog<DialogPayQrcodeBinding> implements View.OnClickListener{

    /**
     * This is set once in the constructor. 0 selects the WeChat styling and 1 the Alipay styling.
     */
    private int payType = 0; // 0,wechat  1, alipay
    private long amount;

    public QrPayDialog(Context context, int payType, long amount) {
        super(context);

        // Any value other than 0 or 1 falls back to 0, so payType 2 shows the WeChat layout. As a
        // result populateViews always takes one of its two branches.
        this.payType = payType == 0 || payType == 1 ? payType : 0;
        this.amount = amount;
    }

    @Override
    protected DialogPayQrcodeBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogPayQrcodeBinding.inflate(inflater, parent, false);
    }

    @Override
    public void populateViews() {
        // The amount is formatted by MoneyUtils.formatFenToYuan before any styling is applied.
        contentBinding.tvAmountOfMoney.setText(MoneyUtils.formatFenToYuan(amount));

        if(payType == 0){
            contentBinding.ivPayTypeLogo.setImageResource(R.drawable.ic_pay_wechat);
            contentBinding.tvPayTips.setText("扫一扫微信支付");
            // Both colours in each branch are fully opaque ARGB values. The same colour goes on
            // the amount and on the currency mark so they match.
            contentBinding.tvAmountOfMoney.setTextColor(0xff429056);
            contentBinding.tvMoneyFlag.setTextColor(0xff429056);
            contentBinding.ivPayQrcodeBg.setImageResource(R.drawable.ic_wechat_pay_qrcode_bg);

            // Width and height come from the same 165 dp value, so the generated QR bitmap is
            // always square.
            int qrcodeSize = DensityUtils.dp2px(context, 165);
            Bitmap bitmap = QrCodeGenerator.createQrCode("wechat", qrcodeSize, qrcodeSize);
            contentBinding.ivPayQrcode.setImageBitmap(bitmap);
        }else if(payType == 1){
            contentBinding.ivPayTypeLogo.setImageResource(R.drawable.ic_pay_alipay);
            contentBinding.tvPayTips.setText("扫一扫支付宝支付");
            contentBinding.tvAmountOfMoney.setTextColor(0xff009fe8);
            contentBinding.tvMoneyFlag.setTextColor(0xff009fe8);
            contentBinding.ivPayQrcodeBg.setImageResource(R.drawable.ic_alipay_pay_qrcode_bg);

            int qrcodeSize = DensityUtils.dp2px(context, 165);
            Bitmap bitmap = QrCodeGenerator.createQrCode("alipay", qrcodeSize, qrcodeSize);
            contentBinding.ivPayQrcode.setImageBitmap(bitmap);
        }
    }

    @Override
    public void bindListeners() {
        contentBinding.ivCancel.setOnClickListener(this);
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void onClick(View view) {
        // Only the cancel icon has a click listener, so this is the one way the dialog closes
        // itself.
        switch(view.getId()) {
            case R.id.iv_cancel:
                dismiss();break;
        }
    }
}
