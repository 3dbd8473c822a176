/*
 * Shows each group (a RoundConfig) as one row: its rule name is written one character per line
 * beside a horizontal StaffChipAdapter of the group's sorted staff. Whole rows can be reordered
 * vertically by a drag that starts from a long press on the name area. A long press copies the
 * current row ids into orderedIds, raises onGroupDragStart and starts the drag; onMove swaps pairs
 * in that copy, and clearView reports it through OrderListener, or null when nothing moved. Long
 * presses start no drag until attachToRecyclerView has run. holdersById lets updateItem and
 * refreshById reach a row's chips without a full rebind, and one StaffStatusDialog is created
 * lazily and shared by all rows.
 */
package com.mitefen.paperless.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.R;
import com.mitefen.paperless.common.Logger;
import com.mitefen.paperless.databinding.TakeTurnsItemBinding;
import com.mitefen.paperless.model.RoundConfig;
import com.mitefen.paperless.ui.dialog.DialogHost;
import com.mitefen.paperless.ui.dialog.StaffStatusDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description : 可拖动的组员adapter
 */
public class SortableGroupAdapter extends BaseClickAdapter implements View.OnLongClickListener {

    private Context context;
    private ItemTouchHelper touchHelper;
    /**
     * Created on the first chip click in any row and reused after that; updateItem and refreshById
     * dismiss it.
     */
    private StaffStatusDialog staffDialog;
    /**
     * setItems replaces the contents of this list but keeps the list itself, and applyMove swaps
     * entries within it.
     */
    private List<RoundConfig> items = new ArrayList<>();
    private StaffStatusDialog.StatusChangeListener statusListener;
    private StaffChipAdapter.ChipListener chipListener;
    /**
     * Maps a group id to the holder last bound for it; an entry lasts only until that holder is
     * bound to another group.
     */
    private Map<String, BindingViewHolder> holdersById = new HashMap<>();
    OrderListener orderListener;

    public SortableGroupAdapter(Context context) {
        this.context = context;
    }

