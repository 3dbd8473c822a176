package com.mitefen.paperless.di.module;

import a.a.b_2;
import a.a.c_2;

import com.mitefen.paperless.PaperlessApplication;

public final class ApplicationFactory implements b_2 {
  private final AppModule module;

  @Override
  public Object b() {
    return provideApplication();
  }

  public ApplicationFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Returns the instance AppModule was built with, the same object getContext hands out as
   * Context.
   */
  public PaperlessApplication provideApplication() {
    return c_2.a(module.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<PaperlessApplication> create(AppModule module) {
    return new ApplicationFactory(module);
  }
}
