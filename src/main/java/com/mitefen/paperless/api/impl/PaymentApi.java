package com.mitefen.paperless.api.impl;

import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.a.PasswordContract;
import com.mitefen.paperless.model.LoginResult;

public class PaymentApi extends BaseApi implements PasswordContract.PasswordApi {
    /**
     * This uses the token passed in rather than getToken(), so the stored session token is not
     * involved.
     */
    @Override
    public ApiRequest<LoginResult> verifyAccount(String token, String password) {
        return new ApiRequest<>(this.getApiService().staffLogin(token, password));
    }
}
