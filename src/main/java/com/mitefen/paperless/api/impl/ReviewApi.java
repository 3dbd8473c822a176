package com.mitefen.paperless.api.impl;

import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.a.CommentContract;
import com.mitefen.paperless.model.MemberCourse;
import com.mitefen.paperless.model.MemberCoupon;

import java.util.List;

/**
 * Both methods make the same service calls as ShopApi.fetchComments and ShopApi.fetchTags.
 */
public class ReviewApi extends BaseApi implements CommentContract.CommentApi {

    @Override
    public ApiRequest<List<MemberCoupon>> fetchComments(String id) {
        return new ApiRequest<>(this.getApiService().fetchMemberCoupons(this.getToken(), id));
    }

    @Override
    public ApiRequest<List<MemberCourse>> fetchTags(String id) {
        return new ApiRequest<>(this.getApiService().fetchMemberCourses(this.getToken(), id));
    }
}
