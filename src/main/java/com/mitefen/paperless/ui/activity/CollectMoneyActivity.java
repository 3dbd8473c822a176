/*
 * Runs the checkout screen that splits an order's total across six payment channels: WeChat, cash,
 * Alipay, UnionPay, member card and group buying. start() passes the order, card balance and
 * discount as extras, and initData injects the presenter and reads them before the views are
 * filled. Every channel edit recomputes the unpaid amount, and the check button is enabled only
 * when that amount is exactly zero. submitPayment copies each channel's amount into the order and
 * asks the presenter to calculate performance. The view callbacks below hide the progress overlay
 * and show either the completion panel, a toast, or a further checkout call.
 */
package com.mitefen.paperless.ui.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.transition.Slide;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import javax.inject.Inject;

import com.mitefen.paperless.R;
import com.mitefen.paperless.databinding.ActivityCollectMoneyBinding;
import com.mitefen.paperless.di.component.DaggerCollectMoneyComponent;
import com.mitefen.paperless.di.module.ActivityModule;
import com.mitefen.paperless.f.a.LabelContract;
import com.mitefen.paperless.model.Order;
import com.mitefen.paperless.ui.dialog.ChannelPopup;
import com.mitefen.paperless.ui.dialog.QrPayDialog;
import com.mitefen.paperless.ui.dialog.ValueFragment;
import com.mitefen.paperless.util.MoneyUtils;
import com.mitefen.paperless.common.ToastUtil;
import com.mitefen.paperless.widget.CollectMoneyView;
import com.mitefen.paperless.widget.NumberKeyBoardView;

/**
 * **收银**
 * <p>
 * 会员卡余额优先抵扣，剩余金额默认计入微信；
 * 各收款渠道合计等于应收金额时才可结算。
 */
