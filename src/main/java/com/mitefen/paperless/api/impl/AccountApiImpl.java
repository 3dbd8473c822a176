/*
 * Wraps three login service calls in ApiRequest objects: device login with an app id and secret,
 * QR login checking by token, and QR code fetching. None of them reads the stored session token,
 * unlike most sibling classes.
 */
package com.mitefen.paperless.api.impl;

import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.a.AccountContract;
import com.mitefen.paperless.model.LoginResult;
import com.mitefen.paperless.model.QrCodeInfo;

public class AccountApiImpl extends BaseApi implements AccountContract.AccountApi {

    /**
     * The app id and secret are passed exactly as given, with no checks here.
     */
    @Override
    public ApiRequest<LoginResult> deviceLogin(String appId, String appSecret) {
        return new ApiRequest<>(this.getApiService().deviceLogin(appId, appSecret));
    }

    @Override
    public ApiRequest<LoginResult> checkQrLogin(String qrToken) {
        // The QR token is passed unchanged, and no session token goes with it.
        return new ApiRequest<>(this.getApiService().checkQrLogin(qrToken));
    }

    @Override
    public ApiRequest<QrCodeInfo> fetchQrCode() {
        return new ApiRequest<>(this.getApiService().fetchQrCode());
    }
}
