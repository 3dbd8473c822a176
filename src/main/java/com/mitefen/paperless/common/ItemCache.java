/*
 * Holds one member's coupon list in static fields: store replaces the owner id and the list
 * together, and the mark methods and collectMatching then scan that list. The list is kept by
 * reference, so consume and restore change the same objects callers got from getItems.
 */
package com.mitefen.paperless.common;

import com.mitefen.paperless.model.MemberCoupon;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupons of the member on the current bill. The id is the member's id.
 */
public class ItemCache {

    private static long cacheId;
    private static List<MemberCoupon> items;

    public static void store(long id, List<MemberCoupon> coupons) {
        cacheId = id;
        items = coupons;
    }

    public static long getCacheId() {
        // Still 0 before the first store call, the default of a static long.
        return cacheId;
    }

    public static List<MemberCoupon> getItems() {
        return items;
    }

    /**
     * Uses the coupon with the given record id.
     */
    public static void markFinished(long recordId) {
        // Unknown record ids, or no stored list, leave everything unchanged.
        MemberCoupon coupon = find(recordId);
        if (coupon != null) {
            coupon.consume();
        }
    }

    /**
     * Gives back the coupon with the given record id.
     */
    public static void markCancelled(long recordId) {
        MemberCoupon coupon = find(recordId);
        if (coupon != null) {
            coupon.restore();
        }
    }

    /**
     * The coupons that apply to the item, used ones too: the lists show those disabled unless one is the row's own.
     */
    public static List<MemberCoupon> collectMatching(long categoryId, int itemType, long itemId) {
        // A fresh list on each call, empty when nothing was stored, so callers can change it
        // without touching the cache.
        List<MemberCoupon> list = new ArrayList<>();
        if (items != null) {
            for (MemberCoupon coupon : items) {
                if (coupon.isUsable(categoryId, itemType, itemId)) {
                    list.add(coupon);
                }
            }
        }
        return list;
    }

    private static MemberCoupon find(long recordId) {
        if (items != null) {
            for (MemberCoupon coupon : items) {
                // The first match wins; with duplicate record ids, later coupons are never
                // reached.
                if (coupon.memberCouponId == recordId) {
                    return coupon;
                }
            }
        }
        return null;
    }
}
