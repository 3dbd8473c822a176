/*
 * Loads the staff list, the steps of one service and the rounds of a department. Each result is
 * wrapped in an ApiRequest, and each call sends the stored session token.
 */
package com.mitefen.paperless.api.impl;

import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.a.CategoryContract;
import com.mitefen.paperless.model.RoundConfig;
import com.mitefen.paperless.model.ServiceStep;
import com.mitefen.paperless.model.Staff;

import java.util.List;

public class SearchApi extends BaseApi implements CategoryContract.CategoryApi {

    @Override
    public ApiRequest<List<Staff>> fetchStaffs() {
        return new ApiRequest<>(this.getApiService().fetchStaffs(this.getToken()));
    }

    /**
     * The service id comes before the token here, unlike fetchStaffs and fetchRounds.
     */
    @Override
    public ApiRequest<List<ServiceStep>> fetchServiceSteps(String serviceId) {
        return new ApiRequest<>(this.getApiService().fetchServiceSteps(serviceId, this.getToken()));
    }

    @Override
    public ApiRequest<List<RoundConfig>> fetchRounds(String departmentId) {
        // Makes the same service call as OrderApi.fetchRounds, so both classes reach the same
        // service method for a department id.
        return new ApiRequest<>(this.getApiService().fetchRounds(this.getToken(), departmentId));
    }
}
