/*
 * Displays a member's profile as a header row followed by one row per member card, and reports
 * which card the user picks. setMember copies the member's cards. onBindViewHolder fills the
 * header through bindProfile at position 0, and fills card position - 1 through bindCard at every
 * other position. onClick turns a tap on a card's select button into a CardSelectListener call
 * with the member and that card. Taps on any row root reach the base item listener with the
 * adapter position, so 0 means the header and i + 1 means card i. The setters do not notify, so
 * callers must refresh the adapter after using them.
 */
package com.mitefen.paperless.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.mitefen.paperless.R;
import com.mitefen.paperless.databinding.ItemCardListHeaderBinding;
import com.mitefen.paperless.databinding.ItemCardListItemBinding;
import com.mitefen.paperless.model.MemberCard;
import com.mitefen.paperless.model.MemberProfile;
import com.mitefen.paperless.util.DateUtils;
import com.mitefen.paperless.util.DensityUtils;
import com.mitefen.paperless.util.LetterAvatarGenerator;
import com.mitefen.paperless.util.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class CardListAdapter extends BaseClickAdapter {

    private MemberProfile member;
    private List<MemberCard> cards = new ArrayList<>();
    private CardSelectListener cardSelectListener;
    /**
     * Applied as layout margins, so the values are pixels: the top margin goes on the header and
     * the bottom margin on the last card row.
     */
    private int topMargin = 0;
    private int bottomMargin = 0;

    /**
     * The header root gets this adapter as its click listener only while this is true.
     */
    private boolean clickable = true;

    /**
     * The card whose id matches is shown as already chosen, and its button cannot be tapped.
     */
    private long selectedCardId = 0;


    /**
     * A mode of 0 labels the select button "选择"; any other value labels it "切换".
     */
    private int mode = 0;

    private Context context;

    public CardListAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    /**
     * member must not be null. A null card list leaves the adapter with only the header row.
     */
    public void setMember(MemberProfile member) {
        this.member = member;
        cards.clear();
        if (member.memberCards != null) {
            cards.addAll(member.memberCards);
        }
    }

    public void setTopMargin(int margin) {
        this.topMargin = margin;
    }

    public void setBottomMargin(int margin) {
        this.bottomMargin = margin;
    }

    public void setSelectedCardId(long cardId) {
        this.selectedCardId = cardId;
    }

    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewDataBinding viewDataBinding = null;
        if (viewType == 0) {
            viewDataBinding = ItemCardListHeaderBinding.inflate(inflater, parent, false);
        } else {
            viewDataBinding = ItemCardListItemBinding.inflate(inflater, parent, false);
        }
        return new BindingViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (position == 0) {
            ItemCardListHeaderBinding viewDataBinding = (ItemCardListHeaderBinding) holder.getBinding();
            bindProfile(viewDataBinding);
            // The cast requires the header's root layout to sit in a FrameLayout. The margin is
            // set on every bind, so a changed topMargin takes effect when the header is next
            // bound.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewDataBinding.rootLayout.getLayoutParams();
            params.topMargin = topMargin;
            viewDataBinding.rootLayout.setLayoutParams(params);
        } else {
            ItemCardListItemBinding viewDataBinding = (ItemCardListItemBinding) holder.getBinding();
            bindCard(viewDataBinding, position - 1);
            // Only the last card row gets the bottom margin; a recycled row has it taken off.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewDataBinding.contentLayout.getLayoutParams();
            // With three cards getItemCount is 4, so only position 3 gets bottomMargin.
            params.bottomMargin = position == getItemCount() - 1 ? bottomMargin : 0;
            viewDataBinding.contentLayout.setLayoutParams(params);
        }
    }

    /**
     * Leaves the header as it is when no member is set.
     */
    private void bindProfile(ItemCardListHeaderBinding headDataBinding) {
        if (member != null) {
            // Without an avatar URL, a letter avatar 48 dp square is drawn from the name;
            // otherwise Glide loads the URL into the same view.
            if (TextUtils.isEmpty(member.avatarUrl)) {
                int iconWidth = DensityUtils.dp2px(context, 48.0F);

                Bitmap avatar = LetterAvatarGenerator.createLetterAvatar(member.name,
                        iconWidth, iconWidth);
                headDataBinding.headPhoto.setImageBitmap(avatar);
            } else {
                Glide.with(context)
                        .load(member.avatarUrl)
                        .into(headDataBinding.headPhoto);
            }

            headDataBinding.memberNameText.setText(member.name);
            headDataBinding.handsetText.setText(member.handset);

            // An empty birthday shows "未知". Otherwise a day count of 0 shows "今天生日" and any other
            // count fills "%d天后生日"; for example, 5 gives "5天后生日".
            String birthdayTips = !TextUtils.isEmpty(member.birthday) ? (DateUtils.daysUntilNextAnniversary(member.birthday) == 0 ? "今天生日"
                    : String.format("%d天后生日", DateUtils.daysUntilNextAnniversary(member.birthday))) : "未知";
            headDataBinding.birthdayTipsText.setText(birthdayTips);

            // Both amounts are formatted by MoneyUtils.formatFenToYuan and prefixed with the
            // currency sign.
            headDataBinding.rechargeAmountText.setText("￥" + MoneyUtils.formatFenToYuan(member.getRechargeAmount()));
            headDataBinding.expenseAmountText.setText("￥" + MoneyUtils.formatFenToYuan(member.getExpenseAmount()));

            // Gender 1 or 2 picks an icon; any other value hides the icon.
            if (member.gender == 1) {
                headDataBinding.genderIcon.setImageResource(R.drawable.ic_male);
                headDataBinding.genderIcon.setVisibility(View.VISIBLE);
            } else if (member.gender == 2) {
                headDataBinding.genderIcon.setImageResource(R.drawable.ic_female);
                headDataBinding.genderIcon.setVisibility(View.VISIBLE);
            } else {
                headDataBinding.genderIcon.setVisibility(View.GONE);
            }

            // When there is no last expense date, "无消费记录" is shown instead of a day count.
            if (!TextUtils.isEmpty(member.getLastExpenseAt())) {
                String lastTips = String.format("%d天之前", DateUtils.daysBeforeToday(member.getLastExpenseAt()));
                headDataBinding.lastExpenseTipsText.setText(lastTips);
            } else {
                headDataBinding.lastExpenseTipsText.setText("无消费记录");
            }

            if (clickable) {
                headDataBinding.rootLayout.setOnClickListener(this);
            }
        }
    }

    private void bindCard(ItemCardListItemBinding cardDataBinding, int index) {
        MemberCard card = cards.get(index);

        Glide.with(context)
                .load(card.iconUrl)
                .into(cardDataBinding.cardImage);


        cardDataBinding.nameText.setText(card.name);
        cardDataBinding.noText.setText("卡号 " + card.memberCardNum);

        // An empty expiry date shows the card as permanent; otherwise the number of days until
        // expiry is shown in parentheses.
        if (!TextUtils.isEmpty(card.expiryDate)) {
            String expireTips = "（" + DateUtils.daysFromToday(card.expiryDate) + "天后过期）";
            cardDataBinding.expireTipsText.setText(expireTips);
        } else {
            cardDataBinding.expireTipsText.setText("（永久有效）");
        }
        cardDataBinding.belongSalonText.setText(card.salonName);
        cardDataBinding.balanceText.setText("￥" + MoneyUtils.formatFenToYuan(card.balance));

        // The chosen card's button gets the filled style, the text "已选" and no listener, so it
        // cannot be picked again.
        if (card.id == selectedCardId) {
            cardDataBinding.selectButtonText.setBackground(context.getDrawable(R.drawable.shape_blue_solid_btn));
            cardDataBinding.selectButtonText.setText("已选");
            cardDataBinding.selectButtonText.setTextColor(0xFFFFFFFF);

            cardDataBinding.selectButtonText.setOnClickListener(null);
        } else {
            cardDataBinding.selectButtonText.setBackground(context.getDrawable(R.drawable.shape_blue_stroke_white_solid_btn));
            cardDataBinding.selectButtonText.setTextColor(0xFF20A0FF);

            if (mode == 0) {
                cardDataBinding.selectButtonText.setText("选择");
            } else {
                cardDataBinding.selectButtonText.setText("切换");
            }
            // The tag holds the card index rather than the adapter position, because onClick looks
            // it up directly in cards.
            cardDataBinding.selectButtonText.setTag(R.id.cardlist_position, index);
            cardDataBinding.selectButtonText.setOnClickListener(this);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0) ? 0: 1;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header; getCardCount returns the number of cards alone.
        return cards.size() + 1;
    }

    public int getCardCount() {
        return cards.size();
    }

    @Override
    public void onClick(View v) {
        // super handles row-root taps. Here only the select button's id is handled, and its tag is
        // checked against the card list.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_card_select_btn:
                Integer position = (Integer) v.getTag(R.id.cardlist_position);
                if (position != null && position >= 0 && position < cards.size()) {
                    if (this.cardSelectListener != null) {
                        this.cardSelectListener.onCardSelected(member, cards.get(position));
                    }
                }
                break;
            default:
                break;
        }
    }

    public interface CardSelectListener {
        void onCardSelected(MemberProfile memberProfile, MemberCard memberCard);
    }

    public void setCardSelectListener(CardSelectListener listener) {
        this.cardSelectListener = listener;
    }
}
