/*
 * Declares the staff login contract. PasswordApi signs in with an account and password, and
 * PasswordView shows a token with its Salon or an error message. PasswordPresenter exposes login
 * and also takes SubscribeCallback lifecycle calls.
 */
package com.mitefen.paperless.f.a;

import com.mitefen.paperless.model.LoginResult;
import com.mitefen.paperless.model.Salon;
import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.SubscribeCallback;
import com.mitefen.paperless.f.d.BaseView;

/**
 * 密码重置MVP契约接口（容器类）
 */
public interface PasswordContract {

    /**
     * 密码重置APP接口 
     */
    interface PasswordApi {
        ApiRequest<LoginResult> staffLogin(String account, String password);
    }

    /**
     * 密码重置视图
     */
    interface PasswordView extends BaseView {

        // 业务处理
        void showResetError(String message);                          // 显示错误
        /**
         * Token and Salon come as separate arguments, not as one LoginResult.
         */
        void showVerified(String token, Salon salon);
    }

    /**
     * 密码重置Presenter接口
     */
    interface PasswordPresenter extends SubscribeCallback {
        void login(String account, String password);
    }

}
