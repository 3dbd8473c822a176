/*
 * Fetches catalog data for the current session: common items, paged goods and services, and
 * keyword search. Each method reads the stored token when it is called and returns the service
 * result wrapped in an ApiRequest.
 */
package com.mitefen.paperless.api.impl;

import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.a.GroupContract;
import com.mitefen.paperless.model.ItemBundle;
import com.mitefen.paperless.model.PageResult;
import com.mitefen.paperless.model.ServicePage;

public class GoodsApi extends BaseApi implements GroupContract.GroupApi {

    @Override
    public ApiRequest<ItemBundle> fetchCommonItems() {
        return new ApiRequest<>(this.getApiService().fetchCommonItems(this.getToken()));
    }

    /**
     * The int page is sent as its decimal string, so 7 becomes "7".
     */
    @Override
    public ApiRequest<PageResult> fetchGoods(int page) {
        return new ApiRequest<>(this.getApiService().fetchGoods(this.getToken(), String.valueOf(page)));
    }

    @Override
    public ApiRequest<ServicePage> fetchServices(int page) {
        // Uses the same page conversion as fetchGoods, so page 3 is sent as "3" and a negative
        // page goes out unchecked as "-1".
        return new ApiRequest<>(this.getApiService().fetchServices(this.getToken(), String.valueOf(page)));
    }

    @Override
    public ApiRequest<ItemBundle> searchItems(String keyword) {
        return new ApiRequest<>(this.getApiService().searchItems(this.getToken(), keyword));
    }
}
