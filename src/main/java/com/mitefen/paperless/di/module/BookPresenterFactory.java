/*
 * Builds BookPresenters through BookModule, supplying the view and api from two providers given at
 * construction. get() delegates to providePresenter. That method first fetches the view, then the
 * api, passes them in that order to module.providePresenter, and rejects a null presenter with
 * NullPointerException. This factory caches nothing itself, so reuse depends on the providers and
 * on any wrapper placed around this factory.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.mitefen.paperless.f.a.BookContract;

public final class BookPresenterFactory implements Factory<BookContract.BookPresenter> {
  private final BookModule module;
  private final Provider<BookContract.BookView> viewProvider;
  private final Provider<BookContract.BookApi> apiProvider;

  @Override
  public BookContract.BookPresenter get() {
    return providePresenter();
  }

  public BookPresenterFactory(
      BookModule module,
      Provider<BookContract.BookView> viewProvider,
      Provider<BookContract.BookApi> apiProvider) {
    // These asserts only run with assertions enabled. Without them, a null module or provider
    // surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public BookContract.BookPresenter providePresenter() {
    // Both providers are queried on every call, so if they are not cached each presenter gets its
    // own view and api.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookContract.BookPresenter> create(
      BookModule module,
      Provider<BookContract.BookView> viewProvider,
      Provider<BookContract.BookApi> apiProvider) {
    return new BookPresenterFactory(module, viewProvider, apiProvider);
  }
}
