package com.mitefen.paperless.api.impl;

import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.a.PasswordContract;
import com.mitefen.paperless.model.LoginResult;

public class PaymentApi extends BaseApi implements PasswordContract.PasswordApi {
    /**
     * No session token is sent: this call is what opens the session.
     */
    @Override
    public ApiRequest<LoginResult> staffLogin(String account, String password) {
        return new ApiRequest<>(this.getApiService().staffLogin(account, password));
    }
}
