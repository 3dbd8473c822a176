package com.mitefen.paperless.di.module;

import a.a.b_2;
import a.a.c_2;
import javax.a.a_2;

import com.mitefen.paperless.f.a.ProjectContract;

public final class GServiceFactory implements b_2 {
  private final GModule module;
  private final a_2<ProjectContract.ProjectView> dependencyProvider;
  private final a_2<ProjectContract.ProjectApi> adapterProvider;

  @Override
  public Object b() {
    return provideGService();
  }

  /**
   * The two providers have different type arguments, so passing them in swapped order fails at
   * compile time.
   */
  public GServiceFactory(
      GModule module,
      a_2<ProjectContract.ProjectView> dependencyProvider,
      a_2<ProjectContract.ProjectApi> adapterProvider) {
    assert module != null;
    this.module = module;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Both providers are asked again on every call, so each presenter gets what they return at that
   * moment, a new api when fed by GAdapterFactory.
   */
  public ProjectContract.ProjectPresenter provideGService() {
    return c_2.a(module.provideGService(dependencyProvider.b(), adapterProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<ProjectContract.ProjectPresenter> create(
      GModule module,
      a_2<ProjectContract.ProjectView> dependencyProvider,
      a_2<ProjectContract.ProjectApi> adapterProvider) {
    return new GServiceFactory(module, dependencyProvider, adapterProvider);
  }
}
