/*
 * Supplies the staff login screen's parts from one PasswordView: it returns that view, builds an
 * AuthPresenter from an api and a view, and creates a new PaymentApi on each call; these
 * package-private methods are reached from this package.
 */
package com.mitefen.paperless.di.module;

import com.mitefen.paperless.f.a.PasswordContract;
import com.mitefen.paperless.api.impl.PaymentApi;
import com.mitefen.paperless.mvp.presenter.AuthPresenter;

public class StaffLoginModule {

    private PasswordContract.PasswordView passwordView;

    public StaffLoginModule(PasswordContract.PasswordView passwordView) {
        this.passwordView = passwordView;
    }

    /**
     * Returns the stored view as is, null included.
     */
    PasswordContract.PasswordView provideView() {
        return passwordView;
    }

    /**
     * AuthPresenter takes the api first and the view second, the reverse of this method's
     * parameters; keep that order when editing.
     */
    PasswordContract.PasswordPresenter providePresenter(PasswordContract.PasswordView passwordView, PasswordContract.PasswordApi passwordApi) {
        return new AuthPresenter(passwordApi, passwordView);
    }

    /**
     * Returns a new PaymentApi on every call.
     */
    PasswordContract.PasswordApi provideApi() {
        return new PaymentApi();
    }
}
