/*
 * Drives order editing. It loads a new order, member details, cards, coupons, courses and card
 * prices through the DocumentApi, and saves drafts. saveDocument debounces through the single
 * cache field and startTimer, so only the last of several quick calls reaches saveDraft;
 * updateDocument saves at once. loadItemDetail fills a sale line with catalogue data from
 * EntityCache, or from the server on a miss, while keeping the line's own quantity and prices.
 * Each request is passed to bindLifecycle with this presenter.
 */
package com.mitefen.paperless.mvp.presenter;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mitefen.paperless.common.EntityCache;
import com.mitefen.paperless.common.Logger;
import com.mitefen.paperless.common.TimedIntCache;
import com.mitefen.paperless.model.Goods;
import com.mitefen.paperless.model.MemberProfile;
import com.mitefen.paperless.model.Order;
import com.mitefen.paperless.model.SaleItem;
import com.mitefen.paperless.f.a.DocumentContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BillingPresenter extends BasePresenter implements DocumentContract.DocumentPresenter {

    /**
     * One pending draft save: the order parameters, plus the millisecond they were captured, which
     * identifies the request when its timer fires.
     */
    class Cache{
        Map<String, String> params;
        long timestamp;

        public Cache(Map<String, String> params, long timestamp) {
            this.params = params;
            this.timestamp = timestamp;
        }
    }

    private DocumentContract.DocumentView view;
    private DocumentContract.DocumentApi model;
    /**
     * Latest pending save. Each saveDocument replaces it, and a timer submits only while this
     * still holds its own request.
     */
    private Cache cache = null;

    public BillingPresenter(DocumentContract.DocumentView view, DocumentContract.DocumentApi model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void recordRecentMember(MemberProfile member) {
        // memberId is sent as a String, and the response data is not used.
        model.recordRecentMember(member.memberId + "")
                .subscribe(result -> view.showLoading(),
                        (status, msg, result) -> view.hideLoading(),
                        throwable -> view.showError(throwable.getMessage()))
                .bindLifecycle( this);
    }

    @Override
    public void loadMemberCourses(long id) {
        // id is handed back with the courses, so the view gets the member they belong to.
        model.fetchMemberCourses(id + "")
                .subscribe(s -> view.showMemberCourses(id,s),
                        (status, msg, result) -> view.showError(msg),
                        throwable -> view.showError(throwable.getMessage()))
                .bindLifecycle( this);
    }

    @Override
    public void loadNewOrder() {
        model.newOrder()
                .subscribe(order -> {
                    // orderType and source are overwritten on the fetched order before the view
                    // sees it, whatever the server sent.
                    order.orderType = 0;
                    order.source = 1;
                    view.showDocument(order);
                },
                        (status,msg,result)->view.showMessage(msg),
                        th -> view.showError(th.getMessage()))
                .bindLifecycle(this);
    }


    @Override
    public void saveDocument(Order order) {
        if (order == null) {
            view.showWarning( "订单为空");
            return;
        }
        // The parameters are read at call time and stamped with the current millisecond, which
        // later tells this request apart from newer ones.
        Map<String, String> params = order.toParams();
        Cache request = new Cache(params,System.currentTimeMillis());
        startRequest(request);
    }

    @Override
    public void updateDocument(Order order) {
        if (order == null) {
            view.showWarning( "订单为空");
            return;
        }

        // Skips the debounce and leaves cache alone, so a save still pending from saveDocument
        // will also be sent.
        submitOrder(order.toParams());
    }

    /**
     *
     * @param request 延时请求缓存
     */
    private void startRequest(final Cache request) {
        if (cache != null) {
            cache = null;
        }
        cache = request;
        final long timestamp = request.timestamp;


        // Each call schedules its own 800 ms timer, and a timer submits only if cache still
        // carries its timestamp. With calls at 1000 and 1300 ms, the first timer fires at 1800,
        // finds 1300 and returns; the second fires at 2100 and submits. The timer handle is not
        // kept, so an outdated timer still fires and is only ignored.
        startTimer(800, () -> {
            if (cache == null || timestamp != cache.timestamp){
                Logger.debug("BillingPresenter","requst 过期");
                return;
            }

            submitOrder(cache.params);
        });
    }

    private void submitOrder(Map<String, String> params) {
        model.saveDraft(params)
                .subscribe(order -> view.showEmpty(),
                        (status, msg, result) -> {
                            // Status 1000 or 1001 is shown in a dialog, and any other status
                            // message as a warning. A successful save calls showEmpty.
                            if (status == 1000|| status == 1001){
                                view.showDialog(msg);
                            }else {
                                view.showWarning(msg);
                            }
                         },
                        throwable -> view.showError(throwable.getMessage()))
                .bindLifecycle( this);
    }

    @Override
    public void loadCardDiscount(long cardId,boolean reload) {
        // reload is not sent to the server; it is only passed back to showCardDiscount with the
        // result.
        model.fetchCardDiscount(cardId + "")
                .subscribe(o-> view.showCardDiscount(o,reload),
                        (status,msg,result)->view.showToast(msg),
                        th -> view.showError(th.getMessage()))
                .bindLifecycle(this);
    }

    /**
     * Fetches the member's cards and shows them; a status failure's message goes to
     * showMemberCardsError.
     */
    @Override
    public void loadMemberCards(long id) {
        model.fetchMemberCards(id + "")
                .subscribe(cards -> view.showMemberCards(cards) ,
                        (status,msg,result)->view.showMemberCardsError(msg),
                        (th) -> view.showError(th.getMessage()))

                .bindLifecycle(this);
    }

    @Override
    public void loadMemberDetail(long id) {
        model.fetchMemberDetail(id+"")
                .subscribe(member-> { view.showMember(member); },
                        (status,msg,result)->view.showMemberError(msg),
                        t ->view.showError(t.getMessage()))
                .bindLifecycle(this);
    }

    @Override
    public void loadMemberCoupons(long id) {
        // Detail and coupon status failures both go to showMemberError.
        model.fetchMemberCoupons(id+"")
                .subscribe(coupons->view.showMemberCoupons(id,coupons) ,
                        (s,msg,o) -> view.showMemberError(msg),
                        t ->view.showError(t.getMessage()))
                .bindLifecycle( this);
    }

    /**
     * Gson body for one service line; SerializedName sets the snake_case keys the server receives.
     */
    class ServiceParam{
        @SerializedName("service_id")
        public long serviceId;
        @SerializedName("service_class_id")
        public long serviceClassId;
    }

    /**
     * Gson body for one goods line, which also carries the parent class id.
     */
    class GoodsItem{
        @SerializedName("goods_id")
        public long goodsId;
        @SerializedName("goods_class_id")
        public long goodsClassId;
        @SerializedName("goods_class_pid")
        public long goodsClassPid;
    }

    /**
     * Serializes only lines with itemType 2 into a JSON array; those lines need a non-null
     * project. For lines of types 1, 2, 2 the array has two objects, and a list with no goods
     * gives "[]".
     */
    private String buildGoodsJson(List<SaleItem> sales) {
        List<GoodsItem> items = new ArrayList<>();
        for (SaleItem sale : sales) {
            if (sale.itemType != 2) {
                continue;
            }
            {
                GoodsItem item = new GoodsItem();
                item.goodsId = sale.project.id;
                item.goodsClassId = sale.project.classId;
                item.goodsClassPid = sale.project.classPid;
                items.add(item);
            }
        }

        return new Gson().toJson(items);
    }
    /**
     * Same pattern for itemType 1 lines, without a parent class id. Types 1, 2, 2 give a
     * one-object array.
     */
    private String buildServiceJson(List<SaleItem> sales) {

        List<ServiceParam> items = new ArrayList<>();
        for (SaleItem sale : sales) {
            if (sale.itemType != 1) {
                continue;
            }
            {
                ServiceParam item = new ServiceParam();
                item.serviceId = sale.project.id ;
                item.serviceClassId = sale.project.classId;
                items.add(item);
            }
        }

        return new Gson().toJson(items);
    }


    @Override
    public void loadCardPrices(long cardId, List<SaleItem> sales) {
        // Both arrays are built from the same list and sent together. A line whose itemType is
        // neither 1 nor 2 appears in neither.
        String goodsParams = buildGoodsJson(sales);
        String serviceParams = buildServiceJson(sales);

        model.fetchCardPrices(cardId + "",goodsParams,serviceParams)
                .subscribe(prices -> view.showCardPrices(prices),
                        (status,msg,result) ->view.showCardPricesError(msg),
                        th -> view.showError(th.getMessage()))
                .bindLifecycle(this);
    }


    @Override
    public void loadItemCardPrices(long cardId, SaleItem sale) {
        // The one sale is wrapped in a list so the same builders can be used, so at least one of
        // the two arrays is "[]". The prices are shown against this same sale object.
        List<SaleItem> sales = new ArrayList<>();
        sales.add(sale);

        //服务
        String serviceParams = buildServiceJson(sales);

        //商品
        String goodsParams = buildGoodsJson(sales);

        model.fetchCardPrices(cardId + "",goodsParams,serviceParams)
                .subscribe(prices -> view.showItemCardPrices(sale,prices),
                        (status,msg,result) ->view.showStatus(msg),
                        th -> view.showError(th.getMessage()))
                .bindLifecycle(this);
    }

    @Override
    public void loadItemDetail(SaleItem sale) {
        // Services come from EntityCache.getService when present. A fetched service is shown but
        // not stored, so the next call for that id fetches again. An itemType other than 1 or 2
        // matches neither branch, and nothing is shown.
        if (sale.itemType == 1) {
            com.mitefen.paperless.model.ServiceItem item = EntityCache.getService(sale.projectId);
            if (item != null) {
                SaleItem fullSale = item.toOrder();
                fullSale = copyOrderFields(sale,fullSale);
                view.showSaleItem(fullSale);
            }else{
                model.fetchServiceDetail(sale.projectId+"")
                        .subscribe(service -> {
                                    SaleItem fullSale = service.toOrder();
                                    fullSale = copyOrderFields(sale,fullSale);
                                    view.showSaleItem(fullSale);
                                },
                                (status,msg,result) ->view.showHint(msg),
                                th -> view.showError(th.getMessage()))
                        .bindLifecycle(this);

            }
        }else if (sale.itemType == 2){

            // A fetched goods entry is stored in EntityCache, so the next call for this projectId
            // takes the cached branch.
            Goods goods = EntityCache.getGoods(sale.projectId);
            if (goods != null){
                SaleItem fullSale = goods.toOrder();
                fullSale = copyOrderFields(sale,fullSale);
                view.showSaleItem(fullSale);
            }else {
                model.fetchGoodsDetail(sale.projectId + "")
                        .subscribe(fetchedGoods -> {
                                    if (fetchedGoods.salonExtends != null) {
                                        // When salonExtends is missing, no inventory value is
                                        // written for this id.
                                        TimedIntCache.putValue(fetchedGoods.goodsId, fetchedGoods.salonExtends.inventoryQuantity);
                                    }

                                    EntityCache.putGoods(fetchedGoods);

                                    SaleItem fullSale = fetchedGoods.toOrder();
                                    fullSale = copyOrderFields(sale,fullSale);
                                    view.showSaleItem(fullSale);
                                },
                                (status, msg, result) -> view.showHint(msg),
                                th -> view.showError(th.getMessage()))
                        .bindLifecycle(this);
            }
        }

    }

    /**
     * Keeps the catalogue data of fullSale but takes quantity, discounts and prices from sale. fullSale
     * is changed in place and returned.
     */
    private SaleItem copyOrderFields(SaleItem sale, SaleItem fullSale) {
        fullSale.quantity = sale.quantity;
        fullSale.variousDiscount = sale.variousDiscount;//系统内置优惠
        fullSale.originPrice = sale.originPrice;
        fullSale.sellPrice = sale.sellPrice;
        fullSale.deductAmount = sale.deductAmount;
        fullSale.discountRate = sale.discountRate;
        fullSale.memberFixedPrice = sale.memberFixedPrice; //会员价
        fullSale.memberPriceType = sale.memberPriceType;
        return fullSale;
    }

}
