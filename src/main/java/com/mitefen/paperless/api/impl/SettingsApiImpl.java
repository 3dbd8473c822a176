/*
 * Logs out the current session by sending its stored token and wraps the service reply in an
 * ApiRequest.
 */
package com.mitefen.paperless.api.impl;

import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.a.SettingsContract;
import com.mitefen.paperless.model.ObjectList;

public class SettingsApiImpl extends BaseApi implements SettingsContract.SettingsApi {

    @Override
    public ApiRequest<ObjectList> logout() {
        return new ApiRequest<>(this.getApiService().logout(this.getToken()));
    }
}
