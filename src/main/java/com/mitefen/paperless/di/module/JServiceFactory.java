package com.mitefen.paperless.di.module;

import a.a.b_2;
import a.a.c_2;
import javax.a.a_2;

import com.mitefen.paperless.f.a.PasswordContract;

public final class JServiceFactory implements b_2 {
  private final JModule module;
  private final a_2<PasswordContract.PasswordView> dependencyProvider;
  private final a_2<PasswordContract.PasswordApi> adapterProvider;

  @Override
  public Object b() {
    return provideService();
  }

  /**
   * The two providers have different type arguments, so passing them in swapped order fails at
   * compile time.
   */
  public JServiceFactory(
      JModule module,
      a_2<PasswordContract.PasswordView> dependencyProvider,
      a_2<PasswordContract.PasswordApi> adapterProvider) {
    assert module != null;
    this.module = module;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public PasswordContract.PasswordPresenter provideService() {
    // createService still takes the view first; the swap into AuthPresenter's order happens inside
    // JModule.
    return c_2.a(module.createService(dependencyProvider.b(), adapterProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<PasswordContract.PasswordPresenter> create(
      JModule module,
      a_2<PasswordContract.PasswordView> dependencyProvider,
      a_2<PasswordContract.PasswordApi> adapterProvider) {
    return new JServiceFactory(module, dependencyProvider, adapterProvider);
  }
}
