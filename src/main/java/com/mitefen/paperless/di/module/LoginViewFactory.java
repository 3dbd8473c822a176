/*
 * Exposes the AccountView held by a LoginModule as a Factory, so code that asks for an AccountView
 * through get() receives the view the module was constructed with.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mitefen.paperless.f.a.AccountContract;

public final class LoginViewFactory implements Factory<AccountContract.AccountView> {
  private final LoginModule module;

  @Override
  public AccountContract.AccountView get() {
    return provideView();
  }

  public LoginViewFactory(LoginModule module) {
    // The assert runs only when assertions are enabled; otherwise a null module is stored and
    // fails on first use.
    assert module != null;
    this.module = module;
  }

  /**
   * Nothing is cached here; every call asks module.provideView() again.
   */
  public AccountContract.AccountView provideView() {
    // A module built with a null view makes this throw NullPointerException with the message
    // below, rather than returning null.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountContract.AccountView> create(LoginModule module) {
    return new LoginViewFactory(module);
  }
}
