package com.mitefen.paperless.f.a;

import com.mitefen.paperless.model.NamedRef;
import com.mitefen.paperless.model.ObjectList;
import com.mitefen.paperless.model.RoundConfig;
import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.SubscribeCallback;
import com.mitefen.paperless.f.d.BaseView;

import java.util.List;

/**
 * MVP契约接口（容器类）
 */
public interface BookContract {

    /**
     * APP接口
     */
    interface BookApi {
        /**
         * sortRounds takes a department and its round ids, sortRoundStaff a round and its staff ids.
         */
        ApiRequest<ObjectList> sortRounds(String departmentId, List<String> roundRuleIds);
        ApiRequest<RoundConfig> sortRoundStaff(String roundRuleId, List<String> staffIds);
        /**
         * newStatus is the status the staff member moves to, currentStatus the one it has now.
         */
        ApiRequest<RoundConfig> changeStaffStatus(String roundRuleId, String staffId, int newStatus, int currentStatus);
        ApiRequest<List<RoundConfig>> fetchRounds(String departmentId);
        ApiRequest<List<NamedRef>> fetchDepartments();
    }

    /**
     * 视图
     */
    interface BookView extends BaseView {

        // 业务处理
        void showWarn(String message);                                   // 显示警告
        void showNotice(String message);                                   // 显示提示
        void showEmpty();                                   // 显示空信息
        void showStaffStatusError(String message);                                   // 显示错误
        void showBookError(String message);
        void showDepartmentsError(String message);
        void showRound(RoundConfig round);
        void showRounds(List<RoundConfig> rounds);
        void showDepartments(List<NamedRef> departments);
    }

    /**
     * Presenter接口
     */
    interface BookPresenter extends SubscribeCallback {
        /**
         * As a SubscribeCallback, the presenter is told when each bound request starts and ends.
         */
        void loadRounds(String departmentId);
        void sortRoundStaff(String roundRuleId, List<String> staffIds);
        void sortRounds(String departmentId, List<String> roundRuleIds);
        void loadDepartments();
        /**
         * newStatus is the status the staff member moves to, currentStatus the one it has now.
         */
        void changeStaffStatus(String roundRuleId, String staffId, int newStatus, int currentStatus);
    }
}
