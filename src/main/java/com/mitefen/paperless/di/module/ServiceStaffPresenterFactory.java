/*
 * Builds a CategoryPresenter on each get() by drawing a view and an api from the injected
 * providers and handing them to ServiceStaffModule.providePresenter, which returns a new
 * CartPresenter.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.mitefen.paperless.f.a.CategoryContract;

public final class ServiceStaffPresenterFactory implements Factory<CategoryContract.CategoryPresenter> {
  /**
   * Assigned once in the constructor and never replaced, so one factory always draws from the same
   * module and providers.
   */
  private final ServiceStaffModule module;
  private final Provider<CategoryContract.CategoryView> viewProvider;
  private final Provider<CategoryContract.CategoryApi> apiProvider;

  @Override
  public CategoryContract.CategoryPresenter get() {
    return providePresenter();
  }

  /**
   * The two providers have different type arguments, so passing them in swapped order fails at
   * compile time.
   */
  public ServiceStaffPresenterFactory(
      ServiceStaffModule module,
      Provider<CategoryContract.CategoryView> viewProvider,
      Provider<CategoryContract.CategoryApi> apiProvider) {
    // The asserts act only with assertions enabled; otherwise a null argument is stored and fails
    // at the first get().
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  /**
   * Java's left-to-right argument order means the view provider is called before the api provider;
   * a null presenter from the module is rejected with NullPointerException.
   */
  public CategoryContract.CategoryPresenter providePresenter() {
    // Both providers are asked again on every call, so each presenter gets what they return at
    // that moment, a new api when fed by ServiceStaffApiFactory.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryContract.CategoryPresenter> create(
      ServiceStaffModule module,
      Provider<CategoryContract.CategoryView> viewProvider,
      Provider<CategoryContract.CategoryApi> apiProvider) {
    return new ServiceStaffPresenterFactory(module, viewProvider, apiProvider);
  }
}
