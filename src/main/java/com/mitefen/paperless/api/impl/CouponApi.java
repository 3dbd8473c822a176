package com.mitefen.paperless.api.impl;

import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.a.ScheduleContract;
import com.mitefen.paperless.model.OrderPage;
import com.mitefen.paperless.model.PageResult2;
import com.mitefen.paperless.model.StatusFlag;

public class CouponApi extends BaseApi implements ScheduleContract.ScheduleApi {

    /**
     * Both the stored session token and the caller's token parameter are sent, as separate
     * arguments.
     */
    @Override
    public ApiRequest<StatusFlag> fetchCredential(String token, String memberId) {
        return new ApiRequest<>(this.getApiService().voidOrder(this.getToken(), token, memberId));
    }

    /**
     * The id is turned into a string by concatenation, so 12 becomes "12".
     */
    @Override
    public ApiRequest<PageResult2> fetchDraft(int id) {
        return new ApiRequest<>(this.getApiService().fetchPendingOrders(this.getToken(), "" + id));
    }

    @Override
    public ApiRequest<OrderPage> fetchSchedule(int id) {
        return new ApiRequest<>(this.getApiService().fetchPaidOrders(this.getToken(), "" + id));
    }
}
