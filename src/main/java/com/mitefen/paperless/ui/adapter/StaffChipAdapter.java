/*
 * Binds one StaffWaitItem per chip. Each chip gets an avatar loaded from its URL with Glide, or a
 * generated 46 dp letter avatar when the URL is missing, plus a status label and a coloured badge
 * chosen by status; only the first chip gets a 20 dp left margin. A long press copies the staff
 * ids into movedIds, raises onDragStart and starts a horizontal drag. ChipDragCallback's onMove
 * swaps pairs in that copy, but only between chips of the same status, and clearView then reports
 * the copy or null. A tap passes the chip's position to the listener given to
 * setOnItemClickListener. A long press starts no drag until attachToRecyclerView has created the
 * helper.
 */
package com.mitefen.paperless.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.mitefen.paperless.R;
import com.mitefen.paperless.databinding.TakeTurnsStaffListItemBinding;
import com.mitefen.paperless.model.StaffWaitItem;
import com.mitefen.paperless.util.DensityUtils;
import com.mitefen.paperless.util.GlideOptionsFactory;
import com.mitefen.paperless.util.LetterAvatarGenerator;
import com.mitefen.paperless.util.RoundRectDrawables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One horizontal row of staff chips for the group identified by groupId. Chips can be dragged left or
 * right, and the new id order is reported through ChipListener together with groupId.
 */
public class StaffChipAdapter extends ListBaseAdapter<StaffWaitItem> implements View.OnLongClickListener {

    private Context context;
    private String groupId;

    ChipListener chipListener;


    /**
     * onDragStart is raised after movedIds has been refreshed and before startDrag is called.
     */
    public interface ChipListener {
        void onItemMoved(String groupId, List<String> ids);

        void onDragStart();
    }

    /**
     * Holds the listener given to setOnItemClickListener, which this class overrides; onClick
     * calls it for chip taps.
     */
    private BaseClickAdapter.OnItemClickListener selectListener;

