/*
 * Builds one flat RecyclerView list from a member's course packages and coupons so that at most
 * one deduction is chosen: a no-deduction row, a course title, each course with its sessions, a
 * coupon title and the coupons. buildEntries turns the course and coupon lists plus the shared
 * Selection into CouponEntry rows, and each entry's type doubles as its view type. Taps reach
 * onClick through a position tag on the view. toggleEntry then moves the selection, adjusts the
 * session or coupon counts and writes the choice back into Selection. viewPositions records which
 * row each binding currently shows, so a selection change redraws only visible rows.
 */
package com.mitefen.paperless.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.PaperlessApplication;
import com.mitefen.paperless.R;
import com.mitefen.paperless.databinding.CourseCouponNoBinding;
import com.mitefen.paperless.databinding.CourseCouponTitleBinding;
import com.mitefen.paperless.databinding.ItemCouponBinding;
import com.mitefen.paperless.databinding.PackageHeaderBinding;
import com.mitefen.paperless.databinding.PackageItemBinding;
import com.mitefen.paperless.model.Consumable;
import com.mitefen.paperless.model.MemberCourse;
import com.mitefen.paperless.model.MemberCoupon;
import com.mitefen.paperless.ui.billing.OrderDetailFragment.Selection;
import com.mitefen.paperless.util.DateUtils;
import com.mitefen.paperless.util.MoneyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseCouponAdapter extends BaseClickAdapter {

    private Context context;

    private List<MemberCoupon> coupons = new ArrayList<>();
    private List<MemberCourse> courses = new ArrayList<>();
    private List<CouponEntry> entries = new ArrayList<>();

    /**
     * Index in entries of the selected row, or -1. It equals that entry's position field because
     * each entry's position is its index when it is added.
     */
    private int selectedIndex = -1;

    // 1 服务项目，2 商品
    private int mode;
    // status: 0 不抵扣，1 疗程抵扣，2 优惠券抵扣
    private Selection selection;

    /**
     * Last adapter position bound to each binding. Holders are recycled, so an entry's remembered
     * binding may now show another row; setSelected checks this map before redrawing.
     */
    private Map<ViewDataBinding, Integer> viewPositions = new HashMap<>();

    class CouponEntry {
        // 0 不抵扣，1 疗程标题，2 疗程，3 疗程项目，4 优惠券标题，5 优惠券
        int type = 0;
        MemberCourse courseGroup;
        Consumable courseSession;
        MemberCoupon coupon;
        boolean selected = false;

        ViewDataBinding binding;
        /**
         * Index of this entry in entries at build time. It is written into view tags so onClick
         * can find the entry again.
         */
        int position;

        public CouponEntry(int position, int type) {
            this.type = type;
            this.position = position;
        }

        public CouponEntry(int position, MemberCoupon coupon) {
            this.type = 5;
            this.coupon = coupon;
            this.position = position;
        }

        public CouponEntry(int position, MemberCourse courseGroup) {
            this.type = 2;
            this.courseGroup = courseGroup;
            this.position = position;
        }

        public CouponEntry(int position, Consumable courseSession, MemberCourse courseGroup) {
            this.type = 3;
            this.courseSession = courseSession;
            this.courseGroup = courseGroup;
            this.position = position;
        }

        /**
         * Redraws only when the remembered binding still shows this entry's position; otherwise
         * the next onBindViewHolder picks up the new flag. An entry that was never bound has a
         * null binding, which maps to nothing, so it is not redrawn.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;

            Integer pos = viewPositions.get(binding);
            if (pos != null && pos == this.position) {
                bindView(binding);
            }
        }

        /**
         * Only sessions (type 3) and coupons (type 5) hold counts. Selecting takes one use with
         * decrement() or consume() and onDeselect gives it back, so each onSelect has to be paired
         * with one onDeselect.
         */
        private void onSelect() {
            if (type == 3) {
                courseSession.decrement();
            } else if (type == 5) {
                coupon.consume();
            }
        }

        private void onDeselect() {
            if (type == 3) {
                courseSession.increment();
            } else if (type == 5) {
                coupon.restore();
            }
        }

        /**
         * Fills the view for this entry's type, then remembers the binding. Each cast matches
         * because onCreateViewHolder inflates the binding class for the same type number.
         */
        public void bindView(ViewDataBinding binding) {
            if (binding == null) {
                this.binding = null;
                return;
            }
            switch (type) {
                case 1:
                    ((CourseCouponTitleBinding) binding).titleName.setText("疗程套餐");
                    break;
                case 0:
                    CourseCouponNoBinding couponNoBinding = (CourseCouponNoBinding) binding;
                    if (selected) {
                        couponNoBinding.couponNoText.setBackgroundResource(R.drawable.bg_no_deduct_selected);
                    } else {
                        couponNoBinding.couponNoText.setBackgroundResource(R.drawable.bg_no_deduct_unselected);
                    }

                    // The tag together with the listener lets onClick map a tap back to this
                    // entry.
                    couponNoBinding.couponNoText.setTag(R.id.course_coupon_item_position, position);

                    couponNoBinding.couponNoText.setOnClickListener(CourseCouponAdapter.this);
                    break;
                case 2:
                    PackageHeaderBinding packageHeaderBinding = (PackageHeaderBinding) binding;
                    packageHeaderBinding.nameText.setText(courseGroup.name);

                    if (!TextUtils.isEmpty(courseGroup.expiryDate)) {
                        // Days left come from DateUtils.daysFromToday; an empty expiry date shows
                        // a permanent-validity label instead.
                        packageHeaderBinding.expiredDateText.setText(String.format("余%d天", DateUtils.daysFromToday(courseGroup.expiryDate)));
                    } else {
                        packageHeaderBinding.expiredDateText.setText("永久有效");
                    }

                    // Labels the package as belonging to the current user's salon or to another
                    // one by comparing salonId values.
                    if (PaperlessApplication.getInstance().getCurrentUser().salonId
                            == courseGroup.salonId) {
                        packageHeaderBinding.tipsText.setText(String.format("（%s）", "本店"));
                    } else {
                        packageHeaderBinding.tipsText.setText(String.format("（%s）", "非本店"));
                    }
                    break;
                case 3:
                    PackageItemBinding packageItemBinding = (PackageItemBinding) binding;

                    packageItemBinding.nameText.setText(courseSession.getName());
                    packageItemBinding.codeText.setText(courseSession.getNum());
                    packageItemBinding.countRemainingText.setText(String.format("余%d次", courseSession.getBalance()));
                    packageItemBinding.priceTipsText.setText(String.format("（共%d次，单次%s元）",
                            courseSession.getCounts(),
                            MoneyUtils.formatYuanShort(courseSession.getPrice())));
                    // A session with no balance is shown disabled and cannot be tapped unless it
                    // is the selected one. A selected session whose balance is empty therefore
                    // stays clickable and can be deselected.
                    if (!courseSession.hasBalance() && !selected) {
                        // 次数不足，不可用状态
                        packageItemBinding.selectButton.setVisibility(View.GONE);
                        packageItemBinding.statusTipsText.setVisibility(View.VISIBLE);

                        packageItemBinding.nameText.setTextColor(0xffa3abb4);
                        packageItemBinding.codeText.setTextColor(0xffc2c9d3);
                        packageItemBinding.countRemainingText.setTextColor(0xff90d0ff);
                        packageItemBinding.priceTipsText.setTextColor(0xffc2c9d3);

                        packageItemBinding.selectButton.setOnClickListener(null);
                    } else {
                        // 可用状态
                        packageItemBinding.selectButton.setVisibility(View.VISIBLE);
                        packageItemBinding.statusTipsText.setVisibility(View.GONE);

                        packageItemBinding.nameText.setTextColor(0xff475669);
                        packageItemBinding.codeText.setTextColor(0xff8492a6);
                        packageItemBinding.countRemainingText.setTextColor(0xff20a0ff);
                        packageItemBinding.priceTipsText.setTextColor(0xff8492a6);

                        if (selected) {
                            packageItemBinding.selectButton.setBackgroundResource(R.drawable.shape_blue_solid_btn);
                            packageItemBinding.selectButton.setTextColor(0xffffffff);
                            packageItemBinding.selectButton.setText("已选");
                        } else {
                            packageItemBinding.selectButton.setBackgroundResource(R.drawable.shape_blue_stroke_white_solid_btn);
                            packageItemBinding.selectButton.setTextColor(0xff20a0ff);
                            packageItemBinding.selectButton.setText("选择");
                        }

                        // The position tag is set only on this enabled branch, the only one with a
                        // click listener.
                        packageItemBinding.selectButton.setTag(R.id.course_coupon_item_position, position);
                        packageItemBinding.selectButton.setOnClickListener(CourseCouponAdapter.this);
                    }
                    break;
                case 4:
                    ((CourseCouponTitleBinding) binding).titleName.setText("优惠券");
                    break;
                case 5:
                    ItemCouponBinding itemCouponBinding = (ItemCouponBinding) binding;

                    // Unavailable coupons get no listener and no fresh tag, so they cannot be
                    // picked. A selected coupon stays clickable so it can be released.
                    if (coupon.isAvailable() || selected) {
                        itemCouponBinding.amountText.setTextColor(0xffeb4d5c);
                        itemCouponBinding.leadingSymbolText.setTextColor(0xffeb4d5c);
                        itemCouponBinding.trailingSymbolText.setTextColor(0xffeb4d5c);

                        itemCouponBinding.rootLayout.setTag(R.id.course_coupon_item_position, position);

                        itemCouponBinding.rootLayout.setOnClickListener(CourseCouponAdapter.this);
                    } else {
                        itemCouponBinding.amountText.setTextColor(0xff99a9bf);
                        itemCouponBinding.leadingSymbolText.setTextColor(0xff99a9bf);
                        itemCouponBinding.trailingSymbolText.setTextColor(0xff99a9bf);

                        itemCouponBinding.rootLayout.setOnClickListener(null);
                    }

                    if (selected) {
                        itemCouponBinding.rootLayout.setBackgroundResource(R.drawable.bg_coupon_selected);
                    } else {
                        itemCouponBinding.rootLayout.setBackgroundResource(R.drawable.bg_coupon_unselected);
                    }
                    itemCouponBinding.setCouponInfo(coupon);
                    break;
                default:
                    break;
            }
            // Stored after filling so setSelected can redraw this row later.
            this.binding = binding;
        }
    }

    /**
     * selection must be assigned before buildEntries, which reads its status.
     */
    public CourseCouponAdapter(Context context, Selection selection, int mode) {
        this.context = context;
        this.selection = selection;
        this.mode = mode;

        // With empty lists the first build gives three rows: no deduction at 0, the course title
        // at 1 and the coupon title at 2.
        buildEntries();
    }

    /**
     * Copies the list, treating null as empty, then rebuilds. Selection marks are derived again
     * from selection instead of being kept from the old entries.
     */
    public void setCourses(List<MemberCourse> courses) {
        this.courses.clear();
        if (courses != null) {
            this.courses.addAll(courses);
        }
        buildEntries();
        notifyDataSetChanged();
    }

    /**
     * Same copy-and-rebuild as setCourses, for coupons.
     */
    public void setCoupons(List<MemberCoupon> coupons) {
        this.coupons.clear();
        if (coupons != null) {
            this.coupons.addAll(coupons);
        }
        buildEntries();
        notifyDataSetChanged();
    }

    /**
     * Rebuilds in a fixed order: no-deduction row, course title, each course header followed by
     * its service items, then its goods items, then the coupon title and the coupons. Preselection
     * comes from selection. Status 1 needs a non-null deductResult, and status 2 a non-null
     * couponResult. Preselected entries are not consumed.
     */
    private void buildEntries() {
        // Clearing resets selectedIndex. Each entry's position is the list size at the moment it
        // is created, so positions equal indexes.
        entries.clear();
        selectedIndex = -1;

        CouponEntry noCouponEntry, titleEntry, couponEntry;

        noCouponEntry = new CouponEntry(entries.size(), 0);
        // Status 0 preselects the no-deduction row.
        if (selection.status == 0) {
            noCouponEntry.selected = true;
            selectedIndex = entries.size();
        }
        entries.add(noCouponEntry);

        titleEntry = new CouponEntry(entries.size(), 1);
        entries.add(titleEntry);

        // Example: one course with two service items and one goods item gives the header at 2,
        // services at 3 and 4, goods at 5, then the coupon title at 6.
        for (MemberCourse course : courses) {
            CouponEntry courseGroupEntry = new CouponEntry(entries.size(), course);

            entries.add(courseGroupEntry);

            if (course.serviceItems != null) {
                for (Consumable courseSession : course.serviceItems) {
                    CouponEntry courseSessionEntry = new CouponEntry(entries.size(), courseSession, course);
                    // In mode 1 only service items can match. Only the session of the matching
                    // course that deductResult names is marked.
                    if (selection.status == 1
                            && mode == 1
                            && selection.deductResult.memberCourseId == course.memberCourseId
                            && TextUtils.equals(selection.deductResult.name, courseSession.getName())) {
                        courseSessionEntry.selected = true;
                        selectedIndex = entries.size();
                    }
                    entries.add(courseSessionEntry);
                }
            }

            // Goods items can match only in mode 2, mirroring the service loop.
            if (course.goodsItems != null) {
                for (Consumable courseSession : course.goodsItems) {
                    CouponEntry courseSessionEntry = new CouponEntry(entries.size(), courseSession, course);
                    if (selection.status == 1
                            && mode == 2
                            && selection.deductResult.memberCourseId == course.memberCourseId
                            && TextUtils.equals(selection.deductResult.name, courseSession.getName())) {
                        courseSessionEntry.selected = true;
                        selectedIndex = entries.size();
                    }
                    entries.add(courseSessionEntry);
                }
            }
        }

        titleEntry = new CouponEntry(entries.size(), 4);
        entries.add(titleEntry);
        for (MemberCoupon coupon : coupons) {
            couponEntry = new CouponEntry(entries.size(), coupon);
            // If several entries match, all are flagged but selectedIndex keeps the last one.
            if (selection.status == 2
                    && selection.couponResult.couponRecordId == coupon.memberCouponId) {
                couponEntry.selected = true;
                selectedIndex  = entries.size();
            }
            entries.add(couponEntry);
        }
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = null;

        LayoutInflater inflater = LayoutInflater.from(context);

        // viewType is an entry type from getItemViewType, and entries are only ever created with
        // types 0 to 5, so one of these cases applies. Types 1 and 4 share the title layout and
        // differ only in the text bindView sets.
        switch (viewType) {
            case 0:
                binding = CourseCouponNoBinding.inflate(inflater, parent, false);
                break;
            case 1:
                binding = CourseCouponTitleBinding.inflate(inflater, parent, false);
                break;
            case 2:
                binding = PackageHeaderBinding.inflate(inflater, parent, false);
                break;
            case 3:
                binding = PackageItemBinding.inflate(inflater, parent, false);
                break;
            case 4:
                binding = CourseCouponTitleBinding.inflate(inflater, parent, false);
                break;
            case 5:
                binding = ItemCouponBinding.inflate(inflater, parent, false);
                break;
            default:
                break;
        }

        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        CouponEntry entry = entries.get(position);
        // Recorded before bindView so that setSelected on any entry can tell whether this binding
        // still shows it.
        viewPositions.put(holder.getBinding(), position);
        entry.bindView(holder.getBinding());
    }

    @Override
    public int getItemViewType(int position) {
        CouponEntry entry = entries.get(position);
        return entry.type;
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The tag holds the entry position written in bindView; a missing or out-of-range tag is
        // ignored. All three handled view ids lead to toggleEntry.
        Integer position = (Integer)view.getTag(R.id.course_coupon_item_position);
        switch (view.getId()) {
            case R.id.rl_root:
            case R.id.tv_select_btn:
                if (position != null && position >= 0 && position < entries.size()) {
                    toggleEntry(entries.get(position));
                }
                break;
            case R.id.tv_no_deduct:
                if (position != null && position >= 0 && position < entries.size()) {
                    toggleEntry(entries.get(position));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Tapping the selected entry releases it and resets selection to no deduction. Tapping another
     * entry releases the old one first, takes a use from the new one and records it: sessions as
     * status 1 with deductResult, coupons as status 2 with couponResult, anything else as status
     * 0. Example: with a coupon at index 8 selected, tapping a session at 4 restores the coupon,
     * decrements the session, sets status 1 and selectedIndex 4. Tapping the no-deduction row
     * while it is selected leaves status 0 with no row marked.
     */
    private void toggleEntry(CouponEntry entry) {
        if (selectedIndex == entry.position) {
            entry.onDeselect();
            entry.setSelected(false);
            selection.status = 0;
            selection.deductResult = null;
            selection.couponResult = null;
            selectedIndex = -1;
        } else {
            if (selectedIndex >= 0 && selectedIndex < entries.size()) {
                CouponEntry previousEntry = entries.get(selectedIndex);
                previousEntry.onDeselect();
                previousEntry.setSelected(false);
                selectedIndex = -1;
            }
            entry.onSelect();
            entry.setSelected(true);
            if (entry.type == 3) {
                selection.status = 1;
                selection.deductResult = entry.courseSession.toOrderItem();
                selection.couponResult = null;
            } else if (entry.type == 5) {
                selection.status = 2;
                selection.deductResult = null;
                selection.couponResult = entry.coupon.toOrderCoupon();
            } else {
                selection.status = 0;
                selection.deductResult = null;
                selection.couponResult = null;
            }
            selectedIndex = entry.position;
        }
    }
}
