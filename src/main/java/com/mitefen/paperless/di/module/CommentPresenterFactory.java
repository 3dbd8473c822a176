package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.mitefen.paperless.f.a.CommentContract;

public final class CommentPresenterFactory implements Factory<CommentContract.CommentPresenter> {
  private final CommentModule module;
  private final Provider<CommentContract.CommentApi> adapterProvider;
  private final Provider<CommentContract.CommentView> dependencyProvider;

  @Override
  public CommentContract.CommentPresenter get() {
    return provideService();
  }

  public CommentPresenterFactory(
      CommentModule module,
      Provider<CommentContract.CommentApi> adapterProvider,
      Provider<CommentContract.CommentView> dependencyProvider) {
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  public CommentContract.CommentPresenter provideService() {
    return Preconditions.checkNotNull(module.createService(adapterProvider.get(), dependencyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentContract.CommentPresenter> create(
      CommentModule module,
      Provider<CommentContract.CommentApi> adapterProvider,
      Provider<CommentContract.CommentView> dependencyProvider) {
    return new CommentPresenterFactory(module, adapterProvider, dependencyProvider);
  }
}
