package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.mitefen.paperless.f.a.ScheduleContract;

public final class SchedulePresenterFactory implements Factory<ScheduleContract.SchedulePresenter> {
  private final ScheduleModule module;
  private final Provider<ScheduleContract.ScheduleView> dependencyProvider;
  private final Provider<ScheduleContract.ScheduleApi> adapterProvider;

  @Override
  public ScheduleContract.SchedulePresenter get() {
    return provideService();
  }

  /**
   * The two providers have different type arguments, so passing them in swapped order fails at
   * compile time.
   */
  public SchedulePresenterFactory(
      ScheduleModule module,
      Provider<ScheduleContract.ScheduleView> dependencyProvider,
      Provider<ScheduleContract.ScheduleApi> adapterProvider) {
    assert module != null;
    this.module = module;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Both providers are asked again on every call, so each presenter gets what they return at that
   * moment, a new api when fed by ScheduleApiFactory.
   */
  public ScheduleContract.SchedulePresenter provideService() {
    return Preconditions.checkNotNull(module.createService(dependencyProvider.get(), adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScheduleContract.SchedulePresenter> create(
      ScheduleModule module,
      Provider<ScheduleContract.ScheduleView> dependencyProvider,
      Provider<ScheduleContract.ScheduleApi> adapterProvider) {
    return new SchedulePresenterFactory(module, dependencyProvider, adapterProvider);
  }
}
