/*
 * Sends a checkout and a performance calculation for the current session. Each passes the stored
 * token first and wraps the service result in an ApiRequest.
 */
package com.mitefen.paperless.api.impl;

import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.a.LabelContract;
import com.mitefen.paperless.model.Order;
import com.mitefen.paperless.model.StaffPerformanceWrapper;

import java.util.List;

public class AddressApi extends BaseApi implements LabelContract.LabelApi {

    @Override
    public ApiRequest<Order> checkout(Order order) {
        // The Order object itself is not sent; only its toCreateParams result is.
        return new ApiRequest<>(this.getApiService().checkout(this.getToken(), order.toCreateParams()));
    }

    @Override
    public ApiRequest<List<StaffPerformanceWrapper>> calculatePerformance(String orderItems) {
        return new ApiRequest<>(this.getApiService().calculatePerformance(this.getToken(), orderItems));
    }
}
