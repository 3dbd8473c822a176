package com.mitefen.paperless.api.impl;

import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.a.DocumentContract;
import com.mitefen.paperless.model.DiscountConfig;
import com.mitefen.paperless.model.Goods;
import com.mitefen.paperless.model.MemberCard;
import com.mitefen.paperless.model.MemberCourse;
import com.mitefen.paperless.model.MemberCoupon;
import com.mitefen.paperless.model.MemberProfile;
import com.mitefen.paperless.model.ObjectList;
import com.mitefen.paperless.model.Order;
import com.mitefen.paperless.model.PriceTable;
import com.mitefen.paperless.model.ServiceItem;

import java.util.List;
import java.util.Map;

/**
 * Each method wraps exactly one service call, and all of them except fetchFolder pass the session
 * token first.
 */
public class ShopApi extends BaseApi implements DocumentContract.DocumentApi {

    /**
     * Here the id comes before the token, unlike the other calls, so the argument order must be
     * kept as written.
     */
    @Override
    public ApiRequest<ObjectList> fetchFolder(String id) {
        return new ApiRequest<>(this.getApiService().recordRecentMember(id, this.getToken()));
    }

    @Override
    public ApiRequest<List<MemberCourse>> fetchTags(String id) {
        return new ApiRequest<>(this.getApiService().fetchMemberCourses(this.getToken(), id));
    }

    @Override
    public ApiRequest<Order> fetchDocument() {
        return new ApiRequest<>(this.getApiService().newOrder(this.getToken()));
    }

    @Override
    public ApiRequest<Order> createDocument(Map<String, String> options) {
        return new ApiRequest<>(this.getApiService().saveDraft(this.getToken(), options));
    }

    /**
     * All three strings are passed through unchanged and in this order after the token.
     */
    @Override
    public ApiRequest<PriceTable> fetchReceipt(String id, String category, String page) {
        return new ApiRequest<>(this.getApiService().fetchCardPrices(this.getToken(), id, category, page));
    }

    @Override
    public ApiRequest<DiscountConfig> fetchPage(String id) {
        return new ApiRequest<>(this.getApiService().fetchCardDiscount(this.getToken(), id));
    }

    @Override
    public ApiRequest<List<MemberCard>> fetchNotes(String id) {
        return new ApiRequest<>(this.getApiService().fetchMemberCards(this.getToken(), id));
    }

    @Override
    public ApiRequest<MemberProfile> fetchProject(String id) {
        return new ApiRequest<>(this.getApiService().fetchMemberDetail(this.getToken(), id));
    }

    @Override
    public ApiRequest<List<MemberCoupon>> fetchComments(String id) {
        return new ApiRequest<>(this.getApiService().fetchMemberCoupons(this.getToken(), id));
    }

    @Override
    public ApiRequest<Goods> fetchProfile(String id) {
        return new ApiRequest<>(this.getApiService().fetchGoodsDetail(this.getToken(), id));
    }

    @Override
    public ApiRequest<ServiceItem> fetchSettings(String staffId) {
        return new ApiRequest<>(this.getApiService().fetchServiceDetail(this.getToken(), staffId));
    }
}
