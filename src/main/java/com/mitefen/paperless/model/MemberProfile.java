package com.mitefen.paperless.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.b.a.a.c_2;

import java.util.List;

public class MemberProfile extends BaseModel implements Parcelable {

    @c_2(a = "id")
    public long memberId;

    @c_2(a = "handset")
    public String handset;

    @c_2(a = "name")
    public String name;

    @c_2(a = "avatar_url")
    public String avatarUrl;

    /**
     * 2 is used whenever gender is absent from the data.
     */
    @c_2(a = "gender")
    public int gender = 2;

    @c_2(a = "birthday")
    public String birthday;

    @c_2(a = "member_cards")
    public List<MemberCard> memberCards;

    @c_2(a = "salon_extends")
    public MemberStats salonExtends;

    @c_2(a = "last_query_at")
    public String lastQueryAt;

    public MemberProfile() {}

    /**
     * Keep this read order in step with writeToParcel.
     */
    protected MemberProfile(Parcel in) {
        memberId = in.readLong();
        handset = in.readString();
        name = in.readString();
        avatarUrl = in.readString();
        gender = in.readInt();
        birthday = in.readString();
        memberCards = in.createTypedArrayList(MemberCard.CREATOR);
        // readParcelable needs MemberStats' class loader to rebuild the nested object.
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

    /**
     * -1 means the stats are missing, which keeps it apart from a real amount of 0.
     */
    public int getDebtAmount() {
        return salonExtends != null ? salonExtends.debtAmount : -1;
    }

    public int getRechargeAmount() {
        return salonExtends != null ? salonExtends.rechargeAmount : -1;
    }

    public int getExpenseAmount() {
        return salonExtends != null ? salonExtends.expenseAmount : -1;
    }

    /**
     * Returns null when the stats are missing.
     */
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
     * Only a positive memberId counts as saved; a new profile has 0.
     */
    public boolean isPersisted() {
        return memberId > 0;
    }

    /**
     * The getters of MemberProfile return -1 or null whenever this object is absent.
     */
    static class MemberStats implements Parcelable {

        @c_2(a = "points")
        public int points;

        @c_2(a = "debt_amount")
        public int debtAmount;

        @c_2(a = "recharge_amount")
        public int rechargeAmount;

        @c_2(a = "recharge_times")
        public int rechargeTimes;

        @c_2(a = "expense_amount")
        public int expenseAmount;

        @c_2(a = "expense_times")
        public int expenseTimes;

        @c_2(a = "last_expense_at")
        public String lastExpenseAt;

        /**
         * Keep this read order in step with writeToParcel.
         */
        protected MemberStats(Parcel in) {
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
            dest.writeInt(debtAmount);
            dest.writeInt(rechargeAmount);
            dest.writeInt(rechargeTimes);
            dest.writeInt(expenseAmount);
            dest.writeInt(expenseTimes);
            dest.writeString(lastExpenseAt);
        }
    }
}
