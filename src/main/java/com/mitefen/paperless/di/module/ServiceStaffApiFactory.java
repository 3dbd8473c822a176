/*
 * Serves CategoryApi instances as a Factory by forwarding get() to ServiceStaffModule.provideApi;
 * a null from the module becomes a NullPointerException, so get() never returns null.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mitefen.paperless.f.a.CategoryContract;

public final class ServiceStaffApiFactory implements Factory<CategoryContract.CategoryApi> {
  private final ServiceStaffModule module;

  @Override
  public CategoryContract.CategoryApi get() {
    return provideApi();
  }

  /**
   * The assert checks the module only with assertions enabled; otherwise a null module fails at
   * the first get().
   */
  public ServiceStaffApiFactory(ServiceStaffModule module) {
    assert module != null;
    this.module = module;
  }

  public CategoryContract.CategoryApi provideApi() {
    // Nothing is cached; each call returns the new SearchApi that ServiceStaffModule.provideApi builds.
    return Preconditions.checkNotNull(module.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryContract.CategoryApi> create(ServiceStaffModule module) {
    return new ServiceStaffApiFactory(module);
  }
}
