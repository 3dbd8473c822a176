package com.mitefen.paperless.f.a;

import com.mitefen.paperless.model.Order;
import com.mitefen.paperless.model.Order2;
import com.mitefen.paperless.model.OrderPage;
import com.mitefen.paperless.model.PageResult2;
import com.mitefen.paperless.model.StatusFlag;
import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.SubscribeCallback;
import com.mitefen.paperless.f.d.BaseView;

import java.util.List;

/**
 * 日历页MVP契约接口（容器类）
 */
public interface ScheduleContract {

    /** 日历APP接口 */
    interface ScheduleApi {
        /**
         * Pending and paid orders are both asked for by an int page number.
         */
        ApiRequest<PageResult2> fetchPendingOrders(int page);
        ApiRequest<OrderPage> fetchPaidOrders(int page);
        ApiRequest<StatusFlag> voidOrder(String salonCode, String systemCode);
    }

    /**
     * 日历视图
     */
    interface ScheduleView extends BaseView {

        // 业务处理
        void showError(String message);                                             // 显示错误
        void showMessage(String message);                                             // 显示消息
        void showStatus(String status);                                             // 显示状态
        void showOrderVoided(String systemCode, StatusFlag flag);
        /**
         * page is passed separately from the list; isLastPage is passed alongside it.
         */
        void showPendingOrders(List<Order> orders, int page, boolean isLastPage);
        void showPaidOrders(List<Order2> orders, int page, boolean isLastPage);
    }

    /** 日历Presenter接口 */
    interface SchedulePresenter extends SubscribeCallback {
        /**
         * loadPaidOrders and loadPendingOrders use the same int page as the Api.
         */
        void loadPendingOrders(int page);
        void loadPaidOrders(int page);
        void voidOrder(String salonCode, String systemCode);
    }
}
