/*
 * Builds an AccountPresenter on each get() by taking a view and an api from its providers and
 * handing them to LoginModule.providePresenter, which returns a new LoginPresenter. Two calls
 * therefore give two separate presenters.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.mitefen.paperless.f.a.AccountContract;

public final class LoginPresenterFactory implements Factory<AccountContract.AccountPresenter> {
  private final LoginModule module;
  private final Provider<AccountContract.AccountView> viewProvider;
  private final Provider<AccountContract.AccountApi> apiProvider;

  @Override
  public AccountContract.AccountPresenter get() {
    return providePresenter();
  }

  public LoginPresenterFactory(
      LoginModule module,
      Provider<AccountContract.AccountView> viewProvider,
      Provider<AccountContract.AccountApi> apiProvider) {
    // The asserts run only when assertions are enabled; a null provider otherwise fails at the
    // first providePresenter call.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public AccountContract.AccountPresenter providePresenter() {
    // Java evaluates the arguments left to right, so the view provider is called before the api
    // provider.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountContract.AccountPresenter> create(
      LoginModule module,
      Provider<AccountContract.AccountView> viewProvider,
      Provider<AccountContract.AccountApi> apiProvider) {
    return new LoginPresenterFactory(module, viewProvider, apiProvider);
  }
}
