/*
 * Serves SettingsApi instances through the Factory interface by forwarding get() to
 * HomeModule.provideApi, which creates a new SettingsApiImpl on every call.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mitefen.paperless.f.a.SettingsContract;

public final class HomeApiFactory implements Factory<SettingsContract.SettingsApi> {
  private final HomeModule module;

  @Override
  public SettingsContract.SettingsApi get() {
    return provideApi();
  }

  public HomeApiFactory(HomeModule module) {
    assert module != null;
    this.module = module;
  }

  public SettingsContract.SettingsApi provideApi() {
    // A null from the module is turned into a NullPointerException here, so callers of get() never
    // see null.
    return Preconditions.checkNotNull(module.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsContract.SettingsApi> create(HomeModule module) {
    return new HomeApiFactory(module);
  }
}
