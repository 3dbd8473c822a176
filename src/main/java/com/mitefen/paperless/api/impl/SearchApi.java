package com.mitefen.paperless.api.impl;

import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.a.CategoryContract;
import com.mitefen.paperless.model.RoundConfig;
import com.mitefen.paperless.model.ServiceStep;
import com.mitefen.paperless.model.Staff;

import java.util.List;

public class SearchApi extends BaseApi implements CategoryContract.CategoryApi {

    @Override
    public ApiRequest<List<Staff>> fetchCategories() {
        return new ApiRequest<>(this.getApiService().fetchStaffs(this.getToken()));
    }

    /**
     * The category comes before the token here, unlike fetchCategories and fetchItems.
     */
    @Override
    public ApiRequest<List<ServiceStep>> fetchGroups(String category) {
        return new ApiRequest<>(this.getApiService().fetchServiceSteps(category, this.getToken()));
    }

    /**
     * This is the same service call as OrderApi.fetchBooks.
     */
    @Override
    public ApiRequest<List<RoundConfig>> fetchItems(String groupId) {
        return new ApiRequest<>(this.getApiService().fetchRounds(this.getToken(), groupId));
    }
}
