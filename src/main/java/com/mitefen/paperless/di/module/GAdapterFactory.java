package com.mitefen.paperless.di.module;

import a.a.b_2;
import a.a.c_2;

import com.mitefen.paperless.f.a.ProjectContract;

public final class GAdapterFactory implements b_2 {
  private final GModule module;

  @Override
  public Object b() {
    return provideGAdapter();
  }

  public GAdapterFactory(GModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Nothing is cached; each call returns the new MessageApi that GModule.provideGAdapter builds.
   */
  public ProjectContract.ProjectApi provideGAdapter() {
    return c_2.a(module.provideGAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<ProjectContract.ProjectApi> create(GModule module) {
    return new GAdapterFactory(module);
  }
}
