/*
 * Produces a SettingsPresenter for each get() by taking a view and an api from its two providers
 * and handing them to HomeModule.providePresenter, which wraps them in a new SettingsPresenter.
 * Nothing is cached between calls.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.mitefen.paperless.f.a.SettingsContract;

public final class HomePresenterFactory implements Factory<SettingsContract.SettingsPresenter> {
  private final HomeModule module;
  private final Provider<SettingsContract.SettingsView> viewProvider;
  private final Provider<SettingsContract.SettingsApi> apiProvider;

  @Override
  public SettingsContract.SettingsPresenter get() {
    return providePresenter();
  }

  public HomePresenterFactory(
      HomeModule module,
      Provider<SettingsContract.SettingsView> viewProvider,
      Provider<SettingsContract.SettingsApi> apiProvider) {
    // Each assert runs only with assertions enabled, so in a normal run a null argument is stored
    // and only fails when providePresenter dereferences it.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public SettingsContract.SettingsPresenter providePresenter() {
    // The view provider is asked first, then the api provider, following Java's left-to-right
    // argument order.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsContract.SettingsPresenter> create(
      HomeModule module,
      Provider<SettingsContract.SettingsView> viewProvider,
      Provider<SettingsContract.SettingsApi> apiProvider) {
    return new HomePresenterFactory(module, viewProvider, apiProvider);
  }
}
