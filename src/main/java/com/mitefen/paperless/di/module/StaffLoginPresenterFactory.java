/*
 * Supplies Dagger with the password presenter built by StaffLoginModule. get and providePresenter
 * do the same work: each call asks viewProvider and apiProvider for fresh values, passes them to
 * the module, and so builds a new presenter with no caching. The module and both providers are
 * fixed at construction, and create is a static equivalent of the constructor. A null presenter
 * from the module makes Preconditions.checkNotNull throw a NullPointerException carrying the
 * message shown.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.mitefen.paperless.f.a.PasswordContract;

public final class StaffLoginPresenterFactory implements Factory<PasswordContract.PasswordPresenter> {
  private final StaffLoginModule module;
  private final Provider<PasswordContract.PasswordView> viewProvider;
  private final Provider<PasswordContract.PasswordApi> apiProvider;

  @Override
  public PasswordContract.PasswordPresenter get() {
    // No result is cached, so each injection site that calls get receives its own presenter.
    return providePresenter();
  }

  /**
   * The two providers have different type arguments, so passing them in swapped order fails at
   * compile time.
   */
  public StaffLoginPresenterFactory(
      StaffLoginModule module,
      Provider<PasswordContract.PasswordView> viewProvider,
      Provider<PasswordContract.PasswordApi> apiProvider) {
    // These asserts only run when assertions are enabled; otherwise a null argument goes unnoticed
    // until the first get dereferences it.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public PasswordContract.PasswordPresenter providePresenter() {
    // providePresenter still takes the view first; the swap into AuthPresenter's order happens inside
    // StaffLoginModule.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Lets generated component code build the factory through a static method instead of the
   * constructor, with identical argument order.
   */
  public static Factory<PasswordContract.PasswordPresenter> create(
      StaffLoginModule module,
      Provider<PasswordContract.PasswordView> viewProvider,
      Provider<PasswordContract.PasswordApi> apiProvider) {
    return new StaffLoginPresenterFactory(module, viewProvider, apiProvider);
  }
}
