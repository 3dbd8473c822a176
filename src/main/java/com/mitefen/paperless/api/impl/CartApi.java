package com.mitefen.paperless.api.impl;

import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.a.StatisticsContract;

import java.util.HashMap;
import java.util.Map;

public class CartApi extends BaseApi implements StatisticsContract.StatisticsApi {

    @Override
    public ApiRequest<Map<String, Integer>> fetchCounts(String categoryId, String... itemIds) {
        // With no item ids the map stays empty, and only the token and category are sent.
        Map<String, String> data = new HashMap<>();
        for (String itemId : itemIds) {
            data.put("goods_ids[" + data.size() + "]", itemId);
        }
        return new ApiRequest<>(this.getApiService().fetchGoodsStock(this.getToken(), categoryId, data));
    }
}
