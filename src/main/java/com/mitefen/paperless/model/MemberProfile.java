/*
 * Holds a member's contact details, cards and per-salon statistics read from JSON, and moves them
 * between Android components as a Parcel. The statistics sit in the nested MemberStats object. The
 * outer getters read through it and return -1 or null when it is absent. isPersisted tells a saved
 * member from one without a positive id.
 */
package com.mitefen.paperless.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberProfile extends BaseModel implements Parcelable {

    @SerializedName("id")
    public long memberId;

    @SerializedName("handset")
    public String handset;

    @SerializedName("name")
    public String name;

    @SerializedName("avatar_url")
    public String avatarUrl;

    /**
     * Keeps 2 when the JSON has no gender key, because Gson builds the object through the
     * no-argument constructor and only sets the keys it finds.
     */
    @SerializedName("gender")
    public int gender = 2;

    @SerializedName("birthday")
    public String birthday;

    @SerializedName("member_cards")
    public List<MemberCard> memberCards;

    @SerializedName("salon_extends")
    public MemberStats salonExtends;

    @SerializedName("last_query_at")
    public String lastQueryAt;

    public MemberProfile() {}

    /**
     * Reads in the same order writeToParcel writes; lastQueryAt is not part of the Parcel, so it
     * is null on the rebuilt object.
     */
    protected MemberProfile(Parcel in) {
        memberId = in.readLong();
        handset = in.readString();
        name = in.readString();
        avatarUrl = in.readString();
        gender = in.readInt();
        birthday = in.readString();
        memberCards = in.createTypedArrayList(MemberCard.CREATOR);
        // MemberStats is read with its own class loader; a null written by writeParcelable comes
        // back as null, which the getters below handle.
        salonExtends = in.readParcelable(MemberStats.class.getClassLoader());
    }

    public static final Creator<MemberProfile> CREATOR = new Creator<MemberProfile>() {
        @Override
        public MemberProfile createFromParcel(Parcel in) {
            return new MemberProfile(in);
        }

        @Override
        public MemberProfile[] newArray(int size) {
            return new MemberProfile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(memberId);
        dest.writeString(handset);
        dest.writeString(name);
        dest.writeString(avatarUrl);
        dest.writeInt(gender);
        dest.writeString(birthday);
        dest.writeTypedList(memberCards);
        dest.writeParcelable(salonExtends, flags);
    }

    public int getDebtAmount() {
        // -1 marks missing statistics, so a real zero debt stays distinct from having no data.
        return salonExtends != null ? salonExtends.debtAmount : -1;
    }

    public int getRechargeAmount() {
        return salonExtends != null ? salonExtends.rechargeAmount : -1;
    }

    public int getExpenseAmount() {
        return salonExtends != null ? salonExtends.expenseAmount : -1;
    }

    public String getLastExpenseAt() {
        return salonExtends != null ? salonExtends.lastExpenseAt : null;
    }

    public int getExpenseTimes() {
        return salonExtends != null ? salonExtends.expenseTimes : -1;
    }

    public int getPoints() {
        return salonExtends != null ? salonExtends.points : -1;
    }

    /**
     * Any id of 0 or below, including the default on a new object, counts as not saved.
     */
    public boolean isPersisted() {
        return memberId > 0;
    }

    /**
     * Its only constructor reads from a Parcel, and the field order there must match
     * writeToParcel.
     */
    static class MemberStats implements Parcelable {

        @SerializedName("points")
        public int points;

        @SerializedName("debt_amount")
        public int debtAmount;

        @SerializedName("recharge_amount")
        public int rechargeAmount;

        @SerializedName("recharge_times")
        public int rechargeTimes;

        @SerializedName("expense_amount")
        public int expenseAmount;

        @SerializedName("expense_times")
        public int expenseTimes;

        @SerializedName("last_expense_at")
        public String lastExpenseAt;

        protected MemberStats(Parcel in) {
            points = in.readInt();
            debtAmount = in.readInt();
            rechargeAmount = in.readInt();
            rechargeTimes = in.readInt();
            expenseAmount = in.readInt();
            expenseTimes = in.readInt();
            lastExpenseAt = in.readString();
        }

        public static final Creator<MemberStats> CREATOR = new Creator<MemberStats>() {
            @Override
            public MemberStats createFromParcel(Parcel in) {
                return new MemberStats(in);
            }

            @Override
            public MemberStats[] newArray(int size) {
                return new MemberStats[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(points);
            dest.writeInt(debtAmount);
            dest.writeInt(rechargeAmount);
            dest.writeInt(rechargeTimes);
            dest.writeInt(expenseAmount);
            dest.writeInt(expenseTimes);
            dest.writeString(lastExpenseAt);
        }
    }
}
