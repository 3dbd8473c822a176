package com.mitefen.paperless.api.impl;

import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.a.SettingsContract;
import com.mitefen.paperless.model.ObjectList;

public class SettingsApiImpl extends BaseApi implements SettingsContract.SettingsApi {

    /**
     * This is the token-only overload of b; ShopApi.createDocument uses the form that also takes
     * options.
     */
    @Override
    public ApiRequest<ObjectList> fetchSettings() {
        return new ApiRequest<>(this.getApiService().b(this.getToken()));
    }
}
