/*
 * Holds typed references to the views of the collect-money screen, so callers reach them without
 * lookups. A static table pairs each view id with a slot in the array that mapBindings fills, and
 * the constructor casts each slot into a public field, with slot 0 kept for the root layout. No
 * variables or observable fields exist here, so the dirty-flag methods only track whether a rebind
 * pass is pending, and executeBindings has no views to update. Instances come from the inflate
 * overloads or from bind, which first checks the root view's layout tag.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitefen.paperless.R;
import com.mitefen.paperless.widget.CollectMoneyView;
import com.mitefen.paperless.widget.NumberKeyBoardView;
import com.mitefen.paperless.widget.SwitchButton;

public class ActivityCollectMoneyBinding extends android.databinding.ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final IncludedLayouts includes = null;

    /**
     * Maps each view resource id to its slot in the bindings array. Slots 1 to 26 are used and
     * slot 0 is left for the root, which gives the 27 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CollectMoneyView alipayMoney;
    public final TextView amountOfMoneyText;
    public final TextView cancelButton;
    public final TextView checkButton;
    public final LinearLayout completeLayout;
    public final TextView completeMoneyFlagText;
    public final CollectMoneyView groupBuyingMoney;
    public final TextView includeTipsText;
    public final SwitchButton includeTipsSwitch;
    public final CollectMoneyView unionpayMoney;
    public final CollectMoneyView cashMoney;
    public final CollectMoneyView vipCardMoney;
    public final NumberKeyBoardView keyboard;
    public final LinearLayout mainLayout;
    public final TextView moneyFlagText;
    public final TextView moneyUnitText;
    public final TextView orderNumText;
    public final RelativeLayout progressLayout;
    public final TextView progressMessageText;
    public final RelativeLayout resetMoneyLayout;
    public final TextView restMoneyQuickInputText;
    public final TextView restPayValueText;
    public final TextView shouldCollectText;
    public final TextView shouldPayTipsText;
    public final CollectMoneyView wechatMoney;
    public final TextView collectAgainText;
    private final RelativeLayout rootLayout;
    /**
     * -1 sets every bit, so a rebind is pending from the start; the constructor then narrows it to
     * 0x1 through invalidateAll().
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ll_main, 1);
        sViewsWithIds.put(R.id.tv_order_num, 2);
        sViewsWithIds.put(R.id.tv_should_collect, 3);
        sViewsWithIds.put(R.id.tv_amount_to_collect, 4);
        sViewsWithIds.put(R.id.tv_money_flag, 5);
        sViewsWithIds.put(R.id.cmv_vip_card, 6);
        sViewsWithIds.put(R.id.cmv_cash, 7);
        sViewsWithIds.put(R.id.cmv_wechat, 8);
        sViewsWithIds.put(R.id.cmv_alipay, 9);
        sViewsWithIds.put(R.id.cmv_unionpay, 10);
        sViewsWithIds.put(R.id.cmv_group_buying, 11);
        sViewsWithIds.put(R.id.rl_reset_money_quick_input, 12);
        sViewsWithIds.put(R.id.tv_rest_money_quick_input, 13);
        sViewsWithIds.put(R.id.nkb_amount_of_money, 14);
        sViewsWithIds.put(R.id.tv_should_pay_tips, 15);
        sViewsWithIds.put(R.id.tv_rest_pay_value, 16);
        sViewsWithIds.put(R.id.tv_include_tips, 17);
        sViewsWithIds.put(R.id.sb_include_switch, 18);
        sViewsWithIds.put(R.id.tv_cancel_btn, 19);
        sViewsWithIds.put(R.id.tv_check_btn, 20);
        sViewsWithIds.put(R.id.ll_complete, 21);
        sViewsWithIds.put(R.id.tv_complete_money_flag, 22);
        sViewsWithIds.put(R.id.tv_amount_of_money, 23);
        sViewsWithIds.put(R.id.tv_collect_money_again, 24);
        sViewsWithIds.put(R.id.rl_progress, 25);
        sViewsWithIds.put(R.id.tv_progress_message, 26);
    }

    public ActivityCollectMoneyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills an array of 27 entries from the view tree, with each id in sViewsWithIds placed at
        // its slot. For example, R.id.tv_order_num lands at 2, which is why orderNumText reads
        // bindings[2] below.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, includes, sViewsWithIds);
        this.alipayMoney = (CollectMoneyView) bindings[9];
        this.amountOfMoneyText = (TextView) bindings[23];
        this.cancelButton = (TextView) bindings[19];
        this.checkButton = (TextView) bindings[20];
        this.completeLayout = (LinearLayout) bindings[21];
        this.completeMoneyFlagText = (TextView) bindings[22];
        this.groupBuyingMoney = (CollectMoneyView) bindings[11];
        this.includeTipsText = (TextView) bindings[17];
        this.includeTipsSwitch = (SwitchButton) bindings[18];
        this.unionpayMoney = (CollectMoneyView) bindings[10];
        this.cashMoney = (CollectMoneyView) bindings[7];
        this.vipCardMoney = (CollectMoneyView) bindings[6];
        this.keyboard = (NumberKeyBoardView) bindings[14];
        this.mainLayout = (LinearLayout) bindings[1];
        this.moneyFlagText = (TextView) bindings[5];
        // moneyUnitText holds the view whose id is tv_amount_to_collect (slot 4), while
        // amountOfMoneyText holds the one with tv_amount_of_money (slot 23).
        this.moneyUnitText = (TextView) bindings[4];
        this.orderNumText = (TextView) bindings[2];
        this.progressLayout = (RelativeLayout) bindings[25];
        this.progressMessageText = (TextView) bindings[26];
        this.resetMoneyLayout = (RelativeLayout) bindings[12];
        this.restMoneyQuickInputText = (TextView) bindings[13];
        this.restPayValueText = (TextView) bindings[16];
        this.shouldCollectText = (TextView) bindings[3];
        this.shouldPayTipsText = (TextView) bindings[15];
        this.wechatMoney = (CollectMoneyView) bindings[8];
        this.collectAgainText = (TextView) bindings[24];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the plain layout marker tag that bind() checked, before setRootTag() links this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first pass, so hasPendingBindings() is true right
        // after construction.
        invalidateAll();
    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment replaces the initial -1; 0x1 is the only flag bit this class uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // true while dirty bindings wait to be applied
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // nothing is bound here; only the dirty flags are cleared
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing happen in one synchronized block, so an invalidateAll() from
            // another thread is not lost between them.
            this.dirtyFlags = 0;
        }
    }

    /**
     * No variables are bound here, so every variable id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * The third super argument is 0, so no observable fields are tracked and every change report
     * is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Uses the default binding component; root and attachToRoot keep their usual LayoutInflater
     * meaning.
     */
    public static ActivityCollectMoneyBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCollectMoneyBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates R.layout.activity_collect_money through DataBindingUtil, and the cast expects
        // the result to be this class.
        return (ActivityCollectMoneyBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_collect_money, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps an already inflated view; only a root whose tag equals this layout's marker is
     * accepted.
     */
    public static ActivityCollectMoneyBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag also fails the check, and the message then ends in null.
        if (!"layout/activity_collect_money_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCollectMoneyBinding(bindingComponent, view);
    }
}
