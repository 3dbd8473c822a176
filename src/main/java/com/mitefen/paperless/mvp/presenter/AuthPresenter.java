/*
 * Signs a staff member in with account and password through the PasswordApi and reports the
 * outcome to the PasswordView. Status failures and thrown errors both go to showResetError. The
 * request is passed to bindLifecycle along with this presenter.
 */
package com.mitefen.paperless.mvp.presenter;

import com.mitefen.paperless.PaperlessApplication;
import com.mitefen.paperless.f.a.PasswordContract;

public class AuthPresenter extends BasePresenter implements PasswordContract.PasswordPresenter {

    private PasswordContract.PasswordView view;
    private PasswordContract.PasswordApi model;

    public AuthPresenter(PasswordContract.PasswordApi model, PasswordContract.PasswordView view) {
        this.model = model;
        this.view = view;
    }

    /**
     * The account and password go to staffLogin. On success, the session user and token are
     * replaced before showVerified runs.
     */
    @Override
    public void login(String account,String password) {
        model.staffLogin(account,  password)
                .subscribe(result -> {
                    // The user and token are both stored before showVerified runs, so anything the
                    // view does there already sees the new session.
                    PaperlessApplication.getInstance().setCurrentUser(result.staff);
                    PaperlessApplication.getInstance().setToken(result.accessToken);
                    view.showVerified(result.accessToken,result.staff);
                },(status,msg,obj)->view.showResetError(msg),
                th -> view.showResetError(th.getMessage()))
        .bindLifecycle(this);
    }
}
