package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.mitefen.paperless.f.a.BookContract;

public final class BookPresenterFactory implements Factory<BookContract.BookPresenter> {
  private final BookModule module;
  private final Provider<BookContract.BookView> dependencyProvider;
  private final Provider<BookContract.BookApi> adapterProvider;

  @Override
  public BookContract.BookPresenter get() {
    return provideService();
  }

  public BookPresenterFactory(
      BookModule module,
      Provider<BookContract.BookView> dependencyProvider,
      Provider<BookContract.BookApi> adapterProvider) {
    assert module != null;
    this.module = module;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public BookContract.BookPresenter provideService() {
    return Preconditions.checkNotNull(module.createService(dependencyProvider.get(), adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookContract.BookPresenter> create(
      BookModule module,
      Provider<BookContract.BookView> dependencyProvider,
      Provider<BookContract.BookApi> adapterProvider) {
    return new BookPresenterFactory(module, dependencyProvider, adapterProvider);
  }
}
