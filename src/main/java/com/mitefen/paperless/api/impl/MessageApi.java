/*
 * Handles the recent-members list and member search: fetching recent members, searching by keyword
 * and clearing the recent list. Each call sends the stored session token.
 */
package com.mitefen.paperless.api.impl;

import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.a.ProjectContract;
import com.mitefen.paperless.model.MemberProfile;
import com.mitefen.paperless.model.ObjectList;

import java.util.List;

public class MessageApi extends BaseApi implements ProjectContract.ProjectApi {

    @Override
    public ApiRequest<List<MemberProfile>> fetchRecentMembers() {
        return new ApiRequest<>(this.getApiService().fetchRecentMembers(this.getToken()));
    }

    @Override
    public ApiRequest<List<MemberProfile>> searchMembers(String keyword) {
        // The keyword is sent as given, with no trimming or empty check here.
        return new ApiRequest<>(this.getApiService().searchMembers(this.getToken(), keyword));
    }

    @Override
    public ApiRequest<ObjectList> clearRecentMembers() {
        return new ApiRequest<>(this.getApiService().clearRecentMembers(this.getToken()));
    }
}
