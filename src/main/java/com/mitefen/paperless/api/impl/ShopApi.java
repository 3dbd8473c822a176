/*
 * Covers order taking for one member: recording them as recent, reading their profile, cards,
 * coupons and courses, opening a new order and saving its draft, and pricing goods and services
 * against a card. Every call reads the token at the moment it runs, so the results follow whatever
 * session is current then.
 */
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
 * Each method wraps exactly one service call, and all of them except recordRecentMember pass the
 * session token first.
 */
public class ShopApi extends BaseApi implements DocumentContract.DocumentApi {

    /**
     * Here the member id comes before the token, unlike the other calls, so the argument order
     * must be kept as written.
     */
    @Override
    public ApiRequest<ObjectList> recordRecentMember(String memberId) {
        return new ApiRequest<>(this.getApiService().recordRecentMember(memberId, this.getToken()));
    }

    @Override
    public ApiRequest<List<MemberCourse>> fetchMemberCourses(String memberId) {
        return new ApiRequest<>(this.getApiService().fetchMemberCourses(this.getToken(), memberId));
    }

    @Override
    public ApiRequest<Order> newOrder() {
        // Only the token is sent, so the new order comes entirely from the service reply.
        return new ApiRequest<>(this.getApiService().newOrder(this.getToken()));
    }

    @Override
    public ApiRequest<Order> saveDraft(Map<String, String> params) {
        // The params map is forwarded without changes or checks, unlike AddressApi.checkout, which
        // converts an Order with toCreateParams.
        return new ApiRequest<>(this.getApiService().saveDraft(this.getToken(), params));
    }

    @Override
    public ApiRequest<PriceTable> fetchCardPrices(String cardId, String goods, String services) {
        // The card id, goods and services are all sent as strings, in that order after the token,
        // and the goods and services strings are passed unchanged rather than built from lists
        // here.
        return new ApiRequest<>(this.getApiService().fetchCardPrices(this.getToken(), cardId, goods, services));
    }

    @Override
    public ApiRequest<DiscountConfig> fetchCardDiscount(String cardId) {
        // Sends only the card id, while fetchCardPrices also sends the goods and services strings.
        return new ApiRequest<>(this.getApiService().fetchCardDiscount(this.getToken(), cardId));
    }

    @Override
    public ApiRequest<List<MemberCard>> fetchMemberCards(String memberId) {
        return new ApiRequest<>(this.getApiService().fetchMemberCards(this.getToken(), memberId));
    }

    @Override
    public ApiRequest<MemberProfile> fetchMemberDetail(String memberId) {
        return new ApiRequest<>(this.getApiService().fetchMemberDetail(this.getToken(), memberId));
    }

    @Override
    public ApiRequest<List<MemberCoupon>> fetchMemberCoupons(String memberId) {
        return new ApiRequest<>(this.getApiService().fetchMemberCoupons(this.getToken(), memberId));
    }

    @Override
    public ApiRequest<Goods> fetchGoodsDetail(String goodsId) {
        return new ApiRequest<>(this.getApiService().fetchGoodsDetail(this.getToken(), goodsId));
    }

    @Override
    public ApiRequest<ServiceItem> fetchServiceDetail(String serviceId) {
        // Each detail lookup takes one id string and passes it on unchanged after the token.
        return new ApiRequest<>(this.getApiService().fetchServiceDetail(this.getToken(), serviceId));
    }
}