public class CollectMoneyActivity extends BaseBindingActivity<ActivityCollectMoneyBinding>
        implements LabelContract.LabelView, CollectMoneyView.EditFocusListener, CollectMoneyView.LeftClickListener,
        CollectMoneyView.RightClickListener, CollectMoneyView.ValueChangeListener {

    @Inject
    LabelContract.LabelPresenter presenter;

    /**
     * Member-card balance in fen; -1 (the extra's default) means the order has no card, which
     * hides the card row and skips the balance check.
     */
    private int cardBalance;
    /**
     * Passed unchanged to presenter.calculatePerformance; -1 when the extra was absent.
     */
    private int performanceDiscount;

    /**
     * Order total in fen, fixed in initData; every unpaid figure is derived from it.
     */
    private long totalAmount;
    /**
     * Total minus the sum of all six channel amounts; goes negative when the channels exceed the
     * total.
     */
    private long unpaidAmount;

    private Order order;


    @Override
    protected ActivityCollectMoneyBinding createBinding(Bundle savedInstanceState, ViewGroup container) {
        return inflateBinding(savedInstanceState, container);
    }

    /**
     * All three extras are read back in initData under these same keys.
     */
    public static void start(Fragment fragment, int requestCode, Order order, int cardBalance, int performanceDiscount) {
        Intent intent = new Intent(fragment.getContext(), CollectMoneyActivity.class);
        intent.putExtra("order", order);
        intent.putExtra("card_balance", cardBalance);
        intent.putExtra("performance_discount", performanceDiscount);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        // White status bar on API 23 and above, black on older versions.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? getResources().getColor(com.mitefen.paperless.R.color.white) : getResources().getColor(com.mitefen.paperless.R.color.black);
    }

    @Override
    protected void setupTransitions() {
        super.setupTransitions();
        // Android requires requestFeature before window content is added, otherwise it throws;
        // enter and exit each get their own 500 ms Slide.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        Slide slide = new Slide();
        slide.setDuration(500);
        getWindow().setEnterTransition(slide);
        slide = new Slide();
        slide.setDuration(500);
        getWindow().setExitTransition(slide);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Injection must come before attachPresenter below, since the presenter field is empty
        // until then.
        DaggerCollectMoneyComponent.builder()
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        order = getIntent().getParcelableExtra("order");
        cardBalance = getIntent().getIntExtra("card_balance", -1);
        performanceDiscount = getIntent().getIntExtra("performance_discount", -1);
        // The order extra is required: its total seeds both the total and the unpaid amount.
        totalAmount = order.getTotalPayPrice();
        unpaidAmount = totalAmount;
        attachPresenter(presenter);
    }

    @Override
    public void setupViews() {
        binding.orderNumText.setText("" + order.salonCode);
        binding.moneyFlagText.setText(MoneyUtils.formatFenToYuan(totalAmount));
        binding.restMoneyQuickInputText.setText(MoneyUtils.formatFenToYuan(unpaidAmount));

        // Pre-fill step: the card covers as much as it can and WeChat takes the rest. For example,
        // total 10000 with card 3000 gives card 3000 and WeChat 7000; card 12000 gives card 10000.
        // Either way the whole total is assigned, so unpaid is reset to 0 and the check button
        // starts enabled.
        if (cardBalance < 0) {
            binding.vipCardMoney.setVisibility(View.GONE);
            binding.wechatMoney.setValueFen(unpaidAmount);
            unpaidAmount = 0;
        } else {
            binding.vipCardMoney.setVisibility(View.VISIBLE);
            if (cardBalance >= unpaidAmount) {
                binding.vipCardMoney.setValueFen(unpaidAmount);
            } else {
                binding.vipCardMoney.setValueFen(cardBalance);
                binding.wechatMoney.setValueFen(unpaidAmount -= cardBalance);
            }
            unpaidAmount = 0;
        }
        binding.restPayValueText.setText(MoneyUtils.formatFenToYuan(unpaidAmount));

        if (unpaidAmount > 0) {
            binding.checkButton.setEnabled(false);
        } else {
            binding.checkButton.setEnabled(true);
        }
    }

    @Override
    public void setupListeners() {
        binding.wechatMoney.setOnEditFocusChangeListener(this);
        binding.cashMoney.setOnEditFocusChangeListener(this);
        binding.alipayMoney.setOnEditFocusChangeListener(this);
        binding.unionpayMoney.setOnEditFocusChangeListener(this);
        binding.vipCardMoney.setOnEditFocusChangeListener(this);
        binding.groupBuyingMoney.setOnEditFocusChangeListener(this);

        binding.wechatMoney.setOnValueChangeListener(this);
        binding.cashMoney.setOnValueChangeListener(this);
        binding.alipayMoney.setOnValueChangeListener(this);
        binding.unionpayMoney.setOnValueChangeListener(this);
        binding.vipCardMoney.setOnValueChangeListener(this);
        binding.groupBuyingMoney.setOnValueChangeListener(this);

        binding.wechatMoney.setOnRightBtnClickListener(this);
        binding.alipayMoney.setOnRightBtnClickListener(this);
        binding.vipCardMoney.setOnLeftBtnClickListener(this);
        binding.groupBuyingMoney.setOnLeftBtnClickListener(this);

        binding.resetMoneyLayout.setOnClickListener(this);
        binding.collectAgainText.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.checkButton.setOnClickListener(this);
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {
    }

    protected ActivityCollectMoneyBinding inflateBinding(Bundle savedInstanceState, ViewGroup container) {
        return ActivityCollectMoneyBinding.inflate(getLayoutInflater(), container, false);
    }

    /**
     * The shared number keyboard follows whichever amount field has focus. The last focused field
     * is remembered for the quick-fill button and is not cleared on blur.
     */
    @Override
    public void onEditFocusChanged(EditText editText, boolean hasFocus) {
        if (hasFocus) {
            binding.keyboard.bindTarget(editText, NumberKeyBoardView.MODE_DECIMAL);
            focusedEditText = editText;
        } else {
            binding.keyboard.unbindTarget(editText);
        }
    }

    private EditText focusedEditText;

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_reset_money_quick_input:
                // Quick-fill writes the remaining unpaid amount into the last focused field, with
                // the cursor at the end. Nothing happens when no field has been focused or nothing
                // is owed.
                if (focusedEditText != null && unpaidAmount > 0) {
                    focusedEditText.setText(MoneyUtils.formatFenToYuan(unpaidAmount));
                    focusedEditText.setSelection(focusedEditText.getText().length());
                }
                break;
            case R.id.tv_cancel_btn:
                // Closes without calling setResult, so the caller receives Android's default
                // cancelled result.
                closePage();
                break;
            case R.id.tv_check_btn:
                submitPayment();
                break;
            case R.id.tv_collect_money_again:
                // Unlike cancel, this reports RESULT_OK to the caller before closing.
                setResult(RESULT_OK);
                closePage();
                break;
            default:
                break;
        }
    }

    @Override
    public void onValueChanged(CollectMoneyView view) {

        // Example: total 10000, WeChat 6000, cash 5000 gives -1000. The quick-input label shows
        // the signed value, while the remaining label shows 1000.
        unpaidAmount = totalAmount - binding.wechatMoney.getValueFen()
                - binding.cashMoney.getValueFen()
                - binding.alipayMoney.getValueFen()
                - binding.unionpayMoney.getValueFen()
                - binding.vipCardMoney.getValueFen()
                - binding.groupBuyingMoney.getValueFen();

        binding.restMoneyQuickInputText.setText(MoneyUtils.formatFenToYuan(unpaidAmount));
        if (unpaidAmount < 0) {
            binding.restPayValueText.setText(MoneyUtils.formatFenToYuan(Math.abs(unpaidAmount)));
            binding.shouldPayTipsText.setText("");
        } else {
            binding.restPayValueText.setText(MoneyUtils.formatFenToYuan(unpaidAmount));
            binding.shouldPayTipsText.setText("");
        }
        // Settlement is allowed only on an exact match; both underpayment and overpayment disable
        // the check button.
        if (unpaidAmount == 0) {
            binding.checkButton.setEnabled(true);
        } else {
            binding.checkButton.setEnabled(false);
        }
    }

    @Override
    public void onRightClick(CollectMoneyView view) {
        // QR dialogs open only for WeChat (type 0) and Alipay (type 1), and only when that
        // channel's amount is positive; dismissing the dialog calls refresh.
        if (view == binding.wechatMoney) {
            long valueFen = binding.wechatMoney.getValueFen();
            if (valueFen > 0) {
                QrPayDialog dialog = new QrPayDialog(this, 0, valueFen);
                dialog.setDismissListener(dismissed -> refresh());
                dialog.show(this);
            }
        } else if (view == binding.alipayMoney) {
            long valueFen = binding.alipayMoney.getValueFen();
            if (valueFen > 0) {
                QrPayDialog dialog = new QrPayDialog(this, 1, valueFen);
                dialog.setDismissListener(dismissed -> refresh());
                dialog.show(this);
            }
        }
    }

    @Override
    public void onLeftClick(CollectMoneyView view) {
        if (view == binding.vipCardMoney) {
            // Shows the card balance in a popup anchored to the card row's left button.
            new ValueFragment(this, cardBalance)
                    .show(binding.vipCardMoney.getLeftBtn());
        } else if (view == binding.groupBuyingMoney) {
            // The popup starts from the order's current pay mode; choices 1 to 3 update both the
            // row icon and the order's pay mode, and any other value changes nothing.
            ChannelPopup channelPopup = new ChannelPopup(this, order.getPayMode());
            channelPopup.setListener(channel -> {
                switch (channel) {
                    case 1:
                        binding.groupBuyingMoney.setIconAndTitle(R.drawable.ic_pay_meituan, "");
                        order.setPayMode(1);
                        break;
                    case 2:
                        binding.groupBuyingMoney.setIconAndTitle(R.drawable.ic_pay_dianping, "");
                        order.setPayMode(2);
                        break;
                    case 3:
                        binding.groupBuyingMoney.setIconAndTitle(R.drawable.ic_pay_group_buying, "");
                        order.setPayMode(3);
                        break;
                    default:
                        break;
                }
            });
            channelPopup.show(binding.groupBuyingMoney.getLeftBtn());
        }
    }

    private void submitPayment() {
        // Guards run in order: a remaining balance first, then, only when a card exists, a card
        // amount larger than its balance.
        if (unpaidAmount > 0) {
            ToastUtil.show("");
        } else if (cardBalance > -1 && binding.vipCardMoney.getValueFen() > cardBalance) {
            ToastUtil.show("");
        } else {
            // The progress overlay stays visible until one of the view callbacks below hides it.
            binding.progressLayout.setVisibility(View.VISIBLE);
            // Channel indices written into the order: 1 card, 2 cash, 3 UnionPay, 4 Alipay, 5
            // WeChat, 6 group buying.
            order.setPayAmount(1, binding.vipCardMoney.getValueFen());
            order.setPayAmount(2, binding.cashMoney.getValueFen());
            order.setPayAmount(3, binding.unionpayMoney.getValueFen());
            order.setPayAmount(4, binding.alipayMoney.getValueFen());
            order.setPayAmount(5, binding.wechatMoney.getValueFen());
            order.setPayAmount(6, binding.groupBuyingMoney.getValueFen());
            presenter.calculatePerformance(order, performanceDiscount);
        }
    }

    @Override
    public void showEmptyState() {
        // Switches to the completion panel, which shows the original total rather than the
        // per-channel amounts.
        binding.progressLayout.setVisibility(View.GONE);
        binding.mainLayout.setVisibility(View.GONE);
        binding.completeLayout.setVisibility(View.VISIBLE);
        binding.amountOfMoneyText.setText(MoneyUtils.formatFenToYuan(totalAmount));
    }

    @Override
    public void showStatus(String message) {
        binding.progressLayout.setVisibility(View.GONE);
        ToastUtil.show("" + message);
    }

    @Override
    public void showDocument(Order order) {
        // Replaces the held order with the one given and forwards it to presenter.checkout, so
        // later pay-mode changes apply to that instance.
        this.order = order;
        presenter.checkout(order);
    }

    @Override
    public void showLabelError(String message) {
        binding.progressLayout.setVisibility(View.GONE);
        ToastUtil.show("" + message);
    }

    @Override
    public void onRequestError(Throwable throwable) {
        // Hides the overlay after the base handling so a failed request does not leave the screen
        // blocked.
        super.onRequestError(throwable);
        binding.progressLayout.setVisibility(View.GONE);
    }
}
