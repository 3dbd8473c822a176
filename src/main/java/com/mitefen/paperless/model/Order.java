/*
 * Holds an order being submitted, with its date, store, booking code, customer, sale items and pay
 * ways, and turns it into display text and request parameters. Item totals are sums of SaleItem
 * amounts, and buildPriceText shows them as original, discount and paid figures. initPayWays keeps
 * one OrderPay for each type 1 to 6 in the pay-way list; the no-arg constructor and getPayWays
 * call it, and setPayAmount and setPayMode edit entries in place. toCreateParams flattens items
 * through toOrderItemRequests and Gson, while toParams serializes the whole order into one snap
 * value.
 */
package com.mitefen.paperless.model;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mitefen.paperless.PaperlessApplication;
import com.mitefen.paperless.R;
import com.mitefen.paperless.util.DateUtils;
import com.mitefen.paperless.util.DensityUtils;
import com.mitefen.paperless.util.HighlightUtils;
import com.mitefen.paperless.util.MoneyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提交订单事项的封装类
 */

public class Order extends BaseModel implements Parcelable {

    @SerializedName("type")
    public int orderType = 0;           // 消费类型
    @SerializedName("order_date")
    public String orderDate;            // 消费时间
    @SerializedName("salon_code")
    public String salonCode;            // 门店编号
    @SerializedName("system_code")
    public String systemCode;           // 预约编号

    /**
     * customerText shows 1 as 男 and any other value as 女. Both parameter builders overwrite any
     * value other than 1 or 2 with 2 on this field itself.
     */
    @SerializedName("gender")
    public int gender;                  // 性别
    /**
     * A value above zero marks a registered member. Zero or less is treated as a walk-in customer,
     * and the id is then left out of both parameter maps.
     */
    @SerializedName("member_id")
    public long memberId;               // 会员id
    @SerializedName("member_name")
    public String memberName;           // 会员姓名
    @SerializedName("member_card_id")
    public long memberCardId;           // 消耗会员卡
    @SerializedName("handset")
    public String handset;              // 手机号

    @SerializedName("source")
    public int source;
    @SerializedName("remark")
    public String remark;               // 备注 消费特殊待遇
    @SerializedName("password")
    public String password;             // 订单密码

    @SerializedName("order_items")
    public List<SaleItem> orderItems;

    /**
     * Entries are matched by OrderPay.type. The no-arg constructor and getPayWays fill in any
     * missing types 1 to 6, so a list may hold extra types beyond those.
     */
    @SerializedName("pay_ways")
    public List<OrderPay> payWays;
    /**
     * A nested Order that is parcelled recursively and serialized by Gson along with everything
     * else.
     */
    @SerializedName("snap")
    public Order snap;

