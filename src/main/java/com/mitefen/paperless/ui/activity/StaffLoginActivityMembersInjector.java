/*
 * Fills StaffLoginActivity's presenter field with a PasswordPresenter from a Dagger Provider.
 * injectMembers throws NullPointerException on a null activity and otherwise assigns the
 * provider's current get() result, fetched anew on every call. The constructor's null check on the
 * provider is an assert, so it does nothing unless assertions are enabled.
 */
package com.mitefen.paperless.ui.activity;

import com.mitefen.paperless.f.a.PasswordContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StaffLoginActivityMembersInjector implements MembersInjector<StaffLoginActivity> {
  private final Provider<PasswordContract.PasswordPresenter> presenterProvider;

  public StaffLoginActivityMembersInjector(
      Provider<PasswordContract.PasswordPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StaffLoginActivity> create(
      Provider<PasswordContract.PasswordPresenter> presenterProvider) {
    return new StaffLoginActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StaffLoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
