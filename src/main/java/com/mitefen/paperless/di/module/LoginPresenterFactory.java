package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.mitefen.paperless.f.a.AccountContract;

public final class LoginPresenterFactory implements Factory<AccountContract.AccountPresenter> {
  private final LoginModule module;
  private final Provider<AccountContract.AccountView> dependencyProvider;
  private final Provider<AccountContract.AccountApi> adapterProvider;

  @Override
  public AccountContract.AccountPresenter get() {
    return provideService();
  }

  public LoginPresenterFactory(
      LoginModule module,
      Provider<AccountContract.AccountView> dependencyProvider,
      Provider<AccountContract.AccountApi> adapterProvider) {
    assert module != null;
    this.module = module;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public AccountContract.AccountPresenter provideService() {
    return Preconditions.checkNotNull(module.createService(dependencyProvider.get(), adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountContract.AccountPresenter> create(
      LoginModule module,
      Provider<AccountContract.AccountView> dependencyProvider,
      Provider<AccountContract.AccountApi> adapterProvider) {
    return new LoginPresenterFactory(module, dependencyProvider, adapterProvider);
  }
}
