package com.mitefen.paperless.api.impl;

import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.a.StatisticsContract;

import java.util.HashMap;
import java.util.Map;

public class CartApi extends BaseApi implements StatisticsContract.StatisticsApi {

    @Override
    public ApiRequest<Map<String, Integer>> fetchGoodsStock(String salonId, String... goodsIds) {
        // With no goods ids the map stays empty, and only the token and salon are sent.
        Map<String, String> data = new HashMap<>();
        for (String goodsId : goodsIds) {
            data.put("goods_ids[" + data.size() + "]", goodsId);
        }
        return new ApiRequest<>(this.getApiService().fetchGoodsStock(this.getToken(), salonId, data));
    }
}
