package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.mitefen.paperless.f.a.SettingsContract;

public final class HomePresenterFactory implements Factory<SettingsContract.SettingsPresenter> {
  private final HomeModule module;
  private final Provider<SettingsContract.SettingsView> dependencyProvider;
  private final Provider<SettingsContract.SettingsApi> adapterProvider;

  @Override
  public SettingsContract.SettingsPresenter get() {
    return provideService();
  }

  public HomePresenterFactory(
      HomeModule module,
      Provider<SettingsContract.SettingsView> dependencyProvider,
      Provider<SettingsContract.SettingsApi> adapterProvider) {
    assert module != null;
    this.module = module;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public SettingsContract.SettingsPresenter provideService() {
    return Preconditions.checkNotNull(module.createService(dependencyProvider.get(), adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsContract.SettingsPresenter> create(
      HomeModule module,
      Provider<SettingsContract.SettingsView> dependencyProvider,
      Provider<SettingsContract.SettingsApi> adapterProvider) {
    return new HomePresenterFactory(module, dependencyProvider, adapterProvider);
  }
}
