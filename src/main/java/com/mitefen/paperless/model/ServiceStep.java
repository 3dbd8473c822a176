/*
 * Service step with a round id, round name and round rule, read from JSON and Parcelable, so it
 * can travel inside a StaffCommission.
 */
package com.mitefen.paperless.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ServiceStep implements Parcelable {
    @SerializedName("id")
    public long id;

    @SerializedName("name")
    public String name;

    /**
     * These initial values stay when the JSON omits the keys, because Gson builds the object
     * through the public no-arg constructor.
     */
    @SerializedName("round_id")
    public long roundId = 0;

    @SerializedName("round_name")
    public String roundName = "";

    @SerializedName("round_rule")
    public RoundRule roundRule;

    public ServiceStep() {
    }

    /**
     * The order must mirror writeToParcel exactly: id, name, roundId, roundName, and then the
     * nested rule.
     */
    protected ServiceStep(Parcel in) {
        id = in.readLong();
        name = in.readString();
        roundId = in.readLong();
        roundName = in.readString();
        roundRule = in.readParcelable(RoundRule.class.getClassLoader());
    }

    public static final Creator<ServiceStep> CREATOR = new Creator<ServiceStep>() {
        @Override
        public ServiceStep createFromParcel(Parcel in) {
            return new ServiceStep(in);
        }

        @Override
        public ServiceStep[] newArray(int size) {
            return new ServiceStep[size];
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
        dest.writeLong(roundId);
        dest.writeString(roundName);
        // The nested RoundRule is written as a Parcelable, and a null rule reads back as null.
        dest.writeParcelable(roundRule, flags);
    }
}
