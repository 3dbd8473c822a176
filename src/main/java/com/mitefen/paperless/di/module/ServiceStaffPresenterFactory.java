package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.mitefen.paperless.f.a.CategoryContract;

public final class ServiceStaffPresenterFactory implements Factory<CategoryContract.CategoryPresenter> {
  private final ServiceStaffModule module;
  private final Provider<CategoryContract.CategoryView> dependencyProvider;
  private final Provider<CategoryContract.CategoryApi> adapterProvider;

  @Override
  public CategoryContract.CategoryPresenter get() {
    return provideService();
  }

  /**
   * The two providers have different type arguments, so passing them in swapped order fails at
   * compile time.
   */
  public ServiceStaffPresenterFactory(
      ServiceStaffModule module,
      Provider<CategoryContract.CategoryView> dependencyProvider,
      Provider<CategoryContract.CategoryApi> adapterProvider) {
    assert module != null;
    this.module = module;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public CategoryContract.CategoryPresenter provideService() {
    // Both providers are asked again on every call, so each presenter gets what they return at
    // that moment, a new api when fed by ServiceStaffApiFactory.
    return Preconditions.checkNotNull(module.createService(dependencyProvider.get(), adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryContract.CategoryPresenter> create(
      ServiceStaffModule module,
      Provider<CategoryContract.CategoryView> dependencyProvider,
      Provider<CategoryContract.CategoryApi> adapterProvider) {
    return new ServiceStaffPresenterFactory(module, dependencyProvider, adapterProvider);
  }
}
