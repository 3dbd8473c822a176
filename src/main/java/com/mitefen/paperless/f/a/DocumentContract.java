/*
 * Declares the order document screen's contract. DocumentApi returns ApiRequest wrappers for
 * creating an order and saving a draft, for member cards, coupons, courses and profile, for card
 * discounts and prices, and for goods and service details. DocumentView receives those results and
 * several kinds of message. DocumentPresenter lists the actions and also takes subscription
 * lifecycle calls through SubscribeCallback.
 */
package com.mitefen.paperless.f.a;

import com.mitefen.paperless.model.DiscountConfig;
import com.mitefen.paperless.model.Goods;
import com.mitefen.paperless.model.MemberCard;
import com.mitefen.paperless.model.MemberCoupon;
import com.mitefen.paperless.model.MemberCourse;
import com.mitefen.paperless.model.MemberProfile;
import com.mitefen.paperless.model.ObjectList;
import com.mitefen.paperless.model.Order;
import com.mitefen.paperless.model.PriceTable;
import com.mitefen.paperless.model.SaleItem;
import com.mitefen.paperless.model.ServiceItem;
import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.SubscribeCallback;
import com.mitefen.paperless.f.d.BaseView;

import java.util.List;
import java.util.Map;

/**
 * 文档MVP契约接口（容器类）
 */
public interface DocumentContract {

    /**
     * 文档APP接口
     */
    interface DocumentApi {
        /**
         * Takes no arguments, as loadNewOrder does.
         */
        ApiRequest<Order> newOrder();
        /**
         * Draft fields go as a String-to-String map, not as an Order.
         */
        ApiRequest<Order> saveDraft(Map<String, String> params);
        /**
         * Lookups take their ids as Strings, while the presenter methods take long ids.
         */
        ApiRequest<DiscountConfig> fetchCardDiscount(String cardId);
        ApiRequest<List<MemberCard>> fetchMemberCards(String memberId);
        ApiRequest<ServiceItem> fetchServiceDetail(String serviceId);
        ApiRequest<List<MemberCoupon>> fetchMemberCoupons(String memberId);
        ApiRequest<List<MemberCourse>> fetchMemberCourses(String memberId);
        ApiRequest<MemberProfile> fetchMemberDetail(String memberId);
        /**
         * Returns an ObjectList, and no view method takes an ObjectList.
         */
        ApiRequest<ObjectList> recordRecentMember(String memberId);
        /**
         * The goods and services lists travel together with the card id in one request.
         */
        ApiRequest<PriceTable> fetchCardPrices(String cardId, String goods, String services);
        /**
         * Goods and services details come from separate methods, fetchGoodsDetail and
         * fetchServiceDetail.
         */
        ApiRequest<Goods> fetchGoodsDetail(String goodsId);
    }

    /**
     * 文档视图
     */
    interface DocumentView extends BaseView {

        // 业务处理
        void showError(String message);                                         // 显示错误
        void showHint(String hint);
        void showWarning(String message);                                       // 显示警告
        void showCardPricesError(String message);                               // 显示会员卡价格错误
        void showMessage(String message);
        void showStatus(String status);
        /**
         * Takes no arguments, unlike the other show methods.
         */
        void showEmpty();                                                       // 显示空信息
        void showDialog(String message);                                  // 显示对话框
        void showDocument(Order document);                              // 显示文档对象
        void showMemberError(String message);                              // 显示会员加载错误
        void showMemberCards(List<MemberCard> cards);                                   // 显示会员卡
        /**
         * reload has the same name as the second argument of loadCardDiscount.
         */
        void showCardDiscount(DiscountConfig discount, boolean reload);                        // 显示会员卡折扣
        void showMemberCardsError(String message);                     // 显示会员卡加载错误
        /**
         * memberId says which member the coupon list belongs to.
         */
        void showMemberCoupons(long memberId, List<MemberCoupon> coupons);         // 显示会员卡券
        void showSaleItem(SaleItem item);                                    // 显示单个项目
        /**
         * Takes only the price table; showItemCardPrices below pairs one with a single SaleItem.
         */
        void showCardPrices(PriceTable prices);                               // 显示会员卡价格
        void showMemberCourses(long memberId, List<MemberCourse> courses);             // 显示会员套餐
        void showMember(MemberProfile member);
        void showItemCardPrices(SaleItem item, PriceTable prices);
    }

    /**
     * 文档Presenter接口
     */
    interface DocumentPresenter extends SubscribeCallback {
        void loadMemberCourses(long memberId);                                   // 获取会员套餐
        /**
         * DocumentApi has no method that takes an Order; its saveDraft takes a String map.
         */
        void saveDocument(Order document);                      // 保存文档
        void loadMemberDetail(long memberId);                   // 获取会员详情
        void loadMemberCoupons(long memberId);
        void loadCardDiscount(long cardId, boolean reload);
        /**
         * Takes an Order, as saveDocument does.
         */
        void updateDocument(Order document);                // 更新文档
        void loadMemberCards(long memberId);
        /**
         * Works on one SaleItem, while loadCardPrices takes a list of them.
         */
        void loadItemCardPrices(long cardId, SaleItem item);
        void loadItemDetail(SaleItem item);
        /**
         * Takes the whole MemberProfile, while recordRecentMember in DocumentApi takes a String
         * id.
         */
        void recordRecentMember(MemberProfile member);
        /**
         * Takes one card id and a list of items, while fetchCardPrices takes the card id plus
         * goods and services strings.
         */
        void loadCardPrices(long cardId, List<SaleItem> items);
        void loadNewOrder();
    }
}
