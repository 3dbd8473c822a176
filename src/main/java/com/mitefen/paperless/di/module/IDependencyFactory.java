package com.mitefen.paperless.di.module;

import a.a.b_2;
import a.a.c_2;

import com.mitefen.paperless.f.a.CategoryContract;

public final class IDependencyFactory implements b_2 {
  private final IModule module;

  @Override
  public Object b() {
    return provideDependency();
  }

  public IDependencyFactory(IModule module) {
    assert module != null;
    this.module = module;
  }

  public CategoryContract.CategoryView provideDependency() {
    // Returns the view given to the IModule constructor, so every presenter built from one module
    // shares that view.
    return c_2.a(module.getDependency(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<CategoryContract.CategoryView> create(IModule module) {
    return new IDependencyFactory(module);
  }
}
