/*
 * Holds one goods entry of a member course, with its price, total count and remaining balance,
 * read from JSON and passed between Android components as a Parcel. As a Consumable it reports
 * kind 2. It turns into a sale line or a course discount that carries the member course id, and
 * lets callers move the balance up or down. copy gives an independent object, so balance changes
 * on the copy leave the source alone.
 */
package com.mitefen.paperless.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GoodsItem extends BaseModel implements Parcelable, Consumable {

    @SerializedName("id")
    public long goodsItemId;

    @SerializedName("member_course_id")
    public long memberCourseId;

    @SerializedName("goods_id")
    public long goodsId;

    @SerializedName("balance")
    public int balance;

    @SerializedName("price")
    public int price;

    @SerializedName("counts")
    public int counts;

    @SerializedName("goods_name")
    public String goodsName;

    @SerializedName("goods_num")
    public String goodsNum;

    public GoodsItem() {}

    /**
     * Reads the fields in exactly the order writeToParcel writes them: three longs, three ints,
     * two strings. Changing one side without the other shifts every value after the change.
     */
    protected GoodsItem(Parcel in) {
        goodsItemId = in.readLong();
        memberCourseId = in.readLong();
        goodsId = in.readLong();
        balance = in.readInt();
        price = in.readInt();
        counts = in.readInt();
        goodsName = in.readString();
        goodsNum = in.readString();
    }

    public static final Creator<GoodsItem> CREATOR = new Creator<GoodsItem>() {
        @Override
        public GoodsItem createFromParcel(Parcel in) {
            return new GoodsItem(in);
        }

        @Override
        public GoodsItem[] newArray(int size) {
            return new GoodsItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(goodsItemId);
        dest.writeLong(memberCourseId);
        dest.writeLong(goodsId);
        dest.writeInt(balance);
        dest.writeInt(price);
        dest.writeInt(counts);
        dest.writeString(goodsName);
        dest.writeString(goodsNum);
    }

    @Override
    public long getTargetId() {
        // Returns the goods id, not the entry's own goodsItemId.
        return goodsId;
    }

    @Override
    public long getMemberCourseId() {
        return memberCourseId;
    }

    @Override
    public String getName() {
        return goodsName;
    }

    @Override
    public int getCounts() {
        return counts;
    }

    @Override
    public int getBalance() {
        return balance;
    }

    @Override
    public int getPrice() {
        return price;
    }

    @Override
    public String getNum() {
        return goodsNum;
    }

    @Override
    public int getKind() {
        return 2;
    }

    @Override
    public SaleItem toOrder() {
        // The sale line is priced at the course price and gets the same course discount that
        // toOrderItem builds, so it keeps a link to this member course and its balance at the time
        // of the call.
        SaleItem item = new SaleItem();
        item.project = new SaleItem.ProjectInfo();
        item.project.id = goodsId;
        item.project.name = goodsName;
        item.project.num = goodsNum;
        item.projectId = goodsId;
        item.itemType = 2;
        item.originPrice = price;
        item.sellPrice = price;
        item.quantity = 1;
        SaleItem.CourseDiscount cd = new SaleItem.CourseDiscount();
        cd.memberCourseId = memberCourseId;
        cd.coursePrice = price;
        cd.name = goodsName;
        cd.balance = balance;
        item.setCourseDiscount(cd);
        return item;
    }

    @Override
    public SaleItem.CourseDiscount toOrderItem() {
        SaleItem.CourseDiscount cd = new SaleItem.CourseDiscount();
        cd.memberCourseId = memberCourseId;
        cd.name = goodsName;
        cd.coursePrice = price;
        cd.balance = balance;
        return cd;
    }

    @Override
    public void decrement() {
        // Unlike deduct, there is no lower bound here; increment adds back exactly what this
        // removes.
        balance -= 1;
    }

    @Override
    public void increment() {
        balance += 1;
    }

    @Override
    public void deduct(int count) {
        // Clamped at zero: a balance of 3 deducting 5 leaves 0, not -2.
        balance -= count;
        if (balance < 0) {
            balance = 0;
        }
    }

    @Override
    public boolean hasBalance() {
        return balance > 0;
    }

    /**
     * True only when the kind is 2 and the id equals goodsId, so a service entry with the same
     * numeric id never matches.
     */
    public boolean matches(int itemKind, long targetId) {
        return itemKind == 2 && targetId == goodsId;
    }

    public GoodsItem copy() {
        GoodsItem item = new GoodsItem();
        item.goodsItemId = goodsItemId;
        item.memberCourseId = memberCourseId;
        item.goodsId = goodsId;
        item.balance = balance;
        item.price = price;
        item.counts = counts;
        item.goodsName = goodsName;
        item.goodsNum = goodsNum;
        return item;
    }
}