    /**
     * statusListener is handed to the dialog when the dialog is created, and chipListener to each
     * chip adapter made during a bind, so rows bound before this call keep the null listeners they
     * got.
     */
    public void setListeners(StaffStatusDialog.StatusChangeListener statusListener, StaffChipAdapter.ChipListener chipListener, OrderListener orderListener) {
        this.statusListener = statusListener;
        this.chipListener = chipListener;
        this.orderListener = orderListener;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        TakeTurnsItemBinding binding = TakeTurnsItemBinding.inflate(inflater, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        RoundConfig item = items.get(position);
        TakeTurnsItemBinding binding = (TakeTurnsItemBinding) holder.getBinding();

        // A newline is appended after each character so the name reads vertically, e.g. a
        // three-character name becomes three lines; a null or empty name leaves the text empty.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(item.roundRule.ruleName)) {
            for (int i = 0; i < item.roundRule.ruleName.length(); i++) {
                builder.append(item.roundRule.ruleName.charAt(i));
                builder.append('\n');
            }
        }
        binding.nameText.setText(builder.toString());

        // A new layout manager and a new chip adapter are made on every bind, so a recycled row
        // never shows the previous group's chips.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.staffRecycler.setLayoutManager(manager);

        binding.setStaff(item);
        StaffChipAdapter staffAdapter = new StaffChipAdapter(context, item.roundRuleId, chipListener);
        // The group id is captured from the bound item, but the staff list is read from the
        // binding at click time, so it follows any later setStaff done by updateItem.
        staffAdapter.setOnItemClickListener(chipPosition -> {
            if (staffDialog == null) {
                staffDialog = new StaffStatusDialog(context);
                staffDialog.setStatusChangeListener(statusListener);
            }
            staffDialog.bindStaff(item.roundRuleId, binding.getStaff().round.sortedStaff().get(chipPosition));
            // The dialog is shown only when the adapter's context is a DialogHost; otherwise the
            // click just binds the staff into the dialog.
            if (context instanceof DialogHost) {
                staffDialog.show((DialogHost) context);
            }
        });
        staffAdapter.setItems(item.round.sortedStaff());
        // A recycled holder is no longer kept under the group it showed before.
        holdersById.values().remove(holder);
        holdersById.put(item.roundRuleId, holder);
        binding.staffRecycler.setAdapter(staffAdapter);
        staffAdapter.attachToRecyclerView(binding.staffRecycler);

        // The holder is stored as the tag so onLongClick can tell which row to drag from the name
        // view alone.
        binding.leftNameLayout.setTag(holder);
        binding.leftNameLayout.setOnLongClickListener(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the given list into the adapter's own list, so later changes to the caller's list do
     * not reach the adapter; holdersById is left as it is.
     */
    public void setItems(List<RoundConfig> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void reset() {
        notifyDataSetChanged();
    }

    public void clear() {
        setItems(new ArrayList<>());
    }

    /**
     * Redraws only the chips of that group's row, and only if a holder is known for the id; an
     * unknown id changes nothing and leaves the dialog open.
     */
    public void refreshById(String itemId) {
        if (holdersById.containsKey(itemId)) {
            TakeTurnsItemBinding binding = (TakeTurnsItemBinding) holdersById.get(itemId).getBinding();

            binding.staffRecycler.getAdapter().notifyDataSetChanged();

            if (staffDialog != null) {
                staffDialog.dismiss();
            }
        }
    }

    /**
     * Set on each onMove step and read by clearView, so it reflects only the last step of a drag.
     */
    private boolean orderChanged;

    /**
     * Positions of the last onMove step that changed place, kept for applyMove; both stay 0 when
     * no step did.
     */
    private int fromPosition, toPosition;

    /**
     * Swaps only the pair recorded by the most recent move step into items and then resets both to
     * 0. For example, after steps 0 to 1 and then 1 to 2, only rows 1 and 2 are swapped. Equal
     * positions change nothing.
     */
    public void applyMove() {
        if (fromPosition != toPosition) {
            Collections.swap(items, fromPosition, toPosition);
        }
        fromPosition = 0;
        toPosition = 0;
    }

    /**
     * Rebinds a known row in place: it sets the new RoundConfig on the binding, scrolls the chips
     * back to the first one and gives the newly sorted staff to the existing chip adapter. items
     * is not touched.
     */
    public void updateItem(RoundConfig item) {
        if (holdersById.containsKey(item.roundRuleId)) {
            TakeTurnsItemBinding binding = (TakeTurnsItemBinding) holdersById.get(item.roundRuleId).getBinding();
            RecyclerView recyclerView = binding.staffRecycler;
            binding.setStaff(item);
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager){
                ((LinearLayoutManager)recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            }
            if (recyclerView.getAdapter() instanceof StaffChipAdapter) {
                Logger.error("refresh  ");
                ((StaffChipAdapter) recyclerView.getAdapter()).setItems(item.round.sortedStaff());
            }
        }

        // The dialog is dismissed whether or not a row was found for the id.
        if (staffDialog != null) {
            staffDialog.dismiss();
        }
    }


    /**
     * A snapshot of group ids taken at drag start and then permuted by onMove; this same list
     * object is passed to onOrderChanged and is cleared again at the next long press.
     */
    private List<String> orderedIds = new ArrayList<>();

    private List<String> getIds() {
        List<String> ids = new ArrayList<>();
        for (RoundConfig item : items) {
            ids.add(item.roundRuleId);
        }
        return ids;
    }

    public interface OrderListener {
        void onOrderChanged(List<String> ids);

        void onGroupDragStart();
    }

    /**
     * The helper is created once and reused, so attaching to another RecyclerView moves the same
     * helper there.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (touchHelper == null) {
            touchHelper = new ItemTouchHelper(new DragCallback());
        }
        touchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * With long-press start and swipe both off, drags begin only from onLongClick and move only up
     * or down.
     */
    class DragCallback extends ItemTouchHelper.Callback {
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
            super.clearView(recyclerView, viewHolder);
            if (viewHolder instanceof BindingViewHolder) {
                ViewDataBinding binding = ((BindingViewHolder) viewHolder).getBinding();
                if (binding instanceof TakeTurnsItemBinding) {
                    TakeTurnsItemBinding dataBinding = (TakeTurnsItemBinding) binding;
                    // Replaces the shadowed background set in onLongClick with the plain rounded
                    // one.
                    dataBinding.rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.layer_soid_white_round));
                }
            }


            // orderChanged is cleared only on the reporting path; with no listener it stays set
            // until the next onMove overwrites it.
            if (orderListener != null) {
                if (orderChanged) {
                    orderListener.onOrderChanged(orderedIds);
                    orderChanged = false;
                } else {
                    orderListener.onOrderChanged(null);
                }
            }
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

            int fromPosition = source.getAdapterPosition();
            int targetPosition = target.getAdapterPosition();

            // orderedIds is copied from items when the drag starts and has each pair swapped.
            // items itself is not changed here.
            orderChanged = fromPosition != targetPosition;
            // Both positions are zeroed first so that a step with no change leaves 0 and 0 for
            // applyMove.
            SortableGroupAdapter.this.fromPosition = 0;
            SortableGroupAdapter.this.toPosition = 0;
            if (orderChanged) {
                SortableGroupAdapter.this.fromPosition = fromPosition;
                SortableGroupAdapter.this.toPosition = targetPosition;
                Collections.swap(orderedIds, fromPosition, targetPosition);
            }

            // Moves the row on screen; returning true tells ItemTouchHelper that the move took
            // place.
            notifyItemMoved(fromPosition, targetPosition);
            return true;
        }
    }

    private boolean dragging = false;

    @Override
    public boolean onLongClick(View v) {
        if (touchHelper != null) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();

            if (holder instanceof BindingViewHolder) {

                ViewDataBinding binding = ((BindingViewHolder) holder).getBinding();
                if (binding instanceof TakeTurnsItemBinding) {
                    TakeTurnsItemBinding dataBinding = (TakeTurnsItemBinding) binding;
                    dataBinding.rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.layer_soid_white_round_shadow));
                }
            }

            // orderedIds is rebuilt from the current items order on every long press, so the
            // result of an earlier drag is dropped.
            dragging = true;
            orderedIds.clear();
            orderedIds.addAll(getIds());
            if (orderListener != null) {
                orderListener.onGroupDragStart();
            }


            touchHelper.startDrag(holder);
        }
        // Returning false leaves the long click unconsumed.
        return false;
    }
}
