/*
 * Builds a SchedulePresenter on each get() by pulling a view and an api from the injected
 * providers and handing them to ScheduleModule.providePresenter, which returns a new
 * RefundPresenter; a null result is rejected with NullPointerException.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.mitefen.paperless.f.a.ScheduleContract;

public final class SchedulePresenterFactory implements Factory<ScheduleContract.SchedulePresenter> {
  /**
   * Set once in the constructor and never changed, so a factory always builds from the same module
   * and providers.
   */
  private final ScheduleModule module;
  private final Provider<ScheduleContract.ScheduleView> viewProvider;
  private final Provider<ScheduleContract.ScheduleApi> apiProvider;

  @Override
  public ScheduleContract.SchedulePresenter get() {
    return providePresenter();
  }

  /**
   * The two providers have different type arguments, so passing them in swapped order fails at
   * compile time.
   */
  public SchedulePresenterFactory(
      ScheduleModule module,
      Provider<ScheduleContract.ScheduleView> viewProvider,
      Provider<ScheduleContract.ScheduleApi> apiProvider) {
    // These asserts run only with assertions enabled; otherwise a null argument is stored and
    // fails at the first get().
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  /**
   * Both providers are asked again on every call, so each presenter gets what they return at that
   * moment, a new api when fed by ScheduleApiFactory.
   */
  public ScheduleContract.SchedulePresenter providePresenter() {
    // The view provider is asked first and the api provider second, since Java evaluates arguments
    // left to right.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScheduleContract.SchedulePresenter> create(
      ScheduleModule module,
      Provider<ScheduleContract.ScheduleView> viewProvider,
      Provider<ScheduleContract.ScheduleApi> apiProvider) {
    return new SchedulePresenterFactory(module, viewProvider, apiProvider);
  }
}
