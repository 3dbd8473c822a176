/*
 * Represents a coupon owned by a member: its validity dates, the nested coupon terms read from
 * JSON, and a local used flag. Display methods pick a symbol, name and value text from the coupon
 * type. consume, restore and isAvailable track usage: type 3 counts down its remaining uses in
 * discount, and other types flip the flag. copy gives a separate object, and toOrderCoupon turns
 * it into the order's coupon record; every method reads coupon, so it must be set first.
 */
package com.mitefen.paperless.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.mitefen.paperless.util.DateUtils;
import com.mitefen.paperless.util.MoneyUtils;
import com.mitefen.paperless.util.NumberFormatUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 会员优惠券
 * 包含优惠券基本信息和使用状态
 */
public class MemberCoupon {
    @SerializedName("id")
    public long memberCouponId;

    @SerializedName("coupon_id")
    public long couponId;

    @SerializedName("valid_date")
    public String validDate;

    @SerializedName("expiry_date")
    public String expiryDate;

    @SerializedName("coupon")
    public CouponInfo coupon;

    // 是否已使用
    private boolean used = false;

    /**
     * 优惠券基本信息
     */
    public static class CouponInfo {
        @SerializedName("id")
        public long couponId;

        @SerializedName("name")
        public String name;

        /**
         * 优惠券类型
         * 1-现金券
         * 2-折扣券
         * 其他-抵用券（类型 3 时 discount 为剩余次数）
         */
        @SerializedName("coupons_type")
        public int type;

        @SerializedName("discount")
        public int discount;

        @SerializedName("points")
        public int points;

        @SerializedName("price")
        public int price;

        @SerializedName("expirt_days")
        public int expireDays;

        @SerializedName("time_interval")
        public String timeInterval;

        @SerializedName("service_class_ids")
        public List<Long> serviceClassIds;

        @SerializedName("service_ids")
        public List<Long> serviceIds;

        @SerializedName("goods_class_ids")
        public List<Long> goodsClassIds;

        @SerializedName("goods_ids")
        public List<Long> goodsIds;

        @SerializedName("cost")
        public int cost;

        @SerializedName("cost_type")
        public int costType;
    }

    /**
     * 是否是现金券
     */
    public boolean isCash() {
        return coupon.type == 1;
    }

    /**
     * 获取优惠券类型符号
     */
    public String getTypeSymbol() {
        // Type 1 gets ￥, type 2 gets 折, and every other type, including 3, falls through to 次.
        return coupon.type == 1 ? "￥" : coupon.type == 2 ? "折" : "次";
    }

    /**
     * 获取格式化的优惠值
     */
    public String getValueText() {
        // Only types 1 and 2 format discount; any other type shows "1" however many uses remain.
        if (coupon.type == 1) {
            // 现金券
            return MoneyUtils.formatYuanShort(coupon.discount);
        } else if (coupon.type == 2) {
            // 折扣券
            return NumberFormatUtils.formatThousandths(coupon.discount);
        } else {
            // 抵用券
            return "1";
        }
    }

    /**
     * 获取优惠券类型名称
     */
    public String getTypeName() {
        return coupon.type == 1 ? "现金券" : coupon.type == 2 ? "折扣券" : "抵用券";
    }

    /**
     * 获取有效期文本
     */
    public String getValidityText() {
        // Only expiryDate decides: when it is empty the coupon shows as permanent even if
        // validDate is set.
        if (!TextUtils.isEmpty(expiryDate)) {
            return String.format("%s - %s",
                    DateUtils.formatDate(validDate, "yyyy/MM/dd"),
                    DateUtils.formatDate(expiryDate, "yyyy/MM/dd"));
        }
        return "永久有效";
    }

    /**
     * 使用该优惠券（类型 3 剩余次数减1，其他类型标记为已使用）
     */
    public void consume() {
        // For type 3, consume and restore change discount and leave used alone, so each restore
        // undoes one consume; for example, with 2 uses left, consume gives 1 and restore gives 2
        // again.
        if (coupon.type == 3) {
            // 剩余次数减1
            coupon.discount -= 1;
        } else {
            // 标记为已使用
            used = true;
        }
    }

