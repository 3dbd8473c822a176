/*
 * Flattens a member's courses into one selectable list: each course contributes a header row, then
 * a row for each of its service items, then a row for each of its goods items. At most one item
 * row is the current pick, tracked by selectedIndex. setDataWithSelection can preselect a row by
 * course id, kind and item id, and taps on an item's button toggle it through selectRow. A tap on
 * a new row notifies the OnPackageSelectListener, while a tap on the current pick only clears it.
 * With consumeOnSelect on, selectRow also takes one use from the newly picked item and gives one
 * back to the previous pick, editing the same MemberCourse objects the caller passed in.
 */
package com.mitefen.paperless.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.PaperlessApplication;
import com.mitefen.paperless.R;
import com.mitefen.paperless.databinding.PackageHeaderBinding;
import com.mitefen.paperless.databinding.PackageItemBinding;
import com.mitefen.paperless.model.Consumable;
import com.mitefen.paperless.model.GoodsItem;
import com.mitefen.paperless.model.MemberCourse;
import com.mitefen.paperless.model.ServiceItem2;
import com.mitefen.paperless.util.DateUtils;
import com.mitefen.paperless.util.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class PackageSelectAdapter extends BaseClickAdapter {
    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Kept so consumeItem and restoreItem can adjust balances on the same course objects that the
     * rows point at.
     */
    private List<MemberCourse> courses;
    /**
     * Flattened view of courses, rebuilt by setDataWithSelection; indexes into this list are the
     * adapter positions.
     */
    private List<PackageRow> rows = new ArrayList<>();
    private Context context;
    /**
     * Index into rows of the current pick, or -1 for none.
     */
    private int selectedIndex = -1;
    /**
     * Off by default; when on, selection changes adjust item balances through consumeItem and
     * restoreItem.
     */
    private boolean consumeOnSelect = false;

    public PackageSelectAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<MemberCourse> courses) {
        // Passes -1 as the kind, which matches neither 1 nor 2, so no row is preselected.
        setDataWithSelection(courses, -1L, -1, -1L);
    }

    /**
     * Rebuilds rows from scratch and resets selectedIndex; a null list leaves rows empty. Example:
     * a course with two services and one goods item gives the header at 0, the services at 1 and
     * 2, and the goods item at 3, so preselecting that goods item sets selectedIndex to 3.
     */
    public void setDataWithSelection(List<MemberCourse> courses, long selectedCourseId, int selectedKind, long selectedDetailId) {
        this.courses = courses;
        this.rows.clear();
        selectedIndex = -1;
        if (courses != null) {
            for (MemberCourse course : courses) {
                PackageRow headerRow = new PackageRow(0, course, null);
                rows.add(headerRow);
                if (course.serviceItems != null) {
                    for (ServiceItem2 item : course.serviceItems) {
                        PackageRow row = new PackageRow(1, course, item);
                        // rows.size() is read before the add, so it is the index the new row is
                        // about to occupy.
                        if (selectedKind == 1 && course.memberCourseId == selectedCourseId && item.serviceId == selectedDetailId) {
                            row.selected = true;
                            selectedIndex = rows.size();
                        } else {
                            row.selected = false;
                        }
                        rows.add(row);
                    }
                }
                if (course.goodsItems != null) {
                    for (GoodsItem item : course.goodsItems) {
                        PackageRow row = new PackageRow(2, course, item);
                        if (selectedKind == 2 && course.memberCourseId == selectedCourseId && item.goodsId == selectedDetailId) {
                            row.selected = true;
                            selectedIndex = rows.size();
                        } else {
                            row.selected = false;
                        }
                        rows.add(row);
                    }
                }
            }
        }
    }

    public void setConsumeOnSelect(boolean enabled) {
        this.consumeOnSelect = enabled;
    }

    public BindingViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        LayoutInflater inflater = LayoutInflater.from(context);
        // viewType 0 is a course header; 1 covers both service and goods rows, which share one
        // layout.
        if (viewType == 0) {
            binding = PackageHeaderBinding.inflate(inflater, parent, false);
        } else {
            binding = PackageItemBinding.inflate(inflater, parent, false);
        }
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        PackageRow row = rows.get(position);
        if (row.type == 0) {
            MemberCourse course = row.course;
            PackageHeaderBinding headerBinding = (PackageHeaderBinding) holder.getBinding();
            headerBinding.nameText.setText(course.name);
            if (!TextUtils.isEmpty(course.expiryDate)) {
                // A non-empty expiry date shows the days left from today; an empty or null one
                // shows the permanent-validity label instead.
                int days = DateUtils.daysFromToday(course.expiryDate);
                headerBinding.expiredDateText.setText(String.format("余%d天", days));
            } else {
                headerBinding.expiredDateText.setText("永久有效");
            }
            // Compares the logged-in user's salonId with the course's to choose between the two
            // tip labels.
            if (PaperlessApplication.getInstance().getCurrentUser().salonId == course.salonId) {
                headerBinding.tipsText.setText(String.format("（%s）", "本店"));
            } else {
                headerBinding.tipsText.setText(String.format("（%s）", "非本店"));
            }
        } else {
            Consumable item = row.detail;
            PackageItemBinding itemBinding = (PackageItemBinding) holder.getBinding();
            // Item rows read everything through Consumable, so service and goods rows bind the
            // same way.
            itemBinding.nameText.setText(item.getName());
            itemBinding.codeText.setText(item.getNum());
            itemBinding.countRemainingText.setText(String.format("余%d次", item.getBalance()));
            itemBinding.priceTipsText.setText(String.format("（共%d次，单次%s元）", item.getCounts(), MoneyUtils.formatYuanShort(item.getPrice())));
            // A selected row keeps its button even when hasBalance reports false, so the current
            // pick can still be tapped to clear it; a row that is neither gets no button and shows
            // the status tip.
            if (item.hasBalance() || row.selected) {
                itemBinding.selectButton.setVisibility(View.VISIBLE);
                itemBinding.statusTipsText.setVisibility(View.GONE);
                itemBinding.nameText.setTextColor(-12102039);
                itemBinding.codeText.setTextColor(-8088922);
                itemBinding.countRemainingText.setTextColor(-14638849);
                itemBinding.priceTipsText.setTextColor(-8088922);

                // The button's background, text color and text show whether this row is the
                // current pick.
                if (row.selected) {
                    itemBinding.selectButton.setBackgroundResource(R.drawable.shape_blue_solid_btn);
                    itemBinding.selectButton.setTextColor(0xFFFFFFFF);
                    itemBinding.selectButton.setText("已选");
                } else {
                    itemBinding.selectButton.setBackgroundResource(R.drawable.shape_blue_stroke_white_solid_btn);
                    itemBinding.selectButton.setTextColor(-14638849);
                    itemBinding.selectButton.setText("选择");
                }

                // Tagged with the adapter position; onClick checks it against rows before using
                // it.
                itemBinding.selectButton.setTag(R.id.packagelist_position, position);
                itemBinding.selectButton.setOnClickListener(this);
            } else {
                // Rows that can't be chosen hide the button, show the status tip and use the
                // second set of text colors.
                itemBinding.selectButton.setVisibility(View.GONE);
                itemBinding.statusTipsText.setVisibility(View.VISIBLE);
                itemBinding.nameText.setTextColor(-6050892);
                itemBinding.codeText.setTextColor(-4011565);
                itemBinding.countRemainingText.setTextColor(-7286529);
                itemBinding.priceTipsText.setTextColor(-4011565);
            }
        }

    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Kinds 1 and 2 collapse to one view type; only headers use a different layout.
        return rows.get(position).type == 0 ? 0 : 1;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_select_btn:
                Integer position = (Integer) v.getTag(R.id.packagelist_position);
                // A missing tag, a tag outside rows, or a header row is ignored.
                if (position != null && position >= 0 && position < rows.size()) {
                    PackageRow row = rows.get(position);
                    if (row.type != 0) {
                        // Tapping the current pick clears it without calling the listener; tapping
                        // another row calls the listener first, so with consumeOnSelect on, the
                        // listener runs before this pick's decrement.
                        if (selectedIndex == position) {
                            selectRow(-1);
                        } else {
                            if (packageSelectListener != null) {
                                packageSelectListener.onPackageSelected(row.course, row.detail);
                            }
                            selectRow(position);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    public static interface OnPackageSelectListener {
        void onPackageSelected(MemberCourse course, Consumable detail);
    }

    private OnPackageSelectListener packageSelectListener;

    public void setOnSelectListener(OnPackageSelectListener listener) {
        this.packageSelectListener = listener;
    }

    /**
     * Accepts -1 to clear. With consumeOnSelect set, the position must be an item row, because
     * header rows have a null detail. The old row is released before the new one is taken. The
     * whole list is refreshed because two rows change.
     */
    public void selectRow(int position) {
        // Choosing the same index again does nothing, so consumeOnSelect never takes a second use
        // for one pick.
        if (position == selectedIndex) {
            return;
        }
        if (selectedIndex >= 0 && selectedIndex < rows.size()) {
            PackageRow previousRow = rows.get(selectedIndex);
            previousRow.selected = false;
            if (consumeOnSelect) {
                // Gives back the use the previous pick took, found by course id, kind and target
                // id rather than by row.
                restoreItem(previousRow.detail.getMemberCourseId(), previousRow.detail.getKind(), previousRow.detail.getTargetId());
            }
        }

        if (position >= 0 && position < rows.size()) {
            PackageRow row = rows.get(position);
            row.selected = true;
            if (consumeOnSelect) {
                consumeItem(row.detail.getMemberCourseId(), row.detail.getKind(), row.detail.getTargetId());
            }
        }
        // Stored even when position is out of range; getSelectedItem checks bounds and then
        // returns null.
        selectedIndex = position;
        notifyDataSetChanged();
    }

    class PackageRow {
        MemberCourse course;
        Consumable detail;
        // 0 = course header, 1 = service item, 2 = goods item
        int type;
        /**
         * Set when rows are built and changed afterwards only by selectRow.
         */
        boolean selected = false;

        public PackageRow(int type, MemberCourse course, Consumable detail) {
            this.type = type;
            this.course = course;
            this.detail = detail;
        }
    }

    /**
     * Returns the current pick's detail, or null when nothing is picked or the index points at a
     * header row.
     */
    public Consumable getSelectedItem() {
        Consumable item = null;
        if (selectedIndex >= 0 && selectedIndex < rows.size()) {
            PackageRow row = rows.get(selectedIndex);
            if (row.type != 0) {
                item = row.detail;
            }
        }
        return item;
    }

    /**
     * Takes one use from the first item of the given kind whose course has memberCourseId and
     * whose id is targetId. Example: kind 2, course 7, target 3 decrements goods item 3 of course
     * 7 and returns. Kinds other than 1 or 2 change nothing.
     */
    private void consumeItem(long memberCourseId, int kind, long targetId) {
        if (courses != null) {
            for (MemberCourse course : courses) {
                // The course id is compared inside the item loop, so each course's item list is
                // walked until a match is found.
                if (kind == 1 && course.serviceItems != null) {
                    for (ServiceItem2 item : course.serviceItems) {
                        if (course.memberCourseId == memberCourseId && item.serviceId == targetId) {
                            item.decrement();
                            return;
                        }
                    }
                } else if (kind == 2 && course.goodsItems != null) {
                    for (GoodsItem item : course.goodsItems) {
                        if (course.memberCourseId == memberCourseId && item.goodsId == targetId) {
                            item.decrement();
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Counterpart of consumeItem: gives one use back to the matching item.
     */
    private void restoreItem(long memberCourseId, int kind, long targetId) {
        // Uses the same search as consumeItem; kinds other than 1 or 2 change nothing.
        if (courses != null) {
            for (MemberCourse course : courses) {
                if (kind == 1 && course.serviceItems != null) {
                    for (ServiceItem2 item : course.serviceItems) {
                        if (course.memberCourseId == memberCourseId && item.serviceId == targetId) {
                            item.increment();
                            break;
                        }
                    }
                } else if (kind == 2 && course.goodsItems != null) {
                    for (GoodsItem item : course.goodsItems) {
                        if (course.memberCourseId == memberCourseId && item.goodsId == targetId) {
                            item.increment();
                            break;
                        }
                    }
                }
            }
        }
    }

}
