/*
 * Supplies the PasswordView held by a StaffLoginModule as a Dagger Factory. get forwards to
 * provideView, which reads module.provideView on every call and throws a NullPointerException with
 * the shown message if that is null.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mitefen.paperless.f.a.PasswordContract;

public final class StaffLoginViewFactory implements Factory<PasswordContract.PasswordView> {
  private final StaffLoginModule module;

  @Override
  public PasswordContract.PasswordView get() {
    return provideView();
  }

  public StaffLoginViewFactory(StaffLoginModule module) {
    // The null check runs only with assertions enabled; otherwise a null module fails on the first
    // get.
    assert module != null;
    this.module = module;
  }

  public PasswordContract.PasswordView provideView() {
    // Returns the view given to the StaffLoginModule constructor, so every presenter built from one module
    // shares that view.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<PasswordContract.PasswordView> create(StaffLoginModule module) {
    return new StaffLoginViewFactory(module);
  }
}
