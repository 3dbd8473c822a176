/*
 * Fills CollectMoneyActivity's presenter field with a LabelPresenter taken from a Dagger Provider.
 * injectMembers calls get() on every injection, so whether two activities share one presenter
 * depends only on the provider. A null activity throws NullPointerException. The constructor's
 * null check is a Java assert, which runs only when assertions are enabled.
 */
package com.mitefen.paperless.ui.activity;

import com.mitefen.paperless.f.a.LabelContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CollectMoneyActivityMembersInjector implements MembersInjector<CollectMoneyActivity> {
  private final Provider<LabelContract.LabelPresenter> presenterProvider;

  public CollectMoneyActivityMembersInjector(
      Provider<LabelContract.LabelPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CollectMoneyActivity> create(
      Provider<LabelContract.LabelPresenter> presenterProvider) {
    return new CollectMoneyActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CollectMoneyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
