package com.mitefen.paperless.di.module;

import a.a.b_2;
import a.a.c_2;
import javax.a.a_2;

import com.mitefen.paperless.f.a.ScheduleContract;

public final class HServiceFactory implements b_2 {
  private final HModule module;
  private final a_2<ScheduleContract.ScheduleView> dependencyProvider;
  private final a_2<ScheduleContract.ScheduleApi> adapterProvider;

  @Override
  public Object b() {
    return provideService();
  }

  /**
   * The two providers have different type arguments, so passing them in swapped order fails at
   * compile time.
   */
  public HServiceFactory(
      HModule module,
      a_2<ScheduleContract.ScheduleView> dependencyProvider,
      a_2<ScheduleContract.ScheduleApi> adapterProvider) {
    assert module != null;
    this.module = module;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Both providers are asked again on every call, so each presenter gets what they return at that
   * moment, a new api when fed by HAdapterFactory.
   */
  public ScheduleContract.SchedulePresenter provideService() {
    return c_2.a(module.createService(dependencyProvider.b(), adapterProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<ScheduleContract.SchedulePresenter> create(
      HModule module,
      a_2<ScheduleContract.ScheduleView> dependencyProvider,
      a_2<ScheduleContract.ScheduleApi> adapterProvider) {
    return new HServiceFactory(module, dependencyProvider, adapterProvider);
  }
}
