/*
 * Popup for choosing which membership card a member pays with. With a card, it first shows that
 * card's name and a summary built from its discounts and items. A change button swaps to a card
 * list and widens the popup to the screen, and a back button returns to the summary at the saved
 * width. Without a card it opens straight on the list. Picking a card, or going without one when
 * the member has no cards, reports through OnSelectionListener and closes the popup.
 */
package com.mitefen.paperless.ui.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.R;
import com.mitefen.paperless.databinding.MemberCardPopupBinding;
import com.mitefen.paperless.model.MemberCard;
import com.mitefen.paperless.model.MemberProfile;
import com.mitefen.paperless.ui.adapter.CardListAdapter;
import com.mitefen.paperless.ui.adapter.SummaryAdapter;
import com.mitefen.paperless.util.DensityUtils;

public class CardSelectPopup extends BasePopup<MemberCardPopupBinding> implements android.view.View.OnClickListener, CardListAdapter.CardSelectListener {
    /**
     * Handed to the card list adapter, and reported back with a null card when the member goes
     * without one.
     */
    private MemberProfile member;
    /**
     * Card in use when the popup opened. When null, the popup opens on the list with the back
     * button hidden.
     */
    private MemberCard card;
    @Override
    protected MemberCardPopupBinding createBinding(LayoutInflater inflater, ViewGroup container) {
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

    public CardSelectPopup(Context context, MemberProfile member, MemberCard card) {
        super(context);
        this.member = member;
        this.card = card;
    }

    @Override
    public void populate() {
        contentBinding.rvList.setLayoutManager(new LinearLayoutManager(context));
        // Created here because refresh, which BasePopup runs right after, fills it.
        summaryAdapter = new SummaryAdapter(context);
        contentBinding.rvList.setAdapter(summaryAdapter);

        if (card == null) {
            contentBinding.tvBackBtn.setVisibility(View.GONE);
            showCardList();

        } else {
            contentBinding.tvCardName.setText(card.name);
        }
    }

    @Override
    public void bindListeners() {
        contentBinding.tvChangeCardBtn.setOnClickListener(this);
        contentBinding.tvBackBtn.setOnClickListener(this);
    }

    @Override
    public void refresh() {
        if (card != null) {
            // This runs only once per build, after populate has created summaryAdapter. Without a
            // card the summary stays empty.
            summaryAdapter.update(card.serviceDiscount, card.goodsDiscount, card.getAllItems());
        }
    }

    protected MemberCardPopupBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return MemberCardPopupBinding.inflate(inflater, container, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reachable only when the member had no cards, because this view's listener is bound
            // only in that case. It reports a null card.
            case R.id.tv_select_without_card:
                if (listener != null) {
                    listener.onSelected(member, null);
                }
                dismiss();

                break;
            case R.id.tv_change_card_btn:
                // The root's width is saved before widening so that back can restore it.
                savedWidth = binding.getRoot().getWidth();

                contentBinding.tvBackBtn.setVisibility(View.VISIBLE);

                showCardList();

                // a height of -1 keeps the current height
                updateSize(DensityUtils.screenWidth(context), -1);

                break;
            case R.id.tv_back_btn:
                // Back only swaps the boxes and restores the width. The list adapter stays built
                // and is reused on the next change.
                contentBinding.llCardInfoBox.setVisibility(View.VISIBLE);
                contentBinding.llCardChangeBox.setVisibility(View.GONE);

                updateSize(savedWidth, -1);

                break;
            default:
                break;
        }
    }

    /**
     * Shows the list box and builds the adapter only on the first call, so the no-card view and
     * its listener reflect the card count at that time.
     */
    private void showCardList() {
        contentBinding.llCardChangeBox.setVisibility(View.VISIBLE);
        contentBinding.llCardInfoBox.setVisibility(View.GONE);

        if (cardAdapter == null) {
            cardAdapter = new CardListAdapter(context, 1);
            cardAdapter.setMember(member);
            cardAdapter.setTopMargin(DensityUtils.dp2px(context, 20));
            cardAdapter.setBottomMargin(DensityUtils.dp2px(context, 20));
            cardAdapter.setCardSelectListener(this);

            if (cardAdapter.getCardCount() > 0) {
                contentBinding.rlNoCardView.setVisibility(View.GONE);
            } else {
                contentBinding.rlNoCardView.setVisibility(View.VISIBLE);
                contentBinding.tvSelectWithoutCard.setOnClickListener(this);
            }

            contentBinding.rvCardList.setLayoutManager(new LinearLayoutManager(context));
        }

        // The current card is marked on every call, not only when the adapter is built.
        if (card != null) {
            cardAdapter.setSelectedCardId(card.id);
        }

        contentBinding.rvCardList.setAdapter(cardAdapter);
    }

    /**
     * Called by the adapter when a card is tapped. The choice is reported even if it is the card
     * already in use, and the popup then closes.
     */
    @Override
    public void onCardSelected(MemberProfile member, MemberCard card) {
        if (listener != null) {
            listener.onSelected(member, card);
        }
        dismiss();
    }

    private SummaryAdapter summaryAdapter;
    private CardListAdapter cardAdapter;
    /**
     * Root width captured on the last change-card click.
     */
    private int savedWidth;

    /**
     * May be null, in which case a selection only closes the popup.
     */
    private OnSelectionListener listener;

    public void setListener(OnSelectionListener listener) {
        this.listener = listener;
    }

    public static interface OnSelectionListener {
        void onSelected(MemberProfile member, MemberCard card);
    }
}
