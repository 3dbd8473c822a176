package com.mitefen.paperless.mvp.presenter;

import android.text.TextUtils;

import com.mitefen.paperless.PaperlessApplication;
import com.mitefen.paperless.common.ToastUtil;
import com.mitefen.paperless.f.EmptyCallback;
import com.mitefen.paperless.f.a.AccountContract;

public class LoginPresenter extends BasePresenter implements AccountContract.AccountPresenter{


    private AccountContract.AccountView view;
    private AccountContract.AccountApi model;
    private EmptyCallback pollCountdown;
    private String qrCode;
    private String qrToken;

    public LoginPresenter(AccountContract.AccountView view, AccountContract.AccountApi model) {
        this.view = view;
        this.model = model;
    }

    /**
     * The code argument is not used. A thrown error goes to a toast and the stack trace rather than
     * to the view.
     */
    @Override
    public void login(String code) {
        model.deviceLogin("YOUR_APP_ID",  "YOUR_APP_SECRET")
                .subscribe(o->{
                    // The application token and user are set before showSession runs.
                    PaperlessApplication.getInstance().setToken(o.accessToken);
                    PaperlessApplication.getInstance().setCurrentUser(o.staff);
                    view.showSession(o.staff);
                },(status, msg, result) -> {
                    view.showAccountError(msg);

                },error->{
                    ToastUtil.show( error.getMessage());
                    error.printStackTrace();
                }).bindLifecycle(this);
    }



    @Override
    public void loadQrCode() {
        model.fetchQrCode()
                .subscribe(info -> {
                    // Stores the qrCode and qrToken pair that pollQrLogin needs. Until this
                    // succeeds, pollQrLogin returns without starting anything.
                    qrCode = info.qrCode;
                    qrToken = info.qrToken;
                    view.showQrCode(info.qrCode, info.qrToken);
                },(status,msg,result)->view.showQrCodeError(msg),
                (throwable) ->
                        view.showAccountError(throwable.getMessage()))
                .bindLifecycle(this);
    }

    /**
     * Any previous countdown is cancelled first, so at most one is pending. A new one starts only
     * when both values from loadQrCode are present.
     */
    @Override
    public void pollQrLogin(long intervalMillis) {
        if (pollCountdown != null) {
            pollCountdown.onDone();
            pollCountdown = null;
        }
        if(TextUtils.isEmpty(qrCode) || TextUtils.isEmpty(qrToken)){
            return;
        }

        pollCountdown = startCountdown(intervalMillis, () -> {
            // Status failures of this request are ignored.
            model.checkQrLogin(qrToken)
                    .subscribe(o -> {
                                PaperlessApplication.getInstance().setToken(o.accessToken);
                                PaperlessApplication.getInstance().setCurrentUser(o.staff);
                                view.showSession(o.staff);
                    },
                            (s, msg, o) -> {

                            },
                            (throwable) ->
                                    view.showAccountError(throwable.getMessage()))
                    .bindLifecycle(this);
        });


    }

    /**
     * Only cancels the pending countdown.
     */
    @Override
    public void stopQrLoginPoll() {
        if (pollCountdown != null) {
            pollCountdown.onDone();
            pollCountdown = null;
        }
    }




}
