package com.mitefen.paperless.mvp.presenter;

import com.google.gson.Gson;
import com.mitefen.paperless.model.OrderPay;
import com.mitefen.paperless.model.Order;
import com.mitefen.paperless.model.ProjectOrder;
import com.mitefen.paperless.model.SaleItem;
import com.mitefen.paperless.model.StaffCommission;
import com.mitefen.paperless.model.StaffPerformanceWrapper;
import com.mitefen.paperless.f.a.LabelContract;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CheckoutPresenter extends BasePresenter implements LabelContract.LabelPresenter {

    private LabelContract.LabelView view;
    private LabelContract.LabelApi model;

    public CheckoutPresenter(LabelContract.LabelApi model, LabelContract.LabelView view) {
        this.view = view;
        this.model = model;

    }

    @Override
    public void checkout(Order order) {


        model.checkout(order)
                .subscribe(result -> {
                    view.showEmptyState();
                   },
                        (status,msg,obj)->view.showLabelError(msg),
                        th -> view.showLabelError(th.getMessage()))
                .bindLifecycle(this);
    }

    /**
     * Reads getDiscountKind, not itemType; the result is sent as isUseCourse.
     */
    private boolean  isServiceItem(SaleItem item){
        return item.getDiscountType() == 1;
    }

    /**
     * Builds one ProjectOrder per sale item that has at least one auto-calculated staff entry,
     * sends them as JSON, and writes the returned figures back onto the sale items. If no item
     * qualifies, the order is shown unchanged and no request is made.
     */
    @Override
    public void calculatePerformance(Order order,int callTimes) {
        List<ProjectOrder> orderItems = new ArrayList<>();

        boolean hasCard = hasCardPay(order);



        int index= 0;
        long amount = 0;
        if (order.orderItems != null) {
            for (SaleItem item : order.orderItems) {
                // Reset per item; the outer variable only keeps the last item's value.
                amount = 0;
                if (item.getDiscountType() == 1) {//服务
                   amount += (item.sellPrice - item.cost);
                }else{
                    long s = 0;
                    // costType 1 is a fixed amount per unit. Type 2 is a rate out of 10000
                    // applied to sellPrice: sellPrice 5000 with cost 1500 gives 750.
                    // longValue drops the fraction, so 333 at rate 1 gives 0.
                    if (item.project.costType == 1){
                        s = item.project.cost * item.quantity;
                    }else if (item.project.costType == 2){
                        BigDecimal price = new BigDecimal(item.sellPrice);
                        BigDecimal rate = new BigDecimal(item.project.cost);
                        BigDecimal result1 = price.multiply(rate).divide(new BigDecimal(10_000));
                        s =  result1.longValue();
                    }
                    //优惠价商品
                    long s2 = 0;
                    // A coupon deduction applies only for discount kind 2, and
                    // variousDiscount.coupon must then be non-null. costType 2 is a rate out of
                    // 10000 on the coupon price; costType 1 is a fixed amount.
                    if (item.getDiscountType() == 2) {
                        SaleItem.CouponDiscount discount2 = item.variousDiscount.coupon;
                        if (discount2.costType == 2){
                            BigDecimal price = new BigDecimal(discount2.price);
                            BigDecimal rate = new BigDecimal(discount2.cost);
                            BigDecimal result1 = price.multiply(rate).divide(new BigDecimal(10_000));
                            s2 =  result1.longValue();
                        }else if (discount2.costType == 1){
                            s2 = discount2.cost;
                        }
                    }

                    amount += (item.sellPrice - s - s2 - item.cost);
                }

                // Deductions larger than the price would make this negative, so it is clamped to
                // 0. The same value is written to item.performance.
                if (amount < 0) {
                    amount = 0;
                }

                ProjectOrder order2 = new ProjectOrder();
                order2.projectId = item.projectId;
                order2.projectType = item.itemType;
                order2.isCardPay = hasCard? 1:0;
                order2.isUseCourse = isServiceItem(item)? 1:0;
                order2.quantity = item.quantity;
                order2.origin = amount;
                // Incremented for every item, including those dropped below, so orderIndex is the
                // position in order.orderItems.
                order2.orderIndex = index++;
                order2.discount = callTimes;
                order2.orderData = item;
                item.performance = amount;

                if (item.staffItems != null) {
                    List<ProjectOrder.StaffAssignment> list = new ArrayList<>();
                    for (StaffCommission dish : item.staffItems) {
                        // Only staff marked for automatic calculation are sent. If none are,
                        // staffItems stays unset and the item is skipped.
                        if (!dish.autoCalcFlag) {
                            continue;
                        }
                        ProjectOrder.StaffAssignment model = new ProjectOrder.StaffAssignment();
                        model.isSpecify = dish.isSpecify;
                        model.staffId = dish.staff.staffId;
                        model.titleId = dish.staff.titleId;
                        model.stepId = dish.step.id;
                        list.add(model);
                    }
                    if (list.size() > 0) {
                        order2.staffItems = list;
                    }
                }


                if (order2.staffItems != null && order2.staffItems.size() > 0) {
                    orderItems.add(order2);
                }
            }
        }

        if (orderItems.size() == 0) {

            view.showDocument(order);
            return;
        }

        String json = new Gson().toJson(orderItems);

        model.calculatePerformance(json)
                .subscribe(list->{
                    // The i-th result is applied to the i-th item sent, so the response must
                    // follow request order and must not be longer than orderItems.
                    for (int i = 0; i < list.size() ; i++) {
                        StaffPerformanceWrapper wrapper = list.get(i);
                        ProjectOrder item = orderItems.get(i);
                        applyDiscountResult(item.orderData, wrapper);
                    }

                    view.showDocument(order);
                },
                        (status,msg,result)->view.showStatus(msg),
                        th -> view.showLabelError(th.getMessage()))
                .bindLifecycle( this);

    }

    /**
     * Visits every staff entry of the item, including those not sent because autoCalcFlag was
     * false. An entry changes only if a matching result exists.
     */
    private void applyDiscountResult(SaleItem order2, StaffPerformanceWrapper data) {
        for (StaffCommission staffItem : order2.staffItems) {
            applyItemResult(order2.itemType, staffItem, data);
        }
    }

    private void  applyItemResult(int itemType, StaffCommission dish, StaffPerformanceWrapper data){
        for (StaffPerformanceWrapper.StaffPerformance item : data.staffItems) {
            // itemType 1 matches on both staff and step; itemType 2 matches on staff alone, so the
            // first result for that staff wins. Entries with no match keep their values.
            if (itemType == 1) {
                if (dish.staff.staffId == item.staffId && dish.step.id == item.stepId) {//根据员工
                    dish.staff.commission = item.commission;
                    dish.staff.performance = item.performance;
                    dish.commission = item.commission;
                    dish.performance = item.performance;

                    break;
                }
            }else if (itemType == 2) {
                if (dish.staff.staffId == item.staffId) {//根据员工
                    dish.staff.commission = item.commission;
                    dish.staff.performance = item.performance;
                    dish.commission = item.commission;
                    dish.performance = item.performance;

                    break;
                }
            }
        }
    }

    // only the first card payment (type 1) is checked
    private boolean hasCardPay(Order order) {
        if (order.payWays != null) {
            for (OrderPay pay : order.payWays) {
                if (pay.type == 1) {
                    return pay.amount > 0;
                }
            }
        }
        return false;
    }




}
