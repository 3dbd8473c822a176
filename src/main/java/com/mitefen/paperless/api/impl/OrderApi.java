package com.mitefen.paperless.api.impl;

import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.a.BookContract;
import com.mitefen.paperless.model.NamedRef;
import com.mitefen.paperless.model.ObjectList;
import com.mitefen.paperless.model.RoundConfig;

import io.reactivex.Observable;

import java.util.List;

public class OrderApi extends BaseApi implements BookContract.BookApi {

    /**
     * All three numeric arguments are fixed at 0, and callers cannot change them.
     */
    @Override
    public ApiRequest<List<NamedRef>> fetchDepartments() {
        return new ApiRequest<>(this.getApiService().fetchDepartments(this.getToken(), 0, 0, 0));
    }

    @Override
    public ApiRequest<List<RoundConfig>> fetchRounds(String departmentId) {
        return new ApiRequest<>(this.getApiService().fetchRounds(this.getToken(), departmentId));
    }

    @Override
    public ApiRequest<RoundConfig> changeStaffStatus(String roundRuleId, String staffId, int newStatus, int currentStatus) {
        // endpoint depends on the current/new status pair; unmatched pairs leave the request null
        Observable req = null;
        String token = this.getToken();
        // Since && binds tighter than ||, each clause is a whole (current, new) pair. From 1 or 4 to 2
        // uses staffReturn, while from 3 to 2 falls through to staffFinish.
        if (currentStatus == 1 && newStatus == 2 || currentStatus == 4 && newStatus == 2) {
            req = this.getApiService().staffReturn(token, roundRuleId, staffId);
        } else if (currentStatus == 2 && newStatus == 3) {
            req = this.getApiService().staffServe(token, roundRuleId, staffId);
        } else if (currentStatus == 2 && newStatus == 4 || currentStatus == 3 && newStatus == 4) {
            req = this.getApiService().staffRest(token, roundRuleId, staffId);
        } else if (currentStatus == 2 && newStatus == 1 || currentStatus == 3 && newStatus == 1) {
            req = this.getApiService().staffLeave(token, roundRuleId, staffId);
        } else if (currentStatus == 3 && newStatus == 2) {
            req = this.getApiService().staffFinish(token, roundRuleId, staffId);
        }
        // From 4 to 1, for instance, matches none of the branches.
        return new ApiRequest<>(req);
    }

    /**
     * sortRoundStaff and sortRounds each send an id and a list of ids, but to different paths,
     * rounds/staff/sort and rounds/sort.
     */
    @Override
    public ApiRequest<RoundConfig> sortRoundStaff(String roundRuleId, List<String> staffIds) {
        return new ApiRequest<>(this.getApiService().sortRoundStaff(this.getToken(), roundRuleId, staffIds));
    }

    @Override
    public ApiRequest<ObjectList> sortRounds(String departmentId, List<String> roundRuleIds) {
        return new ApiRequest<>(this.getApiService().sortRounds(this.getToken(), departmentId, roundRuleIds));
    }
}
