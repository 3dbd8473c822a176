/*
 * Popup that shows one member's consumption summary beside an anchor view, with BasePopup's
 * default top arrow. populate copies the member's name, amounts, last expense date, visit count,
 * points, birthday and debt into the views once, when the popup is built. No hook refreshes them
 * later, so a changed member only shows in a newly created popup. The show and dismiss overrides
 * only call through to BasePopup.
 */
package com.mitefen.paperless.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.databinding.MemberConsumptionPopupBinding;
import com.mitefen.paperless.model.MemberProfile;
import com.mitefen.paperless.util.DateUtils;
import com.mitefen.paperless.util.MoneyUtils;

public class CardDetailPopup extends BasePopup<MemberConsumptionPopupBinding> {
    /**
     * Read only by populate. Null leaves every view with its layout text.
     */
    private MemberProfile member;

    @Override
    protected MemberConsumptionPopupBinding createBinding(LayoutInflater inflater, ViewGroup container) {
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

    public CardDetailPopup(Context context, MemberProfile member) {
        super(context);
        this.member = member;
    }

    protected MemberConsumptionPopupBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return MemberConsumptionPopupBinding.inflate(inflater, container, false);
    }

    @Override
    public void populate() {
        if (member == null) {
            return;
        }

        contentBinding.tvName.setText(member.name);
        // Every amount goes through MoneyUtils.formatFenToYuan and gets a ￥ prefix.
        contentBinding.tvExpenseAmount.setText("￥" + MoneyUtils.formatFenToYuan(member.getExpenseAmount()));
        contentBinding.tvRechargeAmount.setText("￥" + MoneyUtils.formatFenToYuan(member.getRechargeAmount()));

        // A null or empty date sets an empty string, so the line is blank rather than showing
        // layout text. Otherwise the date is shown as yyyy/MM/dd, followed by the count from
        // DateUtils.daysBeforeToday in a bracketed suffix.
        if (!TextUtils.isEmpty(member.getLastExpenseAt())) {
            contentBinding.tvLastExpenseTips.setText(DateUtils.formatDate(member.getLastExpenseAt(), "yyyy/MM/dd") +
                    String.format("（%d天前）", DateUtils.daysBeforeToday(member.getLastExpenseAt())));
        } else {
            contentBinding.tvLastExpenseTips.setText("");
        }

        contentBinding.tvVisitCount.setText(String.format("%d次", member.getExpenseTimes()));

        contentBinding.tvIntegrationCount.setText(member.getPoints() + "");

        // Same pattern as the last expense line, with the count from
        // DateUtils.daysUntilNextAnniversary.
        if (!TextUtils.isEmpty(member.birthday)) {
            contentBinding.tvBirthday.setText(DateUtils.formatDate(member.birthday, "yyyy/MM/dd") +
                    String.format("（还有%d天）", DateUtils.daysUntilNextAnniversary(member.birthday)));
        } else {
            contentBinding.tvBirthday.setText("");
        }

        contentBinding.tvDebtAmount.setText("￥" + MoneyUtils.formatFenToYuan(member.getDebtAmount()));
    }

    /**
     * The popup has no listeners and no refresh work; it only displays data.
     */
    @Override
    public void bindListeners() {

    }

    @Override
    public void refresh() {

    }
}
