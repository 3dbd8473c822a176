package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mitefen.paperless.f.a.SettingsContract;

public final class HomeApiFactory implements Factory<SettingsContract.SettingsApi> {
  private final HomeModule module;

  @Override
  public SettingsContract.SettingsApi get() {
    return provideAdapter();
  }

  public HomeApiFactory(HomeModule module) {
    assert module != null;
    this.module = module;
  }

  public SettingsContract.SettingsApi provideAdapter() {
    return Preconditions.checkNotNull(module.createAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsContract.SettingsApi> create(HomeModule module) {
    return new HomeApiFactory(module);
  }
}
