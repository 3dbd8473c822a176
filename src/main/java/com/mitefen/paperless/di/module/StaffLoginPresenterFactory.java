package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.mitefen.paperless.f.a.PasswordContract;

public final class StaffLoginPresenterFactory implements Factory<PasswordContract.PasswordPresenter> {
  private final StaffLoginModule module;
  private final Provider<PasswordContract.PasswordView> dependencyProvider;
  private final Provider<PasswordContract.PasswordApi> adapterProvider;

  @Override
  public PasswordContract.PasswordPresenter get() {
    return provideService();
  }

  /**
   * The two providers have different type arguments, so passing them in swapped order fails at
   * compile time.
   */
  public StaffLoginPresenterFactory(
      StaffLoginModule module,
      Provider<PasswordContract.PasswordView> dependencyProvider,
      Provider<PasswordContract.PasswordApi> adapterProvider) {
    assert module != null;
    this.module = module;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public PasswordContract.PasswordPresenter provideService() {
    // createService still takes the view first; the swap into AuthPresenter's order happens inside
    // StaffLoginModule.
    return Preconditions.checkNotNull(module.createService(dependencyProvider.get(), adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PasswordContract.PasswordPresenter> create(
      StaffLoginModule module,
      Provider<PasswordContract.PasswordView> dependencyProvider,
      Provider<PasswordContract.PasswordApi> adapterProvider) {
    return new StaffLoginPresenterFactory(module, dependencyProvider, adapterProvider);
  }
}
