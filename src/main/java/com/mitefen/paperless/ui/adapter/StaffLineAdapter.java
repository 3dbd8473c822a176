/*
 * Lists one row per staff line, each a StaffCommission that holds a ServiceStep and an optional
 * Staff, followed by a footer row that adds a line. Every line row shows a three-column grid of
 * the staff through its own StaffSelectAdapter. setData builds the lines from the steps and fills
 * their staff from commissions matched by step id. It appends commissions with no step, or a step
 * id of 0, as removable extra lines, and all lines share one staffSelections list. With type 2
 * each line allows a single pick, lines are named by position, and a new line is refused until the
 * last one has a selection; any other type allows several picks.
 */
package com.mitefen.paperless.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.R;
import com.mitefen.paperless.common.ToastUtil;
import com.mitefen.paperless.databinding.ServiceStaffLineBinding;
import com.mitefen.paperless.databinding.ServiceStaffLineFooterBinding;
import com.mitefen.paperless.model.RoundRule;
import com.mitefen.paperless.model.ServiceStep;
import com.mitefen.paperless.model.Staff;
import com.mitefen.paperless.model.StaffCommission;

import java.util.ArrayList;
import java.util.List;

public class StaffLineAdapter extends BaseClickAdapter {

    private Context context;
    /**
     * 2 turns on single choice, position-based names and the selection check in addStaffLine; any
     * other value keeps multiple choice.
     */
    private int type;

    public StaffLineAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The last position is always the footer, because getItemCount adds one to entries.
        if (position == getItemCount() - 1) {
            ServiceStaffLineFooterBinding binding = (ServiceStaffLineFooterBinding) holder.getBinding();
            binding.addOneButton.setOnClickListener(this);
        } else {
            LineEntry entry = entries.get(position);
            ServiceStaffLineBinding binding = (ServiceStaffLineBinding) holder.getBinding();


            binding.staffRecycler.setLayoutManager(new GridLayoutManager(context, 3));
            // The StaffSelectAdapter is made once per entry and kept on it, so selections survive
            // rebinding and scrolling; the saved staff id preselects only at that first creation.
            if (entry.staffAdapter == null) {
                StaffSelectAdapter adapter = new StaffSelectAdapter(context);
                if (entry.line.staff != null) {
                    adapter.setSelectedId(entry.line.staff.staffId);
                }

                adapter.setStaffList(entry.staffOptions);
                entry.staffAdapter = adapter;
            }
            binding.staffRecycler.setAdapter(entry.staffAdapter);

            // Under type 2 the step name is rewritten from the position, e.g. the row at position
            // 2 becomes 第3人, so the names close up after a delete.
            if (type == 2) {
                entry.staffAdapter.setSingleChoice(true);
                entry.line.step.name = String.format("第%d人", position + 1);
            } else {
                entry.staffAdapter.setSingleChoice(false);
            }
            binding.typeNameText.setText(entry.line.step.name);

            // Only lines added through the footer or taken from step-less commissions can be
            // deleted; the delete view carries its position in a tag.
            if (entry.removable) {
                binding.deleteText.setVisibility(View.VISIBLE);
                binding.deleteText.setTag(R.id.service_line_position, position);
                binding.deleteText.setOnClickListener(this);
            } else {
                binding.deleteText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // the last position holds the "add one" footer
        if (position == getItemCount() - 1) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewDataBinding dataBinding;
        if (viewType == 0) {
            dataBinding = ServiceStaffLineFooterBinding.inflate(inflater, parent, false);
        } else {
            dataBinding = ServiceStaffLineBinding.inflate(inflater, parent, false);
        }
        return new BindingViewHolder(dataBinding);
    }

    @Override
    public int getItemCount() {
        // One more than entries for the footer, so with no entries the add button still shows.
        return entries.size() + 1;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_add_one_btn:
                addStaffLine();
                break;

            case R.id.tv_staff_line_delete:
                Integer position = (Integer) v.getTag(R.id.service_line_position);
                if (position != null) {

                    LineEntry entry = entries.get(position);
                    if (entry != null) {
                        entry.staffAdapter.clearSelection();
                    }

                    // intValue() makes this a removal by index rather than by object; redrawing
                    // every row refreshes each row's position tag and its type 2 name.
                    entries.remove(position.intValue());
                    notifyDataSetChanged();
                }
                break;
        }
    }

