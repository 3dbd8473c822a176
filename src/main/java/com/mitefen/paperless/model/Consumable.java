/*
 * Shared view of a member course's service or goods entry: identity, price, remaining balance,
 * conversion to order lines, and balance updates.
 */
package com.mitefen.paperless.model;

public interface Consumable {

    long getTargetId();

    long getMemberCourseId();

    String getName();

    int getCounts();

    int getBalance();

    int getPrice();

    String getNum();

    int getKind();

    SaleItem toOrder();

    SaleItem.CourseDiscount toOrderItem();

    void decrement();

    void increment();

    void deduct(int count);

    boolean hasBalance();
}
