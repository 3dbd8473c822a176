/*
 * Gson holder for a salon's id, display name and avatar URL.
 */
package com.mitefen.paperless.model;

import com.google.gson.annotations.SerializedName;

public class Salon extends BaseModel {
    @SerializedName("salon_id")
    public long salonId;

    @SerializedName("name")
    public String name;

    @SerializedName("avatar_url")
    public String avatarUrl;
}
