/*
 * Supplies the login screen's parts: the AccountView passed to the constructor, a new
 * LoginPresenter pairing a view with an api, and a new AccountApiImpl each call; the Login
 * factories in this package call these package-private methods.
 */
package com.mitefen.paperless.di.module;

import com.mitefen.paperless.f.a.AccountContract;
import com.mitefen.paperless.api.impl.AccountApiImpl;
import com.mitefen.paperless.mvp.presenter.LoginPresenter;

public class LoginModule {

    private AccountContract.AccountView accountView;

    public LoginModule(AccountContract.AccountView accountView) {
        this.accountView = accountView;
    }

    AccountContract.AccountView provideView() {
        return accountView;
    }

    AccountContract.AccountPresenter providePresenter(AccountContract.AccountView accountView, AccountContract.AccountApi accountApi) {
        return new LoginPresenter(accountView, accountApi);
    }

    AccountContract.AccountApi provideApi() {
        return new AccountApiImpl();
    }
}
