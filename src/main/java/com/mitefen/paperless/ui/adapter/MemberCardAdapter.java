/*
 * Lists member profiles, each with a nested card list, for picking a member and optionally one of
 * their cards. With showHeader on, adapter position 0 is a header with a clear-history button and
 * every member row moves down by one. getItemViewType, getItemCount and onBindViewHolder all
 * account for that offset. Card picks from each nested CardListAdapter come back through
 * onCardSelected, and a member with no cards can be picked through its select-without-card view.
 * Both paths end in OnMemberActionListener.onMemberSelected, with a null card in the second case.
 */
package com.mitefen.paperless.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mitefen.paperless.R;
import com.mitefen.paperless.databinding.MemberBinding;
import com.mitefen.paperless.databinding.MemberHeaderBinding;
import com.mitefen.paperless.model.MemberCard;
import com.mitefen.paperless.model.MemberProfile;
import com.mitefen.paperless.util.DateUtils;
import com.mitefen.paperless.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberCardAdapter
        extends BaseClickAdapter
        implements CardListAdapter.CardSelectListener {

    private Context context;
    private List<MemberProfile> members = new ArrayList<>();

    private boolean showHeader = false;

    public interface OnMemberActionListener {
        void onMemberSelected(MemberProfile member, MemberCard card);
        void onClearHistory();
    }

    private OnMemberActionListener memberActionListener;

    public MemberCardAdapter(Context context) {
        this.context = context;
    }

    /**
     * Changing this does not notify the adapter, so rows only shift after a later
     * notifyDataSetChanged, such as the one setMembers or clearMembers makes.
     */
    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public boolean isShowHeader() {
        return showHeader;
    }

    /**
     * Copies the given list, which must not be null because addAll is called on it.
     */
    public void setMembers(List<MemberProfile> list) {
        members.clear();
        members.addAll(list);
        notifyDataSetChanged();
    }

    public void clearMembers() {
        members.clear();
        notifyDataSetChanged();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewDataBinding binding;
        if (viewType == 0) {
            binding = MemberHeaderBinding.inflate(inflater, parent, false);
        } else {
            binding = MemberBinding.inflate(inflater, parent, false);
        }
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (showHeader && position == 0) {
            MemberHeaderBinding headerBinding = (MemberHeaderBinding)holder.getBinding();
            headerBinding.clearHistoryButton.setTag(R.id.recycler_view_position, position);
            headerBinding.clearHistoryButton.setOnClickListener(this);
        } else {
            // Example: with the header on, adapter position 3 shows members.get(2).
            int realPos;
            if (showHeader) {
                realPos = position - 1;
            } else {
                realPos = position;
            }
            MemberProfile member = members.get(realPos);
            MemberBinding binding = (MemberBinding)holder.getBinding();
            // The last query time is shown only in header mode.
            if (showHeader) {
                binding.lastSearchTime.setVisibility(View.VISIBLE);
                String lastQueryTime = DateUtils.formatDate(member.lastQueryAt, "yyyy/MM/dd HH:mm:ss");
                binding.lastSearchTime.setText(lastQueryTime);
            } else {
                binding.lastSearchTime.setVisibility(View.GONE);
            }
            // The margin is set on both branches because recycled holders keep their previous
            // layout params. With the header on, position 0 is the header, so no member row gets
            // the 30dp top margin.
            if (position == 0) {
                // 第一项顶部留30dp间距
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)binding.memberList.getLayoutParams();
                params.topMargin = DensityUtils.dp2px(context, 30.0F);
                binding.memberList.setLayoutParams(params);
            } else {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)binding.memberList.getLayoutParams();
                params.topMargin = DensityUtils.dp2px(context, 0.0F);
                binding.memberList.setLayoutParams(params);
            }
            // A new nested adapter is created on every bind, with this adapter as its card
            // listener so card picks reach onCardSelected.
            binding.memberList.setLayoutManager(new LinearLayoutManager(context));
            CardListAdapter cardListAdapter = new CardListAdapter(context, 0);
            cardListAdapter.setCardSelectListener(this);
            cardListAdapter.setBottomMargin(DensityUtils.dp2px(context, 20.0F));
            cardListAdapter.setMember(member);
            binding.memberList.setAdapter(cardListAdapter);
            if (cardListAdapter.getCardCount() > 0) {
                binding.noCardView.setVisibility(View.GONE);
            } else {
                binding.noCardView.setVisibility(View.VISIBLE);
                // The tag is the index into members, not the adapter position, so onClick calls
                // members.get on it without removing the header offset.
                binding.selectWithoutCard.setTag(R.id.member_position, realPos);
                binding.selectWithoutCard.setOnClickListener(this);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (showHeader && position == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        // Example: three members with the header on give four rows.
        return showHeader ? members.size() + 1 : members.size();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_clear_history_btn:
                if (memberActionListener != null) {
                    memberActionListener.onClearHistory();
                }
                break;
            case R.id.tv_select_without_card:
                if (memberActionListener != null) {
                    // The tag is read only when a listener is set; a view without the tag is
                    // ignored.
                    Integer pos = (Integer) view.getTag(R.id.member_position);
                    if (pos != null) {
                        MemberProfile member = members.get(pos);
                        memberActionListener.onMemberSelected(member, null);
                    }
                }
                break;
        }
    }

    public void setOnMemberActionListener(OnMemberActionListener listener) {
        this.memberActionListener = listener;
    }

    @Override
    public void onCardSelected(MemberProfile memberProfile, MemberCard card) {
        if (memberActionListener != null) {
            memberActionListener.onMemberSelected(memberProfile, card);
        }
    }
}
