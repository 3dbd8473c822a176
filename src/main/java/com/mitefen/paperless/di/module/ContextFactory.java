/*
 * Exposes AppModule.provideContext as a Factory of Android Context. Each get() asks the module
 * again, and a null Context is rejected with NullPointerException.
 */
package com.mitefen.paperless.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  @Override
  public Context get() {
    return provideContext();
  }

  public ContextFactory(AppModule module) {
    // This check is skipped unless assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public Context provideContext() {
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {
    return new ContextFactory(module);
  }
}
