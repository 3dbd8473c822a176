package com.mitefen.paperless.model;

import com.b.a.a.c_2;

public class LoginResult extends BaseModel {
    /**
     * 登录令牌
     */
    @c_2(a = "token")
    public String accessToken;

    @c_2(a = "staff")
    public Salon staff;
}
