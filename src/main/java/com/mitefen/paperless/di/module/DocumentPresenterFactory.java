package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.mitefen.paperless.f.a.DocumentContract;

public final class DocumentPresenterFactory implements Factory<DocumentContract.DocumentPresenter> {
  private final FragmentModule module;
  private final Provider<DocumentContract.DocumentView> dependencyProvider;
  private final Provider<DocumentContract.DocumentApi> adapterProvider;

  @Override
  public DocumentContract.DocumentPresenter get() {
    return provideService();
  }

  public DocumentPresenterFactory(
      FragmentModule module,
      Provider<DocumentContract.DocumentView> dependencyProvider,
      Provider<DocumentContract.DocumentApi> adapterProvider) {
    assert module != null;
    this.module = module;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public DocumentContract.DocumentPresenter provideService() {
    return Preconditions.checkNotNull(module.createService(dependencyProvider.get(), adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DocumentContract.DocumentPresenter> create(
      FragmentModule module,
      Provider<DocumentContract.DocumentView> dependencyProvider,
      Provider<DocumentContract.DocumentApi> adapterProvider) {
    return new DocumentPresenterFactory(module, dependencyProvider, adapterProvider);
  }
}
