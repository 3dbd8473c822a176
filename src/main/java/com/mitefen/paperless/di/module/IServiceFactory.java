package com.mitefen.paperless.di.module;

import a.a.b_2;
import a.a.c_2;
import javax.a.a_2;

import com.mitefen.paperless.f.a.CategoryContract;

public final class IServiceFactory implements b_2 {
  private final IModule module;
  private final a_2<CategoryContract.CategoryView> dependencyProvider;
  private final a_2<CategoryContract.CategoryApi> adapterProvider;

  @Override
  public Object b() {
    return provideService();
  }

  /**
   * The two providers have different type arguments, so passing them in swapped order fails at
   * compile time.
   */
  public IServiceFactory(
      IModule module,
      a_2<CategoryContract.CategoryView> dependencyProvider,
      a_2<CategoryContract.CategoryApi> adapterProvider) {
    assert module != null;
    this.module = module;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public CategoryContract.CategoryPresenter provideService() {
    // Both providers are asked again on every call, so each presenter gets what they return at
    // that moment, a new api when fed by IAdapterFactory.
    return c_2.a(module.createService(dependencyProvider.b(), adapterProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<CategoryContract.CategoryPresenter> create(
      IModule module,
      a_2<CategoryContract.CategoryView> dependencyProvider,
      a_2<CategoryContract.CategoryApi> adapterProvider) {
    return new IServiceFactory(module, dependencyProvider, adapterProvider);
  }
}
