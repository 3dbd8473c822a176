/*
 * Fills HomeActivity's presenter field with a SettingsPresenter from a Dagger Provider. create is
 * a static factory with the same effect as the constructor. Each injectMembers call asks the
 * provider again. A null activity throws NullPointerException, and the constructor's assert checks
 * for null only when assertions are enabled.
 */
package com.mitefen.paperless.ui.activity;

import com.mitefen.paperless.f.a.SettingsContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<SettingsContract.SettingsPresenter> presenterProvider;

  public HomeActivityMembersInjector(
      Provider<SettingsContract.SettingsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<SettingsContract.SettingsPresenter> presenterProvider) {
    return new HomeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
