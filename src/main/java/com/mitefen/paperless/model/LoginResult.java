/*
 * Carries the login token and the staff record, read from JSON by Gson names.
 */
package com.mitefen.paperless.model;

import com.google.gson.annotations.SerializedName;

public class LoginResult extends BaseModel {
    /**
     * 登录令牌
     */
    @SerializedName("token")
    public String accessToken;

    @SerializedName("staff")
    public Salon staff;
}
