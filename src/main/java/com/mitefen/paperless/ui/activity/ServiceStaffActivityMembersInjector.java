/*
 * Fills ServiceStaffActivity's presenter field with a CategoryPresenter obtained from a Dagger
 * Provider. create and the constructor build the same injector. injectMembers throws
 * NullPointerException for a null activity; otherwise it asks the provider on each call, so
 * sharing depends on the provider. The constructor's null check is an assert, active only with
 * assertions enabled.
 */
package com.mitefen.paperless.ui.activity;

import com.mitefen.paperless.f.a.CategoryContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ServiceStaffActivityMembersInjector implements MembersInjector<ServiceStaffActivity> {
  private final Provider<CategoryContract.CategoryPresenter> presenterProvider;

  public ServiceStaffActivityMembersInjector(
      Provider<CategoryContract.CategoryPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServiceStaffActivity> create(
      Provider<CategoryContract.CategoryPresenter> presenterProvider) {
    return new ServiceStaffActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServiceStaffActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
