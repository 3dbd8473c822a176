/*
 * Supplies the PaperlessApplication held by an AppModule through Dagger's Factory interface. get()
 * delegates to provideApplication, which asks the module every time, so every call returns the one
 * instance the module was constructed with.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mitefen.paperless.PaperlessApplication;

public final class ApplicationFactory implements Factory<PaperlessApplication> {
  private final AppModule module;

  @Override
  public PaperlessApplication get() {
    return provideApplication();
  }

  public ApplicationFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Returns the instance AppModule was built with, the same object provideContext hands out as
   * Context.
   */
  public PaperlessApplication provideApplication() {
    // checkNotNull throws NullPointerException with this message if the module holds null.
    return Preconditions.checkNotNull(module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaperlessApplication> create(AppModule module) {
    return new ApplicationFactory(module);
  }
}
