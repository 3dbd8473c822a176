/*
 * Declares the checkout screen's contract. LabelApi computes staff performance and commission from
 * order items and checks out an order. LabelView shows the resulting document, status text, an
 * empty state or an error. LabelPresenter exposes checkout and performance calculation and also
 * takes SubscribeCallback lifecycle calls.
 */
package com.mitefen.paperless.f.a;

import com.mitefen.paperless.model.Order;
import com.mitefen.paperless.model.StaffPerformanceWrapper;
import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.SubscribeCallback;
import com.mitefen.paperless.f.d.BaseView;

import java.util.List;

/**
 * 标签页MVP契约接口（容器类）
 */
public interface LabelContract {

    /** 
     * 标签APP接口 
     */
    interface LabelApi {
        /**
         * Order items arrive as one String, and the result is a list of StaffPerformanceWrapper.
         */
        ApiRequest<List<StaffPerformanceWrapper>> calculatePerformance(String orderItems);                        // 计算员工业绩和提成
        /**
         * Takes an Order and yields an Order, the type showDocument takes.
         */
        ApiRequest<Order> checkout(Order order);                // 结账
    }

    /**
     * 标签视图
     */
    interface LabelView extends BaseView {

        // 业务处理
        void showLabelError(String message);                                         // 显示错误
        void showEmptyState();
        void showDocument(Order document);
        void showStatus(String message);                     // 显示状态
    }

    /**
     * 标签Presenter接口
     */
    interface LabelPresenter extends SubscribeCallback {
        /**
         * calculatePerformance takes the same order plus the performance discount.
         */
        void checkout(Order order);                                    // 结账
        void calculatePerformance(Order order, int performanceDiscount);
    }

}
