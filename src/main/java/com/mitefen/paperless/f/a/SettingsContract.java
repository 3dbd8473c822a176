package com.mitefen.paperless.f.a;

import com.mitefen.paperless.model.ObjectList;
import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.SubscribeCallback;
import com.mitefen.paperless.f.d.BaseView;

/**
 * 设置页MVP契约接口（容器类）
 */
public interface SettingsContract {

    /**
     * 设置APP接口
     */
    interface SettingsApi {
        /**
         * Takes no arguments: the stored session token names the session to end.
         */
        ApiRequest<ObjectList> logout();
    }

    /**
     * 设置视图
     */
    interface SettingsView extends BaseView {

        // 业务处理
        void showError(String message);                          // 显示错误
        /**
         * Success carries no message, unlike showError.
         */
        void showSuccess();                                      // 成功处理
    }

    /**
     * 设置Presenter接口
     */
    interface SettingsPresenter extends SubscribeCallback {
        /** 刷新数据 */
        void logout();
    }
}
