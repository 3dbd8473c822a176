/*
 * Member card record that Gson fills from JSON and that passes between Android components as a
 * Parcelable. Gson fills the annotated fields, while per-card service and goods price lists and a
 * price table are attached afterwards through setters. Those extras are read back through
 * getAllItems and getPrices. The card field nests another MemberCard of the same shape, which is
 * parcelled recursively.
 */
package com.mitefen.paperless.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MemberCard extends BaseModel implements Parcelable {
    @SerializedName("id")
    public long id;

    @SerializedName("name")
    public String name;

    @SerializedName("member_id")
    public long memberId;

    @SerializedName("card_id")
    public long cardId;

    @SerializedName("balance")
    public int balance;

    @SerializedName("member_card_num")
    public String memberCardNum;

    @SerializedName("icon_url")
    public String iconUrl;

    @SerializedName("salon_name")
    public String salonName;

    @SerializedName("expiry_date")
    public String expiryDate;

    @SerializedName("service_discount")
    public int serviceDiscount;

    @SerializedName("goods_discount")
    public int goodsDiscount;

    @SerializedName("performance_discount")
    public int performanceDiscount;

    @SerializedName("card")
    public MemberCard card;

    /**
     * These three fields are neither written to nor read from the parcel, so after a round trip
     * through CREATOR they start as null and must be set again.
     */
    private List<CardPrice> serviceItems;
    private List<CardPrice> goodsItems;
    private PriceTable prices;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so adding a field needs a
     * matching change in both methods or every later value shifts.
     */
    protected MemberCard(Parcel in) {
        id = in.readLong();
        name = in.readString();
        memberId = in.readLong();
        cardId = in.readLong();
        balance = in.readInt();
        memberCardNum = in.readString();
        iconUrl = in.readString();
        salonName = in.readString();
        expiryDate = in.readString();
        serviceDiscount = in.readInt();
        goodsDiscount = in.readInt();
        performanceDiscount = in.readInt();
        // The nested card is read with this class's loader, and a null card written by
        // writeParcelable comes back as null.
        card = in.readParcelable(MemberCard.class.getClassLoader());
    }

    public void setGoodsItems(List<CardPrice> goodsItems) {
        this.goodsItems = goodsItems;
    }

    public void setServiceItems(List<CardPrice> serviceItems) {
        this.serviceItems = serviceItems;
    }

    /**
     * Goods come first, then services, and null lists are skipped. A new list is built each call.
     */
    public List<Displayable> getAllItems() {
        // The raw List lets CardPrice entries be returned as Displayable, and the elements
        // themselves are the same objects held in the stored lists.
        List allItems = new ArrayList<>();
        if (goodsItems != null) {
            allItems.addAll(goodsItems);
        }
        if (serviceItems != null) {
            allItems.addAll(serviceItems);
        }
        return allItems;
    }

    public PriceTable getPrices() {
        return prices;
    }

    public void setPrices(PriceTable prices) {
        this.prices = prices;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeLong(memberId);
        dest.writeLong(cardId);
        dest.writeInt(balance);
        dest.writeString(memberCardNum);
        dest.writeString(iconUrl);
        dest.writeString(salonName);
        dest.writeString(expiryDate);
        dest.writeInt(serviceDiscount);
        dest.writeInt(goodsDiscount);
        dest.writeInt(performanceDiscount);
        // Writes the nested card recursively with the same flags, and a null card is allowed.
        dest.writeParcelable(card, flags);
    }

    public static final Creator<MemberCard> CREATOR = new Creator<MemberCard>() {
        @Override
        public MemberCard createFromParcel(Parcel in) {
            return new MemberCard(in);
        }

        @Override
        public MemberCard[] newArray(int size) {
            return new MemberCard[size];
        }
    };
}
