/*
 * Maps an order JSON payload through Gson into nested public-field classes and turns it into data
 * for display. buildLines converts each order item into an OrderLine with its StaffLine entries,
 * choosing service or goods fields by the item type. The other instance methods build the customer
 * label, the consumption time text and two styled summaries, one for prices and one for payments.
 * The styled summaries take their dp and sp sizes from the application context. Nothing is cached,
 * so every call rebuilds its output from the current field values.
 */
package com.mitefen.paperless.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.mitefen.paperless.PaperlessApplication;
import com.mitefen.paperless.R;
import com.mitefen.paperless.util.BitmapUtils;
import com.mitefen.paperless.util.DateUtils;
import com.mitefen.paperless.util.DensityUtils;
import com.mitefen.paperless.util.HighlightUtils;
import com.mitefen.paperless.util.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单实体类
 */
public class Order2 {
    /**
     * getCustomerLabel treats a value above zero, together with a non-null member, as a registered
     * customer.
     */
    @SerializedName("member_id")
    public long    memberId;
    @SerializedName("order_date")
    public String  orderDate;
    @SerializedName("salon_code")
    public String  salonCode;
    /**
     * Only the value 2 shows as female in getCustomerLabel; every other value, including 0, shows
     * as male.
     */
    @SerializedName("gender")
    public int     gender;
    /**
     * Passed to formatFenToYuan in buildPriceSummary, as is deductAmount; their difference is the
     * paid amount.
     */
    @SerializedName("order_amount")
    public long    orderAmount;
    @SerializedName("deduct_amount")
    public long    deductAmount;
    @SerializedName("member")
    public Member  member;
    /**
     * Read by buildPaymentSummary; a null list gives an empty summary.
     */
    @SerializedName("order_pay")
    public List<OrderPay> payments;
    @SerializedName("order_item")
    public List<OrderItem> items;


    /**
     * 订单项实体类
     */
    public static class OrderItem {
        @SerializedName("type")
        public int type;
        @SerializedName("amount")
        public long amount;
        @SerializedName("deduct_amount")
        public long deductAmount;
        @SerializedName("service_item")
        public ServiceItem serviceItem;
        @SerializedName("goods_item")
        public GoodsItem goodsItem;

        /**
         * May be null, in which case toOrderLine leaves the line with an empty staff list.
         */
        @SerializedName("staff_commission")
        public List<StaffCommission> staffCommissions;

        /**
         * Copies one item into a flat OrderLine. Type 1 reads serviceItem and its service, and
         * every other type reads goodsItem and its goods, so the matching object must be non-null
         * or a NullPointerException follows.
         */
        public OrderLine toOrderLine() {
            OrderLine line = new OrderLine();
            line.type = type;
            // For example, amount 10000 and deductAmount 2000 give a discount of 8000.
            line.discount = amount - deductAmount;
            if (type == 1) {
                line.name = serviceItem.service.serviceName;
                line.subtitle = serviceItem.service.serviceNum;
                line.originPrice = serviceItem.originPrice;
                line.sellPrice = serviceItem.sellPrice;
                line.quantity = serviceItem.quantity;
            } else {
                line.name = goodsItem.goods.goodsName;
                line.subtitle = goodsItem.goods.goodsNum;
                line.originPrice = goodsItem.originPrice;
                line.sellPrice = goodsItem.sellPrice;
                line.quantity = goodsItem.quantity;
            }

            // Always created, even without commissions, so callers can iterate staffLines without
            // a null check.
            line.staffLines = new ArrayList<StaffLine>();
            if (staffCommissions != null) {
                // Starts at 1 and advances once per commission in list order; only goods-type
                // items use it in the label.
                int next = 1;
                for (StaffCommission staffCommission : staffCommissions) {
                    StaffLine staffLine = new StaffLine();
                    staffLine.staffName = staffCommission.staff.name;
                    staffLine.jobNumber = staffCommission.staff.jobNumber;
                    if (type == 1) {
                        // For service items the step name is the label, and a commission without a
                        // step gets the fixed 加一人 label; staff itself must be non-null for every
                        // commission.
                        if (staffCommission.serviceStep != null) {
                            staffLine.label = staffCommission.serviceStep.name;
                        } else {
                            staffLine.label = "加一人";
                        }
                    } else {
                        // For example, the third commission on a goods item gets 第3人.
                        staffLine.label = String.format("第%d人", next);
                    }
                    line.staffLines.add(staffLine);
                    next ++;
                }
            }

            return line;
        }
    }

