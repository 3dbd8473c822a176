package com.mitefen.paperless.di.module;

import a.a.b_2;
import a.a.c_2;

import com.mitefen.paperless.f.a.ProjectContract;

public final class GDependencyFactory implements b_2 {
  private final GModule module;

  @Override
  public Object b() {
    return provideGDependency();
  }

  public GDependencyFactory(GModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Returns the view given to the GModule constructor, so every presenter built from one module
   * shares that view.
   */
  public ProjectContract.ProjectView provideGDependency() {
    return c_2.a(module.getDependency(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<ProjectContract.ProjectView> create(GModule module) {
    return new GDependencyFactory(module);
  }
}
