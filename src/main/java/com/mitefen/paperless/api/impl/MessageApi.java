package com.mitefen.paperless.api.impl;

import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.a.ProjectContract;
import com.mitefen.paperless.model.MemberProfile;
import com.mitefen.paperless.model.ObjectList;

import java.util.List;

public class MessageApi extends BaseApi implements ProjectContract.ProjectApi {

    @Override
    public ApiRequest<List<MemberProfile>> fetchProjects() {
        return new ApiRequest<>(this.getApiService().c(this.getToken()));
    }

    /**
     * This shares the name c with fetchProjects and differs only by the extra card number
     * argument.
     */
    @Override
    public ApiRequest<List<MemberProfile>> searchProjects(String cardNo) {
        return new ApiRequest<>(this.getApiService().c(this.getToken(), cardNo));
    }

    /**
     * This is the token-only overload of d; ShopApi.fetchFolder calls the two-argument form with
     * the id first.
     */
    @Override
    public ApiRequest<ObjectList> fetchCurrentUser() {
        return new ApiRequest<>(this.getApiService().d(this.getToken()));
    }
}
