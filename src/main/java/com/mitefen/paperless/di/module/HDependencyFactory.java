package com.mitefen.paperless.di.module;

import a.a.b_2;
import a.a.c_2;

import com.mitefen.paperless.f.a.ScheduleContract;

public final class HDependencyFactory implements b_2 {
  private final HModule module;

  @Override
  public Object b() {
    return provideDependency();
  }

  public HDependencyFactory(HModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Returns the view given to the HModule constructor, so every presenter built from one module
   * shares that view.
   */
  public ScheduleContract.ScheduleView provideDependency() {
    return c_2.a(module.getDependency(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<ScheduleContract.ScheduleView> create(HModule module) {
    return new HDependencyFactory(module);
  }
}
