package com.mitefen.paperless.f.a;

import com.mitefen.paperless.model.LoginResult;
import com.mitefen.paperless.model.QrCodeInfo;
import com.mitefen.paperless.model.Salon;
import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.SubscribeCallback;
import com.mitefen.paperless.f.d.BaseView;

/**
 * 账号管理MVP契约接口（容器类）
 */
public interface AccountContract {

    /**
     * 账号APP接口
     */
    interface AccountApi {
        ApiRequest<LoginResult> checkQrLogin(String qrToken);                          // 查询二维码登录结果
        /**
         * deviceLogin and checkQrLogin both yield a LoginResult; fetchQrCode yields a
         * QrCodeInfo.
         */
        ApiRequest<LoginResult> deviceLogin(String appId, String appSecret);     // 设备登录
        ApiRequest<QrCodeInfo> fetchQrCode();
    }

    /**
     * 账号管理视图
     */
    interface AccountView extends BaseView {

        // 业务处理
        void showAccountError(String message);                // 显示错误
        void showQrCodeError(String message);            // 显示二维码加载错误
        void showQrCode(String qrCode, String qrToken);       // 显示登录二维码
        void showSession(Salon session);
    }

    /**
     * 账号管理Presenter接口
     */
    interface AccountPresenter extends SubscribeCallback {
        /**
         * pollQrLogin takes the polling interval in milliseconds, while the Api methods take
         * strings.
         */
        void pollQrLogin(long intervalMillis);                          // 轮询二维码登录结果
        void login(String code);
        void stopQrLoginPoll();
        void loadQrCode();
    }

}
