/*
 * Shows staff as a three-column grid and lets the user pick one of them. Rows wrap
 * StaffLineAdapter.StaffSelection objects, and this adapter writes their checked flag, so that
 * flag is shared with anything else holding the same selections; in single-choice mode a staff
 * already checked can't be picked again. setSelectedId has to be called before setStaffList for a
 * preselection to take effect. The pick is tracked both by selectedIndex and by each StaffItem's
 * selected flag, and that flag also sets the row's background.
 */
package com.mitefen.paperless.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.mitefen.paperless.R;
import com.mitefen.paperless.common.ToastUtil;
import com.mitefen.paperless.databinding.ServiceStaffItemBinding;
import com.mitefen.paperless.model.Staff;
import com.mitefen.paperless.util.DensityUtils;
import com.mitefen.paperless.util.LetterAvatarGenerator;

import java.util.ArrayList;
import java.util.List;

public class StaffSelectAdapter extends BaseClickAdapter {
    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    private List<StaffItem> staffItems;
    private Context context;
    private int selectedIndex = -1;
    /**
     * Staff id to preselect; setStaffList compares it with each staff.staffId.
     */
    private long selectedId = -1;
    private boolean singleChoice = false;

    public StaffSelectAdapter(Context context) {
        super();
        staffItems = new ArrayList<>();
        this.context = context;
    }

    public void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
    }

    /**
     * Wraps each selection in a StaffItem; the one whose staffId equals selectedId is marked
     * selected, becomes selectedIndex and has its shared checked flag set.
     */
    public void setStaffList(List<StaffLineAdapter.StaffSelection> staffList) {
        staffItems.clear();
        if (staffList != null) {
            for (int i = 0; i < staffList.size(); i++) {
                StaffLineAdapter.StaffSelection selection = staffList.get(i);
                StaffItem staffItem = new StaffItem(selection);
                if (selection.staff.staffId == selectedId) {
                    staffItem.selected = true;
                    selectedIndex = i;
                    selection.checked = true;
                }
                staffItems.add(staffItem);
            }
        }
        notifyDataSetChanged();
    }

    public void setSingleChoice(boolean singleChoice) {
        this.singleChoice = singleChoice;
    }

    public BindingViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        final ServiceStaffItemBinding binding = ServiceStaffItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ServiceStaffItemBinding binding = (ServiceStaffItemBinding) holder.getBinding();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.rootLayout.getLayoutParams();
        int columnOuter = DensityUtils.dp2px(context, 18.0f);
        int columnInner = DensityUtils.dp2px(context, 9.0f);
        // three columns: outer ones hug the edges, the middle one is centred
        int column = position % 3;
        if (column == 0) {
            params.leftMargin = 0;
            params.rightMargin = columnOuter;
        } else if (column == 1) {
            params.leftMargin = columnInner;
            params.rightMargin = columnInner;
        } else {
            params.leftMargin = columnOuter;
            params.rightMargin = 0;
        }
        binding.rootLayout.setLayoutParams(params);
        StaffItem item = staffItems.get(position);
        item.bind(binding, position);
    }

    @Override
    public int getItemCount() {
        return staffItems.size();
    }

    @Override
    protected void onItemClicked(int position) {
        // Picking a new row selects it and releases the old one, updating each row's flag and its
        // shared checked flag; picking the current row clears it. super.onItemClicked runs after
        // these changes.
        if (position != selectedIndex) {
            StaffItem staffItem = staffItems.get(position);
            // checked can have been set through another holder of the same selection, so
            // single-choice mode refuses with a toast and leaves the current pick as it is.
            if (singleChoice && staffItem.selection.checked) {
                ToastUtil.show("该员工已经被选择过");
            } else {
                staffItem.setSelected(true);
                staffItem.selection.checked = true;
                if (selectedIndex >= 0 && selectedIndex < staffItems.size()) {
                    StaffItem oldItem = staffItems.get(selectedIndex);
                    oldItem.setSelected(false);
                    oldItem.selection.checked = false;
                }
                selectedIndex = position;
            }

        } else {
            StaffItem staffItem = staffItems.get(position);
            staffItem.setSelected(false);
            staffItem.selection.checked = false;
            selectedIndex = -1;
        }
        super.onItemClicked(position);
    }

    /**
     * Returns the staff of the first StaffItem whose selected flag is set, or null.
     */
    public Staff getSelectedStaff() {
        Staff ret = null;
        for (StaffItem item : staffItems) {
            if (item.selected) {
                ret = item.selection.staff;
                break;
            }
        }
        return ret;
    }

    /**
     * Only the current pick's shared checked flag is reset; selected and selectedIndex keep their
     * values, so getSelectedStaff still returns that staff.
     */
    public void clearSelection() {
        if (selectedIndex >= 0 && selectedIndex < staffItems.size()) {
            StaffItem staffItem = staffItems.get(selectedIndex);
            staffItem.selection.checked = false;
        }
    }

    class StaffItem {
        private StaffLineAdapter.StaffSelection selection;
        /**
         * The binding this item was last bound to, so setSelected can restyle the row outside
         * onBindViewHolder; before the first bind it is null and only the flag changes.
         */
        private ServiceStaffItemBinding binding;
        private boolean selected = false;

        public StaffItem(StaffLineAdapter.StaffSelection selection) {
            this.selection = selection;
        }

        public void bind(ServiceStaffItemBinding binding, int position) {
            this.binding = binding;
            // Without an avatar URL a letter avatar is drawn from staff.name at 36 dp square;
            // otherwise Glide loads the URL into the image view.
            if (TextUtils.isEmpty(selection.staff.avatarUrl)) {
                int width = DensityUtils.dp2px(context, 36.0f);
                binding.avatarImage.setImageBitmap(LetterAvatarGenerator.createLetterAvatar(selection.staff.name, width, width));
            } else {
                Glide.with(context).load(selection.staff.avatarUrl).into(binding.avatarImage);
            }
            binding.nameText.setText(selection.staff.jobNumber + " " + selection.staff.staffName);
            // Reapplies the stored selection so a recycled view shows this item's background
            // rather than the previous item's.
            setSelected(selected);
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
            if (binding != null) {
                if (selected) {
                    binding.rootLayout.setBackgroundResource(R.drawable.bg_staff_status_selected);
                } else {
                    binding.rootLayout.setBackgroundResource(R.drawable.bg_staff_status_unselected);
                }
            }
        }
    }
}
