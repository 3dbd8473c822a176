/*
 * Tests SaleItem.applyMemberPrice against a card's price table and discounts, plus the way it
 * reprices a discount coupon. Every item is priced from an original price of 12000 at quantity 2,
 * so the full amount is 24000. Rates are given in ten-thousandths, so 9000 means 90%. Each
 * expected value is worked from these numbers.
 */
package com.mitefen.paperless.model;

import com.google.gson.Gson;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The member-price rule: a price-table entry of type 1 is a fixed price, type 2 a rate; without an entry the card's service or goods discount applies. */
public class SaleItemTest {

    private final Gson gson = new Gson();

    /**
     * itemType 1 reads the table's "service" entries and the service discount; itemType 2 reads
     * "goods" and the goods discount.
     */
    private SaleItem price(int itemType, long projectId, MemberProfile member, MemberCard card) {
        SaleItem item = new SaleItem();
        item.itemType = itemType;
        item.projectId = projectId;
        item.originPrice = 12000;
        item.quantity = 2;
        item.applyMemberPrice(member, card);
        return item;
    }

    @Test
    public void memberPriceFromTableOrCardDiscount() {
        MemberProfile member = new MemberProfile();
        member.memberId = 7;
        MemberCard card = gson.fromJson("{\"service_discount\":9000,\"goods_discount\":8500}", MemberCard.class);
        // Only project 5 has entries, so project 6 is what exercises the fallback to the card
        // discount.
        card.setPrices(gson.fromJson("{\"service\":{\"5\":{\"price_type\":1,\"price\":6600}},"
                + "\"goods\":{\"5\":{\"price_type\":2,\"price\":7000}}}", PriceTable.class));

        // Fixed price: 6600 × 2 = 13200, and memberPriceType records the fixed kind as 2.
        SaleItem fixed = price(1, 5, member, card);
        assertEquals(2, fixed.memberPriceType);
        assertEquals(13200, fixed.sellPrice);

        // Rate entry: 12000 × 7000 / 10000 × 2 = 16800, with memberPriceType 1.
        SaleItem rate = price(2, 5, member, card);
        assertEquals(1, rate.memberPriceType);
        assertEquals(16800, rate.sellPrice);

        // No entry for project 6: 24000 × 90% = 21600 for a service, 24000 × 85% = 20400 for
        // goods.
        assertEquals(21600, price(1, 6, member, card).sellPrice);
        assertEquals(20400, price(2, 6, member, card).sellPrice);

        // Without a price table even project 5 falls back to the service discount.
        card.setPrices(null);
        assertEquals(21600, price(1, 5, member, card).sellPrice);

        // A profile whose memberId was never set gets no member price at all: type 0 and the full
        // 24000.
        SaleItem walkIn = price(1, 5, new MemberProfile(), card);
        assertEquals(0, walkIn.memberPriceType);
        assertEquals(24000, walkIn.sellPrice);
    }

    /** Rule: a member price set after a discount coupon reprices the coupon's deduction too. */
    @Test
    public void memberPriceRecomputesCouponDeduction() {
        MemberProfile member = new MemberProfile();
        member.memberId = 7;
        SaleItem item = new SaleItem();
        item.itemType = 1;
        item.originPrice = 12000;
        item.quantity = 2;
        // Coupon type 2 with discount 9000 is a 90% coupon.
        item.setCouponDiscount(gson.fromJson("{\"coupons_type\":2,\"discount\":9000}", SaleItem.CouponDiscount.class));
        item.applyMemberPrice(member, gson.fromJson("{\"service_discount\":9000}", MemberCard.class));
        // Member price first: 24000 × 90% = 21600; the coupon's 10% is then taken from that, 2160,
        // which leaves 19440.
        assertEquals(2160, item.deductAmount);
        assertEquals(19440, item.sellPrice);
    }
}
