/*
 * Checks out orders and asks the server to split each sale line's performance and commission among
 * its staff. calculatePerformance derives a base amount per line from sell price and cost rules.
 * It packs lines that have auto-calculated staff into ProjectOrder entries and sends them as one
 * JSON array. Each returned result is written back into the matching SaleItem's staff entries
 * through applyPerformanceResult and applyItemResult. The view then receives the same, now
 * updated, Order object.
 */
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


        // Success only calls showEmptyState; status failures and thrown errors both reach
        // showLabelError.
        model.checkout(order)
                .subscribe(result -> {
                    view.showEmptyState();
                   },
                        (status,msg,obj)->view.showLabelError(msg),
                        th -> view.showLabelError(th.getMessage()))
                .bindLifecycle(this);
    }

    /**
     * Reads getDiscountType, not itemType; the result is sent as isUseCourse.
     */
    private boolean  usesCourse(SaleItem item){
        return item.getDiscountType() == 1;
    }

    @Override
    public void calculatePerformance(Order order,int performanceDiscount) {
        List<ProjectOrder> orderItems = new ArrayList<>();

        // Computed once for the whole order, so every line gets the same isCardPay.
        boolean hasCard = hasCardPay(order);



        // index counts every line, including lines not sent, so orderIndex is the line's position
        // in order.orderItems.
        int index= 0;
        long amount = 0;
        if (order.orderItems != null) {
            for (SaleItem item : order.orderItems) {
                // amount is declared outside the loop, so it is reset for each line; without this,
                // a line would add on to the previous line's amount.
                amount = 0;
                if (item.getDiscountType() == 1) {//服务
                   // Discount type 1 lines subtract only their own cost: sellPrice 3000 with cost
                   // 500 gives 2500.
                   amount += (item.sellPrice - item.cost);
                }else{
                    long projectCost = 0;
                    // costType 1 is a fixed amount per unit. Type 2 is a rate out of 10000
                    // applied to sellPrice: sellPrice 5000 with cost 1500 gives 750.
                    // longValue drops the fraction, so 333 at rate 1 gives 0.
                    if (item.project.costType == 1){
                        projectCost = item.project.cost * item.quantity;
                    }else if (item.project.costType == 2){
                        BigDecimal price = new BigDecimal(item.sellPrice);
                        BigDecimal rate = new BigDecimal(item.project.cost);
                        BigDecimal result = price.multiply(rate).divide(new BigDecimal(10_000));
                        projectCost =  result.longValue();
                    }
                    //优惠价商品
                    long couponCost = 0;
                    // Only discount type 2 lines carry a coupon cost, and for them
                    // variousDiscount.coupon must be non-null. A coupon with costType 2 takes a
                    // rate out of 10000 on coupon.price; costType 1 is a fixed amount. For
                    // example, sellPrice 5000 minus project cost 750, a fixed coupon cost of 200
                    // and item.cost 100 gives 3950.
                    if (item.getDiscountType() == 2) {
                        SaleItem.CouponDiscount coupon = item.variousDiscount.coupon;
                        if (coupon.costType == 2){
                            BigDecimal price = new BigDecimal(coupon.price);
                            BigDecimal rate = new BigDecimal(coupon.cost);
                            BigDecimal result = price.multiply(rate).divide(new BigDecimal(10_000));
                            couponCost =  result.longValue();
                        }else if (coupon.costType == 1){
                            couponCost = coupon.cost;
                        }
                    }

                    amount += (item.sellPrice - projectCost - couponCost - item.cost);
                }

                // sellPrice 1000 against 1200 of costs gives 0, not -200.
                if (amount < 0) {
                    amount = 0;
                }

                ProjectOrder projectOrder = new ProjectOrder();
                projectOrder.projectId = item.projectId;
                projectOrder.projectType = item.itemType;
                projectOrder.isCardPay = hasCard? 1:0;
                projectOrder.isUseCourse = usesCourse(item)? 1:0;
                projectOrder.quantity = item.quantity;
                projectOrder.origin = amount;
                projectOrder.orderIndex = index++;
                projectOrder.discount = performanceDiscount;
                projectOrder.orderData = item;
                // Stored on every line, even one that is not sent.
                item.performance = amount;

                if (item.staffItems != null) {
                    List<ProjectOrder.StaffAssignment> assignments = new ArrayList<>();
                    for (StaffCommission staffItem : item.staffItems) {
                        // Only staff with autoCalcFlag set go to the server. An item with none of
                        // them is left out of the request.
                        if (!staffItem.autoCalcFlag) {
                            continue;
                        }
                        ProjectOrder.StaffAssignment assignment = new ProjectOrder.StaffAssignment();
                        assignment.isSpecify = staffItem.isSpecify;
                        assignment.staffId = staffItem.staff.staffId;
                        assignment.titleId = staffItem.staff.titleId;
                        assignment.stepId = staffItem.step.id;
                        assignments.add(assignment);
                    }
                    if (assignments.size() > 0) {
                        projectOrder.staffItems = assignments;
                    }
                }


                if (projectOrder.staffItems != null && projectOrder.staffItems.size() > 0) {
                    orderItems.add(projectOrder);
                }
            }
        }

        // With nothing to send, no request is made. The order is shown with only the performance
        // values written above.
        if (orderItems.size() == 0) {

            view.showDocument(order);
            return;
        }

        String json = new Gson().toJson(orderItems);

        model.calculatePerformance(json)
                .subscribe(list->{
                    // Results are paired by position. The server's list must follow the order of
                    // the sent array and be no longer than it.
                    for (int i = 0; i < list.size() ; i++) {
                        StaffPerformanceWrapper wrapper = list.get(i);
                        ProjectOrder item = orderItems.get(i);
                        applyPerformanceResult(item.orderData, wrapper);
                    }

                    view.showDocument(order);
                },
                        (status,msg,result)->view.showStatus(msg),
                        th -> view.showLabelError(th.getMessage()))
                .bindLifecycle( this);

    }

    /**
     * Visits every staff entry of the line, including those without autoCalcFlag, so those entries
     * can also take a matching result.
     */
    private void applyPerformanceResult(SaleItem item, StaffPerformanceWrapper data) {
        for (StaffCommission staffItem : item.staffItems) {
            applyItemResult(item.itemType, staffItem, data);
        }
    }

    /**
     * For service lines (itemType 1) a result must match both staff and step, so one person on two
     * steps gets each step's numbers. For goods lines (itemType 2) the staff alone decides. The
     * first match wins, and its numbers go on both the entry and its staff. Other types, and
     * entries with no match, are left as they were.
     */
    private void  applyItemResult(int itemType, StaffCommission staffItem, StaffPerformanceWrapper data){
        for (StaffPerformanceWrapper.StaffPerformance result : data.staffItems) {
            if (itemType == 1) {
                if (staffItem.staff.staffId == result.staffId && staffItem.step.id == result.stepId) {//根据员工
                    staffItem.staff.commission = result.commission;
                    staffItem.staff.performance = result.performance;
                    staffItem.commission = result.commission;
                    staffItem.performance = result.performance;

                    break;
                }
            }else if (itemType == 2) {
                if (staffItem.staff.staffId == result.staffId) {//根据员工
                    staffItem.staff.commission = result.commission;
                    staffItem.staff.performance = result.performance;
                    staffItem.commission = result.commission;
                    staffItem.performance = result.performance;

                    break;
                }
            }
        }
    }

    // only the first card payment (type 1) is checked
    private boolean hasCardPay(Order order) {
        // Without payWays or a type 1 payment the result is false. With type 1 entries of 0 and
        // then 500, the result is false.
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
