/*
 * Fetches a member's coupons and courses by member id. Each call sends the stored session token
 * first and wraps the result in an ApiRequest.
 */
package com.mitefen.paperless.api.impl;

import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.a.CommentContract;
import com.mitefen.paperless.model.MemberCourse;
import com.mitefen.paperless.model.MemberCoupon;

import java.util.List;

/**
 * Both methods make the same service calls as ShopApi.fetchMemberCoupons and
 * ShopApi.fetchMemberCourses.
 */
public class ReviewApi extends BaseApi implements CommentContract.CommentApi {

    @Override
    public ApiRequest<List<MemberCoupon>> fetchMemberCoupons(String memberId) {
        return new ApiRequest<>(this.getApiService().fetchMemberCoupons(this.getToken(), memberId));
    }

    @Override
    public ApiRequest<List<MemberCourse>> fetchMemberCourses(String memberId) {
        // The member id is passed on unchanged, with no null or empty check in this method.
        return new ApiRequest<>(this.getApiService().fetchMemberCourses(this.getToken(), memberId));
    }
}