    /**
     * 会员实体类
     */
    public static class Member {
        @SerializedName("name")
        public String  name;
        @SerializedName("handset")
        public String  handset;
    }

    /**
     * Service identity; toOrderLine uses serviceName as the line name and serviceNum as its
     * subtitle.
     */
    public static class Service {
        @SerializedName("service_num")
        public String serviceNum;
        @SerializedName("service_name")
        public String serviceName;
    }

    /**
     * Price and quantity of a service item, copied field by field into an OrderLine by
     * toOrderLine.
     */
    public static class ServiceItem {
        @SerializedName("quantity")
        public int     quantity;
        @SerializedName("origin_price")
        public long    originPrice;
        @SerializedName("sell_price")
        public long sellPrice;

        @SerializedName("service")
        public Service service;
    }

    public static class ServiceStep {
        @SerializedName("name")
        public String name;
    }

    /**
     * Goods identity; toOrderLine uses goodsName as the line name and goodsNum as its subtitle.
     */
    public static class Goods {
        @SerializedName("goods_num")
        public String goodsNum;
        @SerializedName("goods_name")
        public String goodsName;
    }

    /**
     * Price and quantity of a goods item, copied field by field into an OrderLine by toOrderLine.
     */
    public static class GoodsItem {
        @SerializedName("quantity")
        public int     quantity;
        @SerializedName("origin_price")
        public long    originPrice;
        @SerializedName("sell_price")
        public long sellPrice;

        @SerializedName("goods")
        public Goods goods;
    }

    public static class Staff {
        @SerializedName("name")
        public String name;
        @SerializedName("job_number")
        public String jobNumber;
    }

    /**
     * serviceStep is optional and is only consulted for service items.
     */
    public static class StaffCommission {
        @SerializedName("staff")
        public Staff   staff;

        @SerializedName("service_step")
        public ServiceStep serviceStep;
    }

    /**
     * Returns a new list with one OrderLine per item, in order; a null items list yields an empty
     * list, not null.
     */
    public List<OrderLine> buildLines() {
        List<OrderLine> lines = new ArrayList<>();
        if (items != null) {
            for (OrderItem item : items) {
                lines.add(item.toOrderLine());
            }
        }
        return lines;
    }

    /**
     * A member without a loaded member object falls back to the walk-in label with gender.
     */
    public String getCustomerLabel() {
        if (memberId > 0 && member != null) {
            return  String.format("顾客：%s %s", member.name, member.handset);
        } else {
            return String.format("顾客：散客 %s", gender == 2 ? "女" : "男");
        }
    }

    /**
     * A null or empty orderDate shows 未知; otherwise DateUtils reformats the date as yyyy/MM/dd
     * HH:mm:ss.
     */
    public String getConsumeTimeText() {
        if (!TextUtils.isEmpty(orderDate)) {
            return String.format("消费时间：%s ", DateUtils.formatDate(orderDate, "yyyy/MM/dd HH:mm:ss"));
        }
        return "消费时间：未知";
    }

    /**
     * False for both a null and an empty items list.
     */
    public boolean hasItems() {
        return this.items != null && this.items.size() > 0;
    }

    /**
     * Needs the PaperlessApplication instance to exist, since the context for pixel conversions
     * comes from it.
     */
    public SpannableStringBuilder buildPriceSummary() {
        Context context = PaperlessApplication.getInstance().getApplicationContext();
        HighlightUtils hb = new HighlightUtils();
        int spaceLine = DensityUtils.dp2px(context, 10f);
        // The paid amount is orderAmount minus deductAmount, e.g. 12000 - 2000 = 10000, before
        // formatFenToYuan formats it; parts are separated by 10dp gaps.
        hb.append("原价：").setFontSize(DensityUtils.sp2px(context, 16f), false).setForegroundColor(Color.parseColor("#8492A6")).append("￥"+ MoneyUtils.formatFenToYuan(this.orderAmount)).appendSpace(spaceLine)
                .append("优惠：").append("-￥" + MoneyUtils.formatFenToYuan(this.deductAmount)).appendSpace(spaceLine)
                .append("实付：").appendSpace(2).append("￥" + MoneyUtils.formatFenToYuan(this.orderAmount - this.deductAmount)).setFontSize(DensityUtils.sp2px(context, 24f), false);
        return hb.create();
    }

