/*
 * Builds document presenters through FragmentModule. The view and api come from two providers
 * supplied at construction. get() delegates to providePresenter, which fetches the view first,
 * then the api, calls module.providePresenter with them in that order, and rejects a null
 * presenter with NullPointerException. This factory stores no presenter, so repeated calls build
 * new ones unless the caller caches them.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.mitefen.paperless.f.a.DocumentContract;

public final class DocumentPresenterFactory implements Factory<DocumentContract.DocumentPresenter> {
  private final FragmentModule module;
  private final Provider<DocumentContract.DocumentView> viewProvider;
  private final Provider<DocumentContract.DocumentApi> apiProvider;

  @Override
  public DocumentContract.DocumentPresenter get() {
    return providePresenter();
  }

  public DocumentPresenterFactory(
      FragmentModule module,
      Provider<DocumentContract.DocumentView> viewProvider,
      Provider<DocumentContract.DocumentApi> apiProvider) {
    // These asserts only run with assertions enabled. Without them, a null dependency causes a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public DocumentContract.DocumentPresenter providePresenter() {
    // Both providers are asked again on each call, so whether the view and api are shared depends
    // on those providers.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DocumentContract.DocumentPresenter> create(
      FragmentModule module,
      Provider<DocumentContract.DocumentView> viewProvider,
      Provider<DocumentContract.DocumentApi> apiProvider) {
    return new DocumentPresenterFactory(module, viewProvider, apiProvider);
  }
}