    public Order() {
        // A freshly built order starts with six zero-amount pay entries. The Parcel constructor
        // skips this step and keeps whatever list was written.
        initPayWays();
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them. Adding or reordering a
     * field means changing both methods together, or later values will be misread.
     */
    protected Order(Parcel in) {
        orderType = in.readInt();
        orderDate = in.readString();
        salonCode = in.readString();
        systemCode = in.readString();
        gender = in.readInt();
        memberId = in.readLong();
        memberName = in.readString();
        memberCardId = in.readLong();
        handset = in.readString();
        source = in.readInt();
        remark = in.readString();
        password = in.readString();
        orderItems = in.createTypedArrayList(SaleItem.CREATOR);
        payWays = in.createTypedArrayList(OrderPay.CREATOR);
        snap = in.readParcelable(Order.class.getClassLoader());
    }

    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    /**
     * Falls back to 未知 when orderDate is null or empty, so DateUtils is only called with a
     * non-empty string.
     */
    public String consumeTimeText() {
        if (!TextUtils.isEmpty(orderDate)){
            return "消费时间：" + DateUtils.formatDate(orderDate, "yyyy/MM/dd HH:mm:ss");
        }else{
            return "消费时间：未知";
        }
    }

    /**
     * For a member, this shows the name and phone. For a walk-in it shows 散客 and the gender label
     * instead, for example memberId 0 and gender 1 give " 顾客：散客 男".
     */
    public String customerText() {
        if(memberId > 0){
            return String.format(" 顾客：%s %s", this.memberName, handset);
        }else{
            return String.format(" 顾客：散客 %s", gender == 1 ? "男" : "女");
        }
    }

    /**
     * Sums getOriginTotal over all items into a long. A null or empty item list gives 0.
     */
    public long getTotalOriginPrice() {
        long totalOriginPrice = 0;
        if (orderItems != null) {
            for (SaleItem cartItem : orderItems) {
                totalOriginPrice += cartItem.getOriginTotal();
            }
        }
        return totalOriginPrice;
    }

    /**
     * Same pattern as getTotalOriginPrice, but sums each item's payable amount. A null list gives
     * 0.
     */
    public long getTotalPayPrice() {
        long totalPayPrice = 0;
        if (orderItems != null) {
            for (SaleItem cartItem : orderItems) {
                totalPayPrice += cartItem.getPayableAmount();
            }
        }
        return totalPayPrice;
    }

    public SpannableStringBuilder buildPriceText() {

        // Uses the application context from PaperlessApplication, so it can run without an
        // Activity.
        Context context = PaperlessApplication.getInstance().getApplicationContext();

        HighlightUtils highlightUtils =new HighlightUtils();

        // The 10dp gap is converted to pixels for the current screen density before being passed
        // to appendSpace.
        int space = DensityUtils.dp2px(context, 10.0F);

        // 原价
        long originPrice = getTotalOriginPrice();
        // 实付款
        long payPrice = getTotalPayPrice();

        String orgianPrice = "原价：";
        String orgianPriceText = "￥" + MoneyUtils.formatFenToYuan(originPrice);
        String reducePrice = "优惠：";
        // The discount is the original total minus the paid total. For example, 10000 and 8500
        // pass 1500 to the formatter. If payable ever exceeds original, a negative value is
        // passed.
        String reducePriceText = "-￥" + MoneyUtils.formatFenToYuan(originPrice - payPrice);
        String pyPriceHint = "实付：";
        String payPriceText = "￥" + MoneyUtils.formatFenToYuan(payPrice);

        // The label and value pieces are appended in a fixed order: original, discount, paid. Each
        // style call sits at a specific point in the chain, so moving an append can change which
        // text gets styled.
        return highlightUtils.append(orgianPrice)
                .setFontSize(DensityUtils.sp2px(context, 16.0F), false)
                .setForegroundColor(Color.parseColor("#8492A6"))
                .append(orgianPriceText)
                .appendSpace(space)
                .append(reducePrice)
                .append(reducePriceText)
                .appendSpace(space)
                .append(pyPriceHint)
                .setForegroundColor(ContextCompat.getColor(context, R.color.blue))
                .appendSpace(2)
                .append(payPriceText)
                .setFontSize(DensityUtils.sp2px(context, 24.0F), false)
                .create();
    }

    /**
     * Uses a HashMap and always sends use_system_code as "1". Unlike toCreateParams, it sends the
     * whole order as JSON under snap instead of separate pay_ways and order_items.
     */
    public Map<String, String> toParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("salon_code", salonCode);
        params.put("system_code",systemCode);
        params.put("use_system_code","1");
        params.put("order_date", orderDate);
        // This writes the coerced value back into the field, so the object itself changes as a
        // side effect of building the parameters.
        if (gender != 1 && gender != 2) {
            gender = 2;
        }
        params.put("gender", "" + gender);

        if (memberId > 0) {
            params.put("member_id", "" + memberId);
        }
        if (memberCardId > 0) {
            params.put("member_card_id", "" + memberCardId);
        }

        Gson gson = new Gson();
        // gson.toJson(this) serializes every field with its SerializedName key, including the
        // nested snap order and the password.
        params.put("snap", gson.toJson(this));
        return params;
    }

    /**
     * Optional keys are skipped as follows: member ids only when above zero, and remark and
     * password only when non-empty. salon_code, system_code and order_date are put even when null.
     */
    public Map<String, String> toCreateParams() {
        Map<String, String> params = new ArrayMap<String, String>();
        params.put("salon_code", salonCode);
        params.put("system_code", systemCode);
        params.put("order_date", orderDate);
        if (gender != 1 && gender != 2) {
            gender = 2;
        }
        params.put("gender", "" + gender);

        if (memberId > 0) {
            params.put("member_id", "" + memberId);
        }
        if (memberCardId > 0) {
            params.put("member_card_id", "" + memberCardId);
        }
        if(!TextUtils.isEmpty(remark)){
            params.put("remark",remark);
        }
        if(!TextUtils.isEmpty(password)){
            params.put("password",password);
        }

        Gson gson = new Gson();

        // Calls getPayWays rather than reading the field, so the serialized list always holds pay
        // types 1 to 6 even when the field was null.
        params.put("pay_ways",gson.toJson(getPayWays()));

        params.put("order_items",gson.toJson(toOrderItemRequests()));

        return params;
    }