    /**
     * Appends one icon-and-amount segment for each payment of types 1 to 6 with a positive amount,
     * in list order, and folds types 7, 8 and 9 into a single trailing 其他 segment; any other type
     * is skipped.
     */
    public SpannableStringBuilder buildPaymentSummary() {
        Context context = PaperlessApplication.getInstance().getApplicationContext();
        HighlightUtils hb = new HighlightUtils();
        int horizontalSpace = DensityUtils.dp2px(context, 20f);
        int verticalSpace = DensityUtils.dp2px(context, 5f);
        if (this.payments != null) {
            long otherPayments = 0;
            // Icons are scaled to a 20dp square; each segment starts with a 20dp gap, and its
            // icon, label and amount are separated by 5dp gaps.
            int size = DensityUtils.dp2px(context, 20f);
            Bitmap icon = null;
            // Duplicate types are not merged: two type 2 entries produce two 现金 segments, each
            // with its own decoded icon.
            for (OrderPay p : this.payments) {
                switch (p.type) {
                    case 1:
                        // 卡金
                        if (p.amount > 0) {
                            icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_pay_vip_card);
                            icon = BitmapUtils.scaleBitmap(icon, size, size);
                            hb.appendSpace(horizontalSpace).appendImage(icon, 2).appendSpace(verticalSpace).append("卡金").setFontSize(DensityUtils.sp2px(context, 18f), false).setForegroundColor(Color.parseColor("#FF475669")).appendSpace(verticalSpace)
                                    .append(MoneyUtils.formatYuanWithSymbol(p.amount)).setFontSize(DensityUtils.sp2px(context, 18f), false).setForegroundColor(Color.parseColor("#FF1F2D3D"));
                        }
                        break;

                    case 2:
                        // 现金
                        if (p.amount > 0) {
                            icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_pay_cash);
                            icon = BitmapUtils.scaleBitmap(icon, size, size);
                            hb.appendSpace(horizontalSpace).appendImage(icon, 2).appendSpace(verticalSpace).append("现金").setFontSize(DensityUtils.sp2px(context, 18f), false).setForegroundColor(Color.parseColor("#FF475669")).appendSpace(verticalSpace)
                                    .append(MoneyUtils.formatYuanWithSymbol(p.amount)).setFontSize(DensityUtils.sp2px(context, 18f), false).setForegroundColor(Color.parseColor("#FF1F2D3D"));
                        }
                        break;

                    case 3:
                        // 银联
                        if (p.amount > 0) {
                            icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_pay_unionpay);
                            icon = BitmapUtils.scaleBitmap(icon, size, size);
                            hb.appendSpace(horizontalSpace).appendImage(icon, 2).appendSpace(verticalSpace).append("银联").setFontSize(DensityUtils.sp2px(context, 18f), false).setForegroundColor(Color.parseColor("#FF475669")).appendSpace(verticalSpace)
                                    .append(MoneyUtils.formatYuanWithSymbol(p.amount)).setFontSize(DensityUtils.sp2px(context, 18f), false).setForegroundColor(Color.parseColor("#FF1F2D3D"));
                        }
                        break;

                    case 4:
                        // 支付宝
                        if (p.amount > 0) {
                            icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_pay_alipay);
                            icon = BitmapUtils.scaleBitmap(icon, size, size);
                            hb.appendSpace(horizontalSpace).appendImage(icon, 2).appendSpace(verticalSpace).append("支付宝").setFontSize(DensityUtils.sp2px(context, 18f), false).setForegroundColor(Color.parseColor("#FF475669")).appendSpace(verticalSpace)
                                    .append(MoneyUtils.formatYuanWithSymbol(p.amount)).setFontSize(DensityUtils.sp2px(context, 18f), false).setForegroundColor(Color.parseColor("#FF1F2D3D"));
                        }
                        break;

