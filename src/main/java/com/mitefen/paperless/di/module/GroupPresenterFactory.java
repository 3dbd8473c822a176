/*
 * Builds a GroupPresenter on each get() by drawing one view and one api from the injected
 * providers and passing them to PresenterUiModule.providePresenter, which returns a new
 * ItemPresenter. No result is cached, so two calls give two presenters.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.mitefen.paperless.f.a.GroupContract;

public final class GroupPresenterFactory implements Factory<GroupContract.GroupPresenter> {
  private final PresenterUiModule module;
  private final Provider<GroupContract.GroupView> viewProvider;
  private final Provider<GroupContract.GroupApi> apiProvider;

  @Override
  public GroupContract.GroupPresenter get() {
    return providePresenter();
  }

  public GroupPresenterFactory(
      PresenterUiModule module,
      Provider<GroupContract.GroupView> viewProvider,
      Provider<GroupContract.GroupApi> apiProvider) {
    // The asserts check only when the JVM runs with assertions enabled; otherwise a null provider
    // is kept and fails inside providePresenter.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public GroupContract.GroupPresenter providePresenter() {
    // Arguments are evaluated left to right, so the view is fetched before the api.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupContract.GroupPresenter> create(
      PresenterUiModule module,
      Provider<GroupContract.GroupView> viewProvider,
      Provider<GroupContract.GroupApi> apiProvider) {
    return new GroupPresenterFactory(module, viewProvider, apiProvider);
  }
}
