/*
 * Serves AccountApi instances as a Factory by forwarding get() to LoginModule.provideApi, which
 * constructs a new AccountApiImpl on each call.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mitefen.paperless.f.a.AccountContract;

public final class LoginApiFactory implements Factory<AccountContract.AccountApi> {
  private final LoginModule module;

  @Override
  public AccountContract.AccountApi get() {
    return provideApi();
  }

  public LoginApiFactory(LoginModule module) {
    assert module != null;
    this.module = module;
  }

  public AccountContract.AccountApi provideApi() {
    // If the module ever returns null, this throws NullPointerException instead of handing null to
    // the caller.
    return Preconditions.checkNotNull(module.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountContract.AccountApi> create(LoginModule module) {
    return new LoginApiFactory(module);
  }
}
