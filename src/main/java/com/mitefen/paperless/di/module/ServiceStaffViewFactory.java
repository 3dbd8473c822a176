/*
 * Exposes the CategoryView held by a ServiceStaffModule as a Factory; get() delegates to
 * provideView, so each call asks the module again.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mitefen.paperless.f.a.CategoryContract;

public final class ServiceStaffViewFactory implements Factory<CategoryContract.CategoryView> {
  private final ServiceStaffModule module;

  @Override
  public CategoryContract.CategoryView get() {
    return provideView();
  }

  /**
   * Without assertions enabled a null module is kept and fails on the first get().
   */
  public ServiceStaffViewFactory(ServiceStaffModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Throws NullPointerException with the message below when the module was built with a null view.
   */
  public CategoryContract.CategoryView provideView() {
    // Returns the view given to the ServiceStaffModule constructor, so every presenter built from one module
    // shares that view.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryContract.CategoryView> create(ServiceStaffModule module) {
    return new ServiceStaffViewFactory(module);
  }
}