    public StaffChipAdapter(Context context, String groupId, ChipListener listener) {
        this.context = context;
        this.groupId = groupId;
        this.chipListener = listener;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        TakeTurnsStaffListItemBinding binding = TakeTurnsStaffListItemBinding.inflate(inflater, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        TakeTurnsStaffListItemBinding binding = (TakeTurnsStaffListItemBinding) holder.getBinding();
        StaffWaitItem item = items.get(position);
        binding.setItem(item);
        // Both tags are set on every bind: onClick reads the position tag and onLongClick reads
        // the holder tag, so a recycled view always points at its current slot.
        binding.rootLayout.setTag(R.id.take_turns_staff_position, position);
        binding.rootLayout.setOnClickListener(this);
        binding.rootLayout.setTag(holder);
        binding.rootLayout.setOnLongClickListener(this);

        com.bumptech.glide.request.RequestOptions requestOptions = GlideOptionsFactory.createDefaultRequestOptions();
        // A null or empty URL falls back to a bitmap built from the staff name, 46 dp square
        // converted to pixels.
        if (TextUtils.isEmpty(item.avatarUrl)) {
            int size = DensityUtils.dp2px(context, 46);
            Bitmap bitmap = LetterAvatarGenerator.createLetterAvatar(item.staffName, size, size);
            binding.iconImage.setImageBitmap(bitmap);
        } else {
            Glide.with(context).load(item.avatarUrl).apply(requestOptions).into(binding.iconImage);
        }

        // Statuses 1 to 4 each set a label and a badge colour with a 14 dp corner radius; any
        // other value sets neither, so the view keeps whatever text and background it already had.
        switch (item.status) {
            case 1: {
                int color = ContextCompat.getColor(context, R.color.item_text_gray_color);
                binding.statusText.setText("下牌");
                binding.statusText.setBackground(RoundRectDrawables.createSolidRoundRect(color, DensityUtils.dp2px(context, 14)));
                break;
            }

            case 3: {
                int color = ContextCompat.getColor(context, R.color.red);
                binding.statusText.setText("服务中");
                binding.statusText.setBackground(RoundRectDrawables.createSolidRoundRect(color, DensityUtils.dp2px(context, 14)));
                break;
            }

            case 2: {
                int color = ContextCompat.getColor(context, R.color.green);
                binding.statusText.setText("待服务");
                binding.statusText.setBackground(RoundRectDrawables.createSolidRoundRect(color, DensityUtils.dp2px(context, 14)));
                break;
            }

            case 4: {
                int color = ContextCompat.getColor(context, R.color.yellow);
                binding.statusText.setText("临休");
                binding.statusText.setBackground(RoundRectDrawables.createSolidRoundRect(color, DensityUtils.dp2px(context, 14)));
                break;
            }
        }

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.rootLayout.getLayoutParams();
        // Setting the margin back to 0 for every other position clears the margin a recycled view
        // may carry from position 0.
        params.leftMargin = position == 0 ? DensityUtils.dp2px(context, 20) : 0;
        binding.rootLayout.setLayoutParams(params);
    }

    private ItemTouchHelper touchHelper;
    /**
     * The result of the last onMove step; it is reset only when clearView reports it.
     */
    private boolean moved;
    /**
     * A staff id snapshot taken at each long press and then permuted by onMove; this same list
     * object is handed to onItemMoved.
     */
    private List<String> movedIds = new ArrayList<>();

    /**
     * The helper is created once and captures the chipListener held at that moment; a listener
     * assigned later does not reach the callback.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (touchHelper == null) {
            touchHelper = new ItemTouchHelper(new ChipDragCallback(chipListener));
        }
        touchHelper.attachToRecyclerView(recyclerView);
    }

    private List<String> getIds() {
        List<String> ids = new ArrayList<>();
        for (StaffWaitItem item : items) {
            ids.add(item.staffId);
        }
        return ids;
    }

    @Override
    public void setOnItemClickListener(BaseClickAdapter.OnItemClickListener listener) {
        this.selectListener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only a view with id R.id.ll_root reports its position tag; the base click handling
            // runs afterwards for every view.
            case R.id.ll_root:
                Integer position = (Integer) v.getTag(R.id.take_turns_staff_position);
                if (position != null && selectListener != null) {
                    selectListener.onItemClick(position);
                }
                break;
        }
        super.onClick(v);
    }

    /**
     * Long-press start and swipe are both off, so drags begin only from onLongClick and move only
     * left or right.
     */
    class ChipDragCallback extends ItemTouchHelper.Callback {
        ChipListener listener;

        public ChipDragCallback(ChipListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            if (viewHolder instanceof BindingViewHolder) {
                ViewDataBinding binding = ((BindingViewHolder) viewHolder).getBinding();
                if (binding instanceof TakeTurnsStaffListItemBinding) {
                    TakeTurnsStaffListItemBinding dataBinding = (TakeTurnsStaffListItemBinding) binding;
                    // Replaces the shadowed background set in onLongClick with the plain one.
                    dataBinding.rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.layer_soid_white));
                }
            }

            // moved is cleared before reporting, so each finished drag reports its order at most
            // once. A drag that never changed position reports null.
            if (listener != null) {
                if (moved) {
                    moved = false;
                    listener.onItemMoved(groupId, movedIds);
                } else {
                    listener.onItemMoved(groupId, null);
                }
            }
            // The base clearView resets the dragged view's offsets; here it runs after the
            // listener has been called.
            super.clearView(recyclerView, viewHolder);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            // The 20 dp margin is converted to pixels again on each move step.
            int leftMargin = DensityUtils.dp2px(context, 20);
            int fromPosition = source.getAdapterPosition();
            int targetPosition = target.getAdapterPosition();

            // Positions outside items, such as RecyclerView.NO_POSITION (-1) during a layout pass,
            // refuse the move.
            if (fromPosition < 0 || fromPosition >= items.size() || targetPosition < 0 || targetPosition >= items.size()) {
                return false;
            }
            // only items with the same status can swap places
            if (items.get(fromPosition).status != items.get(targetPosition).status) {
                return false;
            }

            // The chip landing at position 0 takes the 20 dp margin and the one leaving it drops
            // to 0. For example, dragging chip 1 onto chip 0 gives the source the margin and
            // clears the target's margin.
            TakeTurnsStaffListItemBinding sourceBinding = (TakeTurnsStaffListItemBinding) ((BindingViewHolder) source).getBinding();
            FrameLayout.LayoutParams sourceParams = (FrameLayout.LayoutParams) sourceBinding.rootLayout.getLayoutParams();
            if (targetPosition == 0) {
                sourceParams.leftMargin = leftMargin;
            } else {
                sourceParams.leftMargin = 0;
            }
            sourceBinding.rootLayout.setLayoutParams(sourceParams);

            TakeTurnsStaffListItemBinding targetBinding = (TakeTurnsStaffListItemBinding) ((BindingViewHolder) target).getBinding();
            FrameLayout.LayoutParams targetParams = (FrameLayout.LayoutParams) targetBinding.rootLayout.getLayoutParams();
            if (fromPosition == 0) {
                targetParams.leftMargin = leftMargin;
            } else {
                targetParams.leftMargin = 0;
            }
            targetBinding.rootLayout.setLayoutParams(targetParams);

            // moved reflects only this step, so a later step with equal positions resets it to
            // false.
            moved = fromPosition != targetPosition;
            if (moved) {
                Collections.swap(movedIds, fromPosition, targetPosition);
            }
            // The positions are read from the holders again here; items itself is not reordered by
            // the drag.
            notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
        if (holder instanceof BindingViewHolder) {
            ViewDataBinding binding = ((BindingViewHolder) holder).getBinding();
            if (binding instanceof TakeTurnsStaffListItemBinding) {
                TakeTurnsStaffListItemBinding dataBinding = (TakeTurnsStaffListItemBinding) binding;
                dataBinding.rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.layer_soid_white_shadow));
            }
        }

        // The snapshot is rebuilt from items on each long press, so ids left over from an earlier
        // drag are discarded.
        movedIds.clear();
        movedIds.addAll(getIds());

        if (chipListener != null) {
            chipListener.onDragStart();
        }
        // Without an attached helper, the background change and onDragStart still happen, but no
        // drag begins.
        if (touchHelper != null) {
            touchHelper.startDrag(holder);
        }
        // Returning false leaves the long click unconsumed.
        return false;
    }
}
