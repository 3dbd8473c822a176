/*
 * Holds one service entry of a member course, with its price, total count and remaining balance,
 * read from JSON and passed between Android components as a Parcel. As a Consumable it reports
 * kind 1. It turns into a sale line or a course discount that carries the member course id, and
 * lets callers move the balance up or down. copy gives an independent object, so balance changes
 * on the copy leave the source alone.
 */
package com.mitefen.paperless.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ServiceItem2 extends BaseModel implements Parcelable, Consumable {

    @SerializedName("id")
    public long serviceItemId;

    @SerializedName("member_course_id")
    public long memberCourseId;

    @SerializedName("service_id")
    public long serviceId;

    @SerializedName("balance")
    public int balance;

    @SerializedName("price")
    public int price;

    @SerializedName("counts")
    public int counts;

    @SerializedName("service_name")
    public String serviceName;

    @SerializedName("service_num")
    public String serviceNum;

    public ServiceItem2() {}

    /**
     * Reads the fields in exactly the order writeToParcel writes them: three longs, three ints,
     * two strings. Changing one side without the other shifts every value after the change.
     */
    protected ServiceItem2(Parcel in) {
        serviceItemId = in.readLong();
        memberCourseId = in.readLong();
        serviceId = in.readLong();
        balance = in.readInt();
        price = in.readInt();
        counts = in.readInt();
        serviceName = in.readString();
        serviceNum = in.readString();
    }

    public static final Creator<ServiceItem2> CREATOR = new Creator<ServiceItem2>() {
        @Override
        public ServiceItem2 createFromParcel(Parcel in) {
            return new ServiceItem2(in);
        }

        @Override
        public ServiceItem2[] newArray(int size) {
            return new ServiceItem2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(serviceItemId);
        dest.writeLong(memberCourseId);
        dest.writeLong(serviceId);
        dest.writeInt(balance);
        dest.writeInt(price);
        dest.writeInt(counts);
        dest.writeString(serviceName);
        dest.writeString(serviceNum);
    }

    @Override
    public long getTargetId() {
        // Returns the service id, not the entry's own serviceItemId.
        return serviceId;
    }

    @Override
    public long getMemberCourseId() {
        return memberCourseId;
    }

    @Override
    public String getName() {
        return serviceName;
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
        return serviceNum;
    }

    @Override
    public int getKind() {
        return 1;
    }

    @Override
    public SaleItem toOrder() {
        // The sale line is priced at the course price and gets the same course discount that
        // toOrderItem builds, so it keeps a link to this member course and its balance at the time
        // of the call.
        SaleItem item = new SaleItem();
        item.project = new SaleItem.ProjectInfo();
        item.project.id = serviceId;
        item.project.name = serviceName;
        item.project.num = serviceNum;
        item.projectId = serviceId;
        item.itemType = 1;
        item.originPrice = price;
        item.sellPrice = price;
        item.quantity = 1;
        SaleItem.CourseDiscount cd = new SaleItem.CourseDiscount();
        cd.memberCourseId = memberCourseId;
        cd.coursePrice = price;
        cd.name = serviceName;
        cd.balance = balance;
        item.setCourseDiscount(cd);
        return item;
    }

    @Override
    public SaleItem.CourseDiscount toOrderItem() {
        SaleItem.CourseDiscount cd = new SaleItem.CourseDiscount();
        cd.memberCourseId = memberCourseId;
        cd.name = serviceName;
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
        // Clamped at zero: a balance of 2 deducting 4 leaves 0, not -2.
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
     * True only when the kind is 1 and the id equals serviceId, so a goods entry with the same
     * numeric id never matches.
     */
    public boolean matches(int itemKind, long targetId) {
        return itemKind == 1 && targetId == serviceId;
    }

    public ServiceItem2 copy() {
        ServiceItem2 item = new ServiceItem2();
        item.serviceItemId = serviceItemId;
        item.memberCourseId = memberCourseId;
        item.serviceId = serviceId;
        item.balance = balance;
        item.price = price;
        item.counts = counts;
        item.serviceName = serviceName;
        item.serviceNum = serviceNum;
        return item;
    }
}
