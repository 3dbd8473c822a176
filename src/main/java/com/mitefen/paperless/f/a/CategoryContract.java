/*
 * Declares the category screen's contract. CategoryApi returns ApiRequest wrappers for staff,
 * service step and round lists, and CategoryView receives those lists plus error, warning and
 * message strings. CategoryPresenter lists the load actions and also takes subscription lifecycle
 * calls through SubscribeCallback.
 */
package com.mitefen.paperless.f.a;

import com.mitefen.paperless.model.RoundConfig;
import com.mitefen.paperless.model.ServiceStep;
import com.mitefen.paperless.model.Staff;
import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.SubscribeCallback;
import com.mitefen.paperless.f.d.BaseView;

import java.util.List;

/**
 * 分类页MVP契约接口（容器类）
 */
public interface CategoryContract {

    /** 分类APP接口 */
    interface CategoryApi {
        /**
         * Takes no id, unlike the step and round lookups.
         */
        ApiRequest<List<Staff>> fetchStaffs();                                      // 获取员工列表
        /**
         * Step and round lookups take a String id, while presenter methods take long ids.
         */
        ApiRequest<List<ServiceStep>> fetchServiceSteps(String serviceId);
        /**
         * Yields the List<RoundConfig> type that showRounds takes.
         */
        ApiRequest<List<RoundConfig>> fetchRounds(String departmentId);
    }

    /**
     * 分类视图
     */
    interface CategoryView extends BaseView {

        // 业务处理
        void showError(String errmsg);                                           // 显示错误
        /**
         * Warning and message each take a plain String, as showError does.
         */
        void showWarning(String message);                                            // 显示警告
        void showMessage(String message);                                             // 显示消息
        /**
         * showDepartmentStaffs and showStaffs take the same List<Staff>.
         */
        void showDepartmentStaffs(List<Staff> staffs);                             // 显示部门员工
        void showStaffs(List<Staff> staffs);                                   // 显示员工列表
        void showServiceSteps(List<ServiceStep> steps);
        void showRounds(List<RoundConfig> rounds);
    }

    /** 分类Presenter接口 */
    interface CategoryPresenter extends SubscribeCallback {
        /**
         * Takes a department id, while loadStaffs below takes none.
         */
        void loadDepartmentStaffs(long departmentId);
        void loadRounds(long departmentId);
        void loadServiceSteps(long serviceId);
        /**
         * Takes no id, like fetchStaffs.
         */
        void loadStaffs();
    }
}