    /**
     * Tops up the list before returning it, so callers receive the same list object the order
     * holds and can change it.
     */
    public List<OrderPay> getPayWays() {
        initPayWays();
        return payWays;
    }

    // 确保支付方式 1 到 6 都在列表中
    private void initPayWays(){
        // Each type is added only if missing. Calling this repeatedly never creates duplicates,
        // and entries that already exist keep their amounts.
        if(payWays == null){
            payWays = new ArrayList<>();
        }
        if(!hasPayWay(1,payWays)){
            payWays.add(new OrderPay(1));
        }
        if(!hasPayWay(2,payWays)){
            payWays.add(new OrderPay(2));
        }
        if(!hasPayWay(3,payWays)){
            payWays.add(new OrderPay(3));
        }
        if(!hasPayWay(4,payWays)){
            payWays.add(new OrderPay(4));
        }
        if(!hasPayWay(5,payWays)){
            payWays.add(new OrderPay(5));
        }
        if(!hasPayWay(6, payWays)){
            payWays.add(new OrderPay(6));
        }
    }

    /**
     * Does a linear scan that returns on the first matching type. A null list counts as not
     * containing the type.
     */
    private boolean hasPayWay(int type, List<OrderPay> orderPays){
        if(orderPays != null){
            for(OrderPay orderPay : orderPays){
                if(orderPay.type == type){
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Updates only the first entry whose type matches. An unknown type, such as 7, is appended as
     * a new entry, which initPayWays will not remove.
     */
    public void setPayAmount(int payType,long amount){
        if(payWays == null){
            initPayWays();
        }
        boolean exists = false;
        for(OrderPay pay:payWays){
            if(pay.type == payType){
                pay.amount = amount;
                exists = true;
                break;
            }
        }
        if(!exists){
            OrderPay orderPay = new OrderPay(payType);
            orderPay.amount = amount;
            payWays.add(orderPay);
        }
    }

    /**
     * Stores groupBuyId on the type 6 entry, creating that entry if the list lacks one.
     */
    public void setPayMode(int groupBuyId){
        if(payWays == null){
            initPayWays();
        }
        boolean exists = false;
        for(OrderPay pay:payWays){
            if(pay.type == 6){
                pay.groupBuyId = groupBuyId;
                exists = true;
                break;
            }
        }
        if(!exists){
            OrderPay orderPay = new OrderPay(6);
            orderPay.groupBuyId = groupBuyId;
            payWays.add(orderPay);
        }
    }

    /**
     * Reads groupBuyId back from the first type 6 entry. It returns 3 when the list is null or has
     * no type 6 entry.
     */
    public int getPayMode(){
        if(payWays == null){
            return 3;
        }else{
            for(OrderPay pay:payWays){
                if(pay.type == 6){
                    return pay.groupBuyId;
                }
            }
            return 3;
        }
    }

    /**
     * Builds one OrderItemRequest per SaleItem, in list order. A null item list yields an empty
     * list, never null.
     */
    public List<OrderItemRequest> toOrderItemRequests() {
        List<OrderItemRequest> orderItemRequests = new ArrayList<>();
        if (orderItems != null) {
            for (SaleItem cartItem : orderItems) {
                OrderItemRequest orderItemRequest = new OrderItemRequest();
                orderItemRequest.projectId = cartItem.projectId;
                orderItemRequest.type = cartItem.itemType;
                orderItemRequest.discount = cartItem.discountRate;
                orderItemRequest.quantity = cartItem.quantity;
                orderItemRequest.originPrice = cartItem.originPrice;
                orderItemRequest.sellPrice = cartItem.sellPrice;
                // Discount type 1 takes only the course id, type 2 takes only the coupon ids, and
                // any other type zeroes all three. Types 1 and 2 expect variousDiscount and its
                // course or coupon to be present.
                if(cartItem.getDiscountType() == 1){
                    //服务卡
                    orderItemRequest.memberCourseId = cartItem.variousDiscount.course.memberCourseId;
                    orderItemRequest.couponId = 0;
                    orderItemRequest.couponRecordId = 0;
                }else if(cartItem.getDiscountType() == 2){
                    //卡券
                    orderItemRequest.memberCourseId = 0;
                    orderItemRequest.couponId = cartItem.variousDiscount.coupon.couponId;
                    orderItemRequest.couponRecordId = cartItem.variousDiscount.coupon.couponRecordId;
                }else{
                    orderItemRequest.memberCourseId = 0;
                    orderItemRequest.couponId = 0;
                    orderItemRequest.couponRecordId = 0;
                }
                orderItemRequest.deductAmount = cartItem.deductAmount;
                orderItemRequest.cost = cartItem.cost;
                orderItemRequest.performance = cartItem.performance;
                // Points and every staff entry's isSpecify are always sent as 0, whatever the
                // SaleItem holds.
                orderItemRequest.points = 0;
                orderItemRequest.staffItems = new ArrayList<>();

                if(cartItem.staffItems != null){
                    for(com.mitefen.paperless.model.StaffCommission staffItem : cartItem.staffItems){
                        // Staff entries without a staff object are dropped. Performance and
                        // commission are read from the nested staff, not from the entry.
                        if(staffItem.staff == null){
                            continue;
                        }
                        Order.StaffCommission staffCommission = new Order.StaffCommission();
                        staffCommission.staffId = staffItem.staff.staffId;
                        staffCommission.performance = staffItem.staff.performance;
                        staffCommission.commission = staffItem.staff.commission;
                        staffCommission.isSpecify = 0;
                        // A missing step is sent as stepId 0.
                        if(staffItem.step != null){
                            staffCommission.stepId = staffItem.step.id;
                        }else{
                            staffCommission.stepId = 0;
                        }
                        orderItemRequest.staffItems.add(staffCommission);
                    }
                }

                orderItemRequests.add(orderItemRequest);
            }
        }
        return orderItemRequests;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order used by Order(Parcel). Both lists are written with
     * writeTypedList, to match createTypedArrayList on the read side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orderType);
        dest.writeString(orderDate);
        dest.writeString(salonCode);
        dest.writeString(systemCode);
        dest.writeInt(gender);
        dest.writeLong(memberId);
        dest.writeString(memberName);
        dest.writeLong(memberCardId);
        dest.writeString(handset);
        dest.writeInt(source);
        dest.writeString(remark);
        dest.writeString(password);
        dest.writeTypedList(orderItems);
        dest.writeTypedList(payWays);
        dest.writeParcelable(snap, flags);
    }

    /**
     * This is the per-item shape that Gson serializes into order_items. Field names come from
     * SerializedName, so renaming a Java field does not change the request.
     */
    public class OrderItemRequest {
        @SerializedName("project_id")
        public long projectId;
        @SerializedName("type")
        public int type;
        @SerializedName("discount")
        public int discount;           // 折扣
        @SerializedName("quantity")
        public int quantity;           // 数量
        @SerializedName("origin_price")
        public long originPrice;         // 原价
        @SerializedName("sell_price")
        public long sellPrice;           // 售价
        @SerializedName("member_course_id")
        public long memberCourseId;      // 会员卡序列号
        @SerializedName("coupon_record_id")
        public long couponRecordId;      // 卡券领取记录
        @SerializedName("coupon_id")
        public long couponId;            // 卡券id
        @SerializedName("deduct_amount")
        public long deductAmount;        // 会员卡抵扣金额
        @SerializedName("cost")
        public long cost;
        @SerializedName("performance")
        public long performance;        // 主动业绩
        @SerializedName("points")
        public int points;
        @SerializedName("staff_items")
        public List<StaffCommission> staffItems;
    }
    /**
     * This is the per-staff shape inside staff_items. It is separate from the model-package
     * StaffCommission that it is built from.
     */
    public class StaffCommission{
        @SerializedName("staff_id")
        public long staffId;
        @SerializedName("performance")
        public long performance;
        @SerializedName("commission")
        public long commission;
        @SerializedName("is_specify")
        public int isSpecify;
        @SerializedName("step_id")
        public long stepId;
    }
}
