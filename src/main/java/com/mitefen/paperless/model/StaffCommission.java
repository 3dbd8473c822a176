/*
 * Performance and commission figures for one staff member on one service step, together with an
 * auto-calculation flag and a specify flag. It nests Staff and ServiceStep as Parcelables, so the
 * whole assignment can pass between components in one piece.
 */
package com.mitefen.paperless.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StaffCommission implements Parcelable {
    @SerializedName("auto_calc_flag")
    public boolean autoCalcFlag;

    @SerializedName("commission")
    public long commission;

    @SerializedName("performance")
    public long performance;

    @SerializedName("is_specify")
    public int isSpecify;

    @SerializedName("staff")
    public Staff staff;

    @SerializedName("step")
    public ServiceStep step;

    public StaffCommission() {
    }

    protected StaffCommission(Parcel in) {
        // The boolean travels as one byte, and any nonzero byte reads back as true.
        autoCalcFlag = in.readByte() != 0;
        commission = in.readLong();
        performance = in.readLong();
        isSpecify = in.readInt();
        staff = in.readParcelable(Staff.class.getClassLoader());
        step = in.readParcelable(ServiceStep.class.getClassLoader());
    }

    public static final Creator<StaffCommission> CREATOR = new Creator<StaffCommission>() {
        @Override
        public StaffCommission createFromParcel(Parcel in) {
            return new StaffCommission(in);
        }

        @Override
        public StaffCommission[] newArray(int size) {
            return new StaffCommission[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 for true and 0 for false, which matches the nonzero check in the parcel
        // constructor.
        dest.writeByte((byte) (autoCalcFlag ? 1 : 0));
        dest.writeLong(commission);
        dest.writeLong(performance);
        dest.writeInt(isSpecify);
        // staff and step are written last, in the same order the constructor reads them.
        dest.writeParcelable(staff, flags);
        dest.writeParcelable(step, flags);
    }
}
