/*
 * Round rule id and name that Gson reads from JSON, and a Parcelable, so it can travel inside a
 * ServiceStep.
 */
package com.mitefen.paperless.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RoundRule extends BaseModel implements Parcelable {
    @SerializedName("id")
    public long id;

    @SerializedName("rule_name")
    public String ruleName;

    /**
     * Declaring the Parcel constructor removes the implicit default one, so this no-arg
     * constructor keeps plain construction possible.
     */
    public RoundRule() {
    }

    /**
     * Reads id and then name, the same order writeToParcel uses, so the two methods must change
     * together.
     */
    protected RoundRule(Parcel in) {
        id = in.readLong();
        ruleName = in.readString();
    }

    public static final Creator<RoundRule> CREATOR = new Creator<RoundRule>() {
        @Override
        public RoundRule createFromParcel(Parcel in) {
            return new RoundRule(in);
        }

        @Override
        public RoundRule[] newArray(int size) {
            return new RoundRule[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(ruleName);
    }
}
