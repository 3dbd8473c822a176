/*
 * Serves PasswordApi instances as a Factory by forwarding get() to StaffLoginModule.provideApi; a
 * null result from the module is rejected with NullPointerException.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mitefen.paperless.f.a.PasswordContract;

public final class StaffLoginApiFactory implements Factory<PasswordContract.PasswordApi> {
  private final StaffLoginModule module;

  @Override
  public PasswordContract.PasswordApi get() {
    return provideApi();
  }

  /**
   * The assert checks the module only with assertions enabled; otherwise a null module fails at
   * the first get().
   */
  public StaffLoginApiFactory(StaffLoginModule module) {
    assert module != null;
    this.module = module;
  }

  public PasswordContract.PasswordApi provideApi() {
    // Nothing is cached; each call returns the new PaymentApi that StaffLoginModule.provideApi builds.
    return Preconditions.checkNotNull(module.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PasswordContract.PasswordApi> create(StaffLoginModule module) {
    return new StaffLoginApiFactory(module);
  }
}
