/*
 * Builds a LabelPresenter on each get() by drawing a view and an api from its providers and
 * passing both to ActivityModule.providePresenter, then rejecting a null result. Every call goes
 * through the providers again, so nothing is reused from an earlier call.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.mitefen.paperless.f.a.LabelContract;

public final class LabelPresenterFactory implements Factory<LabelContract.LabelPresenter> {
  private final ActivityModule module;
  private final Provider<LabelContract.LabelView> viewProvider;
  private final Provider<LabelContract.LabelApi> apiProvider;

  @Override
  public LabelContract.LabelPresenter get() {
    return providePresenter();
  }

  public LabelPresenterFactory(
      ActivityModule module,
      Provider<LabelContract.LabelView> viewProvider,
      Provider<LabelContract.LabelApi> apiProvider) {
    // These asserts are skipped unless assertions are enabled, leaving a null dependency to fail
    // later in providePresenter.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public LabelContract.LabelPresenter providePresenter() {
    // The view is fetched before the api, since Java evaluates arguments left to right.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LabelContract.LabelPresenter> create(
      ActivityModule module,
      Provider<LabelContract.LabelView> viewProvider,
      Provider<LabelContract.LabelApi> apiProvider) {
    return new LabelPresenterFactory(module, viewProvider, apiProvider);
  }
}
