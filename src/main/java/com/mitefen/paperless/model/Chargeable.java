/*
 * Sellable entry with a code, a name and a price that can be turned into a SaleItem.
 */
package com.mitefen.paperless.model;

public interface Chargeable {

    String getCode();

    String getName();

    long getPrice();

    SaleItem toOrder();

}
