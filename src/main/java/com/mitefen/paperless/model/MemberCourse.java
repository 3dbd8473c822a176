/*
 * Holds a member's purchased course with its service and goods entries, read from JSON and sent
 * through Parcels. The two entry lists go after the scalar fields, as typed lists rebuilt through
 * the ServiceItem2 and GoodsItem creators.
 */
package com.mitefen.paperless.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberCourse extends BaseModel implements Parcelable {

    @SerializedName("id")
    public long memberCourseId;

    @SerializedName("name")
    public String name;

    @SerializedName("course_num")
    public String courseNum;

    @SerializedName("salon_id")
    public long salonId;

    @SerializedName("member_id")
    public long memberId;

    @SerializedName("course_id")
    public long courseId;

    @SerializedName("price")
    public int price;

    @SerializedName("expiry_date")
    public String expiryDate;

    @SerializedName("service_items")
    public List<ServiceItem2> serviceItems;

    @SerializedName("goods_items")
    public List<GoodsItem> goodsItems;

    public MemberCourse() {}

    /**
     * The read order must match writeToParcel exactly: id, two strings, three longs, price, expiry
     * date, then the service list and the goods list.
     */
    protected MemberCourse(Parcel in) {
        memberCourseId = in.readLong();
        name = in.readString();
        courseNum = in.readString();
        salonId = in.readLong();
        memberId = in.readLong();
        courseId = in.readLong();
        price = in.readInt();
        expiryDate = in.readString();
        serviceItems = in.createTypedArrayList(ServiceItem2.CREATOR);
        goodsItems = in.createTypedArrayList(GoodsItem.CREATOR);
    }

    public static final Creator<MemberCourse> CREATOR = new Creator<MemberCourse>() {
        @Override
        public MemberCourse createFromParcel(Parcel in) {
            return new MemberCourse(in);
        }

        @Override
        public MemberCourse[] newArray(int size) {
            return new MemberCourse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(memberCourseId);
        dest.writeString(name);
        dest.writeString(courseNum);
        dest.writeLong(salonId);
        dest.writeLong(memberId);
        dest.writeLong(courseId);
        dest.writeInt(price);
        dest.writeString(expiryDate);
        // A null list written by writeTypedList is read back by createTypedArrayList as null.
        dest.writeTypedList(serviceItems);
        dest.writeTypedList(goodsItems);
    }

    public MemberCourse copy() {
        // The copy carries only the scalar fields; serviceItems and goodsItems stay null on it, so
        // any entries a caller needs must be copied separately, for example with each entry's
        // copy.
        MemberCourse course = new MemberCourse();
        course.memberCourseId = memberCourseId;
        course.name = name;
        course.courseNum = courseNum;
        course.salonId = salonId;
        course.memberId = memberId;
        course.courseId = courseId;
        course.price = price;
        course.expiryDate = expiryDate;
        return course;
    }
}
