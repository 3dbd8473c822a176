package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mitefen.paperless.f.a.SettingsContract;

public final class HomeViewFactory implements Factory<SettingsContract.SettingsView> {
  private final HomeModule module;

  @Override
  public SettingsContract.SettingsView get() {
    return provideDependency();
  }

  public HomeViewFactory(HomeModule module) {
    assert module != null;
    this.module = module;
  }

  public SettingsContract.SettingsView provideDependency() {
    return Preconditions.checkNotNull(module.getDependency(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsContract.SettingsView> create(HomeModule module) {
    return new HomeViewFactory(module);
  }
}
