/*
 * Staff member record that Gson fills from JSON and that passes between Android components. Gson
 * fills the annotated fields, including a nested StaffTitle. Both classes implement Parcelable
 * with field-by-field writers and matching readers, so the writer and reader in each class must
 * keep the same sequence. displayLabel builds the shown text from job number and staff name.
 */
package com.mitefen.paperless.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Staff implements Parcelable {
    @SerializedName("id")
    public long id;

    @SerializedName("name")
    public String name;

    /**
     * id and staffId, like name and staffName, come from separate JSON keys and are kept
     * independently; displayLabel uses staffName, not name.
     */
    @SerializedName("staff_id")
    public long staffId;

    @SerializedName("staff_name")
    public String staffName;

    @SerializedName("department_id")
    public long departmentId;

    @SerializedName("performance")
    public long performance;

    @SerializedName("commission")
    public long commission;

    @SerializedName("job_number")
    public String jobNumber;

    @SerializedName("avatar_url")
    public String avatarUrl;

    @SerializedName("status")
    public int status;

    @SerializedName("account_id")
    public long accountId;

    @SerializedName("title_id")
    public long titleId;

    @SerializedName("title")
    public StaffTitle title;

    /**
     * Title of a staff member; its only constructor takes a Parcel, so other code cannot call new
     * StaffTitle() with no arguments.
     */
    public static class StaffTitle implements Parcelable {
        @SerializedName("id")
        public long id;

        @SerializedName("name")
        public String name;

        @SerializedName("position_id")
        public long positionId;

        @SerializedName("department_id")
        public long departmentId;

        @SerializedName("brand_id")
        public long brandId;

        @SerializedName("is_cross")
        public int isCross;

        /**
         * Reads id, name, positionId, departmentId, brandId and isCross in the same order
         * writeToParcel writes them.
         */
        protected StaffTitle(Parcel in) {
            id = in.readLong();
            name = in.readString();
            positionId = in.readLong();
            departmentId = in.readLong();
            brandId = in.readLong();
            isCross = in.readInt();
        }

        public static final Creator<StaffTitle> CREATOR = new Creator<StaffTitle>() {
            @Override
            public StaffTitle createFromParcel(Parcel in) {
                return new StaffTitle(in);
            }

            @Override
            public StaffTitle[] newArray(int size) {
                return new StaffTitle[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(name);
            dest.writeLong(positionId);
            dest.writeLong(departmentId);
            dest.writeLong(brandId);
            dest.writeInt(isCross);
        }
    }

    public Staff() {
    }

    /**
     * Mirrors writeToParcel field for field, and the title is read last using StaffTitle's class
     * loader.
     */
    protected Staff(Parcel in) {
        id = in.readLong();
        name = in.readString();
        staffId = in.readLong();
        staffName = in.readString();
        departmentId = in.readLong();
        performance = in.readLong();
        commission = in.readLong();
        jobNumber = in.readString();
        avatarUrl = in.readString();
        status = in.readInt();
        accountId = in.readLong();
        titleId = in.readLong();
        title = in.readParcelable(StaffTitle.class.getClassLoader());
    }

    public String displayLabel() {
        // Job number, one space, then staff name: job "A01" and name "Wang" give "A01 Wang", and a
        // null part prints as the text null.
        return String.format("%s %s", jobNumber, staffName);
    }

    public static final Creator<Staff> CREATOR = new Creator<Staff>() {
        @Override
        public Staff createFromParcel(Parcel in) {
            return new Staff(in);
        }

        @Override
        public Staff[] newArray(int size) {
            return new Staff[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeLong(staffId);
        dest.writeString(staffName);
        dest.writeLong(departmentId);
        dest.writeLong(performance);
        dest.writeLong(commission);
        dest.writeString(jobNumber);
        dest.writeString(avatarUrl);
        dest.writeInt(status);
        dest.writeLong(accountId);
        dest.writeLong(titleId);
        // The nested title is written with the same flags; null is allowed and reads back as null.
        dest.writeParcelable(title, flags);
    }
}
