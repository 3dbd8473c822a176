/*
 * A single Gson-mapped order payment with type, amount and group-buy id, which Android components
 * can also pass to each other as a Parcelable.
 */
package com.mitefen.paperless.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OrderPay implements Parcelable {
    @SerializedName("type")
    public int type;
    @SerializedName("amount")
    public long amount;
    @SerializedName("group_buy_id")
    public int groupBuyId = 3;

    public OrderPay(int type) {
        this.type = type;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(type);
        parcel.writeLong(amount);
        parcel.writeInt(groupBuyId);
    }

    public static final Parcelable.Creator<OrderPay> CREATOR = new Parcelable.Creator<OrderPay>() {
        @Override
        public OrderPay createFromParcel(Parcel in) {
            return new OrderPay(in);
        }

        @Override
        public OrderPay[] newArray(int size) {
            return new OrderPay[size];
        }
    };

    protected OrderPay(Parcel in) {
        type = in.readInt();
        amount = in.readLong();
        groupBuyId = in.readInt();
    }
}
