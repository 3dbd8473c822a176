package com.mitefen.paperless.api.impl;

import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.a.ScheduleContract;
import com.mitefen.paperless.model.OrderPage;
import com.mitefen.paperless.model.PageResult2;
import com.mitefen.paperless.model.StatusFlag;

public class CouponApi extends BaseApi implements ScheduleContract.ScheduleApi {

    /**
     * The stored session token is sent with the order's salon code and system code.
     */
    @Override
    public ApiRequest<StatusFlag> voidOrder(String salonCode, String systemCode) {
        return new ApiRequest<>(this.getApiService().voidOrder(this.getToken(), salonCode, systemCode));
    }

    /**
     * The page is turned into a string by concatenation, so 12 becomes "12".
     */
    @Override
    public ApiRequest<PageResult2> fetchPendingOrders(int page) {
        return new ApiRequest<>(this.getApiService().fetchPendingOrders(this.getToken(), "" + page));
    }

    @Override
    public ApiRequest<OrderPage> fetchPaidOrders(int page) {
        return new ApiRequest<>(this.getApiService().fetchPaidOrders(this.getToken(), "" + page));
    }
}