    /**
     * 恢复该优惠券（取消使用）
     */
    public void restore() {
        if (coupon.type == 3) {
            // 剩余次数加1
            coupon.discount += 1;
        } else {
            // 标记为未使用
            used = false;
        }
    }

    /**
     * 是否可用（类型 3 看剩余次数是否大于0，其他类型看是否未使用）
     */
    public boolean isAvailable() {
        // A type 3 coupon with 0 uses left is unavailable even though used was never set.
        if (coupon.type == 3) {
            return coupon.discount > 0;
        }
        return !used;
    }

    /**
     * 检查该优惠券当前是否可用（结果只取决于今天的星期是否在 timeInterval 中）
     */
    public boolean isUsable(long categoryId, int itemType, long itemId) {
        boolean usable = true;
        if (itemType == 1) {
            if(!this.coupon.serviceClassIds.contains(categoryId) && this.coupon.serviceIds.contains(itemId)) {

            }
        }else {
            if(!this.coupon.goodsClassIds.contains(categoryId) && coupon.goodsIds.contains(itemId)) {

            }
        }

        // 检查有效期
        if(!TextUtils.isEmpty(validDate) && !TextUtils.isEmpty(expiryDate)) {
            if(DateUtils.isNowInRange(validDate,expiryDate)) {

            }
        }

        // 星期的下标是以0开始
        int dayOfWeek = DateUtils.getDayOfWeek() - 1;
        // timeInterval is split on commas and matched as exact strings, so the day value minus one
        // must appear as its own entry: 3 becomes "2", which matches "1,2,5", while an entry
        // written " 2" would not match.
        List<String> timeIntervals = Arrays.asList(this.coupon.timeInterval.split(","));
        // 检查时间段
        if (timeIntervals != null && timeIntervals.contains("" + dayOfWeek)) {

        }else {
            usable = false;
        }
        return usable;
    }

    /**
     * 复制该优惠券
     */
    public MemberCoupon copy() {
        // The copy gets its own CouponInfo, so consuming it leaves the source's discount and used
        // flag untouched. The four id lists, however, are the same list objects as the source's.
        MemberCoupon memberCoupon = new MemberCoupon();
        memberCoupon.memberCouponId = memberCouponId;
        memberCoupon.couponId = couponId;
        memberCoupon.validDate = validDate;
        memberCoupon.expiryDate = expiryDate;
        memberCoupon.used = used;
        memberCoupon.coupon = new CouponInfo();
        memberCoupon.coupon.couponId = coupon.couponId;
        memberCoupon.coupon.name = coupon.name;
        memberCoupon.coupon.type = coupon.type;
        memberCoupon.coupon.discount = coupon.discount;
        memberCoupon.coupon.points = coupon.points;
        memberCoupon.coupon.price = coupon.price;
        memberCoupon.coupon.expireDays = coupon.expireDays;
        memberCoupon.coupon.timeInterval = coupon.timeInterval;
        memberCoupon.coupon.serviceClassIds = coupon.serviceClassIds;
        memberCoupon.coupon.serviceIds = coupon.serviceIds;
        memberCoupon.coupon.goodsClassIds = coupon.goodsClassIds;
        memberCoupon.coupon.goodsIds = coupon.goodsIds;
        memberCoupon.coupon.cost = coupon.cost;
        memberCoupon.coupon.costType = coupon.costType;
        return memberCoupon;
    }

    /**
     * 转换为 CouponDiscount 对象（用于订单）
     */
    public SaleItem.CouponDiscount toOrderCoupon() {
        // couponId comes from the outer record and couponRecordId carries the member coupon's own
        // id. discount is copied as it is now, so for type 3 it is the remaining use count.
        SaleItem.CouponDiscount couponDiscount = new SaleItem.CouponDiscount();
        couponDiscount.couponId = couponId;
        couponDiscount.name = coupon.name;
        couponDiscount.discount = coupon.discount;
        couponDiscount.price = coupon.price;
        couponDiscount.couponsType = coupon.type;
        couponDiscount.cost = coupon.cost;
        couponDiscount.costType = coupon.costType;
        couponDiscount.couponRecordId = memberCouponId;
        return couponDiscount;
    }
}
