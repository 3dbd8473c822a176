package com.mitefen.paperless.di.module;

import a.a.b_2;
import a.a.c_2;

import com.mitefen.paperless.f.a.StatisticsContract;

public final class KDependencyFactory implements b_2 {
  private final KModule module;

  @Override
  public Object b() {
    return provideDependency();
  }

  public KDependencyFactory(KModule module) {
    assert module != null;
    this.module = module;
  }

  public StatisticsContract.StatisticsView provideDependency() {
    // Returns the view given to the KModule constructor, so every presenter built from one module
    // shares that view.
    return c_2.a(module.getDependency(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<StatisticsContract.StatisticsView> create(KModule module) {
    return new KDependencyFactory(module);
  }
}