    private void addStaffLine() {
        // With type 2 the last line must already have a selected staff; otherwise a toast names
        // that line and nothing is added.
        if (type == 2) {
            if (entries.size() > 0) {
                LineEntry entry = entries.get(entries.size() - 1);
                if (entry.staffAdapter.getSelectedStaff() == null) {
                    ToastUtil.show(entry.line.step.name + "还未选择员工");
                    return;
                }
            }
        }

        // A new line gets step id 0, the same marker setData gives to extra lines, and shares the
        // full staff list.
        ServiceStep step = new ServiceStep();
        step.id = 0;
        if (type == 2) {
            // With two lines already present, the new one is named 第3人.
            step.name = String.format("第%d人", entries.size() + 1);
        } else {
            step.name = "加一人";
        }
        StaffCommission commission = new StaffCommission();
        commission.step = step;

        LineEntry newEntry = new LineEntry();
        newEntry.removable = true;
        newEntry.staffOptions = staffSelections;
        newEntry.line = commission;
        entries.add(newEntry);
        notifyDataSetChanged();
    }

    public void setData(List<ServiceStep> steps, List<Staff> staffs, List<StaffCommission> commissions) {

        // 商家下所有员工
        staffSelections.clear();
        if (staffs != null) {
            for (Staff s : staffs) {
                staffSelections.add(new StaffSelection(s));
            }
        }

        // 设置服务流程上的员工选择
        entries.clear();
        // Clearing entries also drops their staff adapters, so the next bind creates fresh
        // adapters with the new preselection.
        if (steps != null) {
            for (ServiceStep step : steps) {

                // Each step gets a RoundRule built from its round id and name before being wrapped
                // in a new commission.
                RoundRule rule = new RoundRule();
                rule.id = step.roundId;
                rule.ruleName = step.roundName;
                step.roundRule = rule;

                LineEntry entry = new LineEntry();
                StaffCommission commission = new StaffCommission();
                commission.step = step;
                entry.line = commission;
                entry.staffOptions = staffSelections;
                entries.add(entry);
            }
        }

        if (commissions != null) {
            for (StaffCommission c : commissions) {
                // A non-zero step id sets the staff of every line with that id and adds no row; a
                // commission with no step or step id 0 becomes its own removable line, and gets a
                // default step if it has none.
                if (c.step != null && c.step.id != 0) {
                    for (LineEntry entry : entries) {
                        if (entry.line.step.id == c.step.id) {
                            entry.line.staff = c.staff;
                        }
                    }
                } else {
                    LineEntry newEntry = new LineEntry();
                    newEntry.line = c;
                    newEntry.staffOptions = staffSelections;
                    newEntry.removable = true;

                    if (newEntry.line.step == null) {
                        newEntry.line.step = new ServiceStep();
                        newEntry.line.step.id = 0;
                        newEntry.line.step.name = "加一人";
                    }

                    entries.add(newEntry);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * staffAdapter stays null until the row is first bound, which getSelectedLines relies on to
     * tell bound lines apart.
     */
    public static class LineEntry {
        public StaffCommission line;
        public List<StaffSelection> staffOptions;
        public StaffSelectAdapter staffAdapter;
        public boolean removable = false;
    }

    /**
     * Wraps one staff member; the same StaffSelection objects are shared through staffSelections
     * by every line.
     */
    class StaffSelection {
        public Staff staff;
        public boolean checked = false;

        public StaffSelection(Staff s) {
            staff = s;
        }
    }

    private List<LineEntry> entries = new ArrayList<LineEntry>();
    /**
     * Refilled in place by setData, and every line holds this same list object as its
     * staffOptions.
     */
    private List<StaffSelection> staffSelections = new ArrayList<>();


    /**
     * Only lines that have been bound have a staff adapter; their selected staff is written into
     * the entry's own commission object, which is then returned. A line never bound keeps the
     * staff it was given. Lines with no selection are left out.
     */
    public List<StaffCommission> getSelectedLines() {
        List<StaffCommission> result = new ArrayList<>();
        for (LineEntry entry : entries) {
            if (entry.staffAdapter != null) {
                Staff staff = entry.staffAdapter.getSelectedStaff();
                StaffCommission item = entry.line;
                if (staff != null) {
                    item.staff = staff;
                    result.add(item);
                }
            } else if (entry.line.staff != null) {
                result.add(entry.line);
            }
        }
        return result;
    }
}
