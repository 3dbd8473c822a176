/*
 * Exposes the SettingsView stored in a HomeModule as a Factory; get() returns that one view every
 * time, so presenters built from the same module share it.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mitefen.paperless.f.a.SettingsContract;

public final class HomeViewFactory implements Factory<SettingsContract.SettingsView> {
  private final HomeModule module;

  @Override
  public SettingsContract.SettingsView get() {
    return provideView();
  }

  public HomeViewFactory(HomeModule module) {
    assert module != null;
    this.module = module;
  }

  public SettingsContract.SettingsView provideView() {
    // Throws NullPointerException with this message when the module was built with a null view.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsContract.SettingsView> create(HomeModule module) {
    return new HomeViewFactory(module);
  }
}