                    case 5:
                        // 微信
                        if (p.amount > 0) {
                            icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_pay_wechat);
                            icon = BitmapUtils.scaleBitmap(icon, size, size);
                            hb.appendSpace(horizontalSpace).appendImage(icon, 2).appendSpace(verticalSpace).append("微信").setFontSize(DensityUtils.sp2px(context, 18f), false).setForegroundColor(Color.parseColor("#FF475669")).appendSpace(verticalSpace)
                                    .append(MoneyUtils.formatYuanWithSymbol(p.amount)).setFontSize(DensityUtils.sp2px(context, 18f), false).setForegroundColor(Color.parseColor("#FF1F2D3D"));
                        }
                        break;

                    case 6:
                        // 团购
                        if (p.amount > 0) {
                            icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_pay_group_buying);
                            icon = BitmapUtils.scaleBitmap(icon, size, size);
                            hb.appendSpace(horizontalSpace).appendImage(icon, 2).appendSpace(verticalSpace).append("团购").setFontSize(DensityUtils.sp2px(context, 18f), false).setForegroundColor(Color.parseColor("#FF475669")).appendSpace(verticalSpace)
                                    .append(MoneyUtils.formatYuanWithSymbol(p.amount)).setFontSize(DensityUtils.sp2px(context, 18f), false).setForegroundColor(Color.parseColor("#FF1F2D3D"));
                        }
                        break;

                    // Summed instead of shown one by one; e.g. 300 of type 7 and 200 of type 9
                    // give one 其他 segment of 500.
                    case 7:
                    case 8:
                    case 9:
                        // 其他
                        otherPayments += p.amount;
                        break;
                }
            }

            // Only a positive total produces the segment, so other payments that sum to zero or
            // less are not shown.
            if (otherPayments > 0) {
                icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_pay_others);
                icon = BitmapUtils.scaleBitmap(icon, size, size);
                hb.appendSpace(horizontalSpace).appendImage(icon, 2).appendSpace(verticalSpace).append("其他").setFontSize(DensityUtils.sp2px(context, 18f), false).setForegroundColor(Color.parseColor("#FF475669")).appendSpace(verticalSpace)
                        .append(MoneyUtils.formatYuanWithSymbol(otherPayments)).setFontSize(DensityUtils.sp2px(context, 18f), false).setForegroundColor(Color.parseColor("#FF1F2D3D"));

            }
        }

        return hb.create();
    }

    /**
     * Display-ready copy of an order item built by toOrderLine, where discount is set to amount
     * minus deductAmount.
     */
    public static class OrderLine {
        public int type;
        public String   name;
        public String   subtitle;
        public int quantity;
        public long     originPrice;
        public long     sellPrice;
        public long     discount;

        public List<StaffLine> staffLines;;

        /**
         * Goods lines (type 2) append the quantity to the title, so name X with quantity 3 becomes
         * "X  *3"; other lines show the name alone, followed by the subtitle after a 20dp gap.
         */
        public CharSequence buildView() {
            HighlightUtils hb = new HighlightUtils();
            Context context = PaperlessApplication.getInstance().getApplicationContext();
            String title = name;
            if (type == 2) {
                title = String.format("%s  *%d", name, quantity);
            }
            int spaceLine = DensityUtils.dp2px(context, 10f);
            hb.setFontSize(DensityUtils.sp2px(context, 16f), false).setForegroundColor(Color.BLACK).append(title).appendSpace(spaceLine * 2).append(subtitle).setFontSize(DensityUtils.sp2px(context, 16f), false).setForegroundColor(Color.parseColor("#8492A6"));
            return hb.create();
        }

        /**
         * Based on the origin price, not the sell price: originPrice 5000 with quantity 2 gives
         * 10000.
         */
        public long getSubtotal() {
            return originPrice * quantity;
        }

        public long getDiscount() {
            return discount;
        }
    }

    /**
     * One staff entry of an order line, whose label comes from the type-dependent rules in
     * toOrderLine.
     */
    public static class StaffLine {
        public String staffName;
        public String label;
        public String jobNumber;

        public String describe() {
            // Produces "[label] jobNumber staffName", e.g. "[第2人]" followed by the job number
            // and the name.
            return String.format("[%s] %s %s", label, jobNumber, staffName);
        }
    }
}
