package com.mitefen.paperless.api.impl;

import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.a.AccountContract;
import com.mitefen.paperless.model.LoginResult;
import com.mitefen.paperless.model.QrCodeInfo;

/**
 * Unlike the other API classes, none of these calls attach the stored session token.
 */
public class AccountApiImpl extends BaseApi implements AccountContract.AccountApi {

    /**
     * The username and password are passed exactly as given, with no checks here.
     */
    @Override
    public ApiRequest<LoginResult> authenticate(String username, String password) {
        return new ApiRequest<>(this.getApiService().deviceLogin(username, password));
    }

    @Override
    public ApiRequest<LoginResult> fetchAccount(String id) {
        return new ApiRequest<>(this.getApiService().checkQrLogin(id));
    }

    @Override
    public ApiRequest<QrCodeInfo> fetchAccounts() {
        return new ApiRequest<>(this.getApiService().fetchQrCode());
    }
}
