/*
 * Gson-mapped member-price rule that shows itself as a Displayable. Its name is the title, the
 * price formatted by type is the subtitle, and its code is always an empty string.
 */
package com.mitefen.paperless.model;

import com.google.gson.annotations.SerializedName;
import com.mitefen.paperless.util.MoneyUtils;
import com.mitefen.paperless.util.NumberFormatUtils;

/**
 * A member-price rule in a card's discount settings: price_type 1 is a fixed price, 2 a rate.
 */
public class CardPrice implements Displayable {

    @SerializedName("name")
    public String name;

    @SerializedName("price_type")
    public int priceType;

    @SerializedName("price")
    public int price;

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getSubtitle() {
        // Only priceType 1 is formatted as money with a symbol; every other value, not just 2,
        // goes through formatThousandths.
        return priceType == 1 ? MoneyUtils.formatYuanWithSymbol(price) : NumberFormatUtils.formatThousandths(price);
    }

    @Override
    public String getCode() {
        return "";
    }
}
