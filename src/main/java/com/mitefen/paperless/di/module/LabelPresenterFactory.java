package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.mitefen.paperless.f.a.LabelContract;

public final class LabelPresenterFactory implements Factory<LabelContract.LabelPresenter> {
  private final ActivityModule module;
  private final Provider<LabelContract.LabelView> dependencyProvider;
  private final Provider<LabelContract.LabelApi> adapterProvider;

  @Override
  public LabelContract.LabelPresenter get() {
    return provideService();
  }

  public LabelPresenterFactory(
      ActivityModule module,
      Provider<LabelContract.LabelView> dependencyProvider,
      Provider<LabelContract.LabelApi> adapterProvider) {
    assert module != null;
    this.module = module;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public LabelContract.LabelPresenter provideService() {
    return Preconditions.checkNotNull(module.createService(dependencyProvider.get(), adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LabelContract.LabelPresenter> create(
      ActivityModule module,
      Provider<LabelContract.LabelView> dependencyProvider,
      Provider<LabelContract.LabelApi> adapterProvider) {
    return new LabelPresenterFactory(module, dependencyProvider, adapterProvider);
  }
}
