/*
 * Fills MemberSearchActivity's presenter field with a ProjectPresenter from a Dagger Provider.
 * injectMembers rejects a null activity with NullPointerException, then assigns whatever the
 * provider's get() returns on that call. The constructor guards against a null provider only
 * through an assert, which runs only when assertions are enabled.
 */
package com.mitefen.paperless.ui.activity;

import com.mitefen.paperless.f.a.ProjectContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MemberSearchActivityMembersInjector
    implements MembersInjector<MemberSearchActivity> {
  private final Provider<ProjectContract.ProjectPresenter> presenterProvider;

  public MemberSearchActivityMembersInjector(
      Provider<ProjectContract.ProjectPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MemberSearchActivity> create(
      Provider<ProjectContract.ProjectPresenter> presenterProvider) {
    return new MemberSearchActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MemberSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
