/*
 * Fills LoginActivity's presenter field with an AccountPresenter from a Dagger Provider. Every
 * injectMembers call takes a fresh get() from the provider, so the provider decides whether
 * instances are shared. A null activity throws NullPointerException. The assert in the constructor
 * is skipped unless assertions are enabled.
 */
package com.mitefen.paperless.ui.activity;

import com.mitefen.paperless.f.a.AccountContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<AccountContract.AccountPresenter> presenterProvider;

  public LoginActivityMembersInjector(
      Provider<AccountContract.AccountPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<AccountContract.AccountPresenter> presenterProvider) {
    return new LoginActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
