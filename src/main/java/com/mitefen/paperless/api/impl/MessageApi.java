package com.mitefen.paperless.api.impl;

import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.a.ProjectContract;
import com.mitefen.paperless.model.MemberProfile;
import com.mitefen.paperless.model.ObjectList;

import java.util.List;

public class MessageApi extends BaseApi implements ProjectContract.ProjectApi {

    @Override
    public ApiRequest<List<MemberProfile>> fetchProjects() {
        return new ApiRequest<>(this.getApiService().fetchRecentMembers(this.getToken()));
    }

    @Override
    public ApiRequest<List<MemberProfile>> searchProjects(String cardNo) {
        return new ApiRequest<>(this.getApiService().searchMembers(this.getToken(), cardNo));
    }

    @Override
    public ApiRequest<ObjectList> fetchCurrentUser() {
        return new ApiRequest<>(this.getApiService().clearRecentMembers(this.getToken()));
    }
}
