/*
 * Exposes the ProjectView held by a MemberSearchModule as a Factory; get() delegates to
 * provideView and never returns null.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mitefen.paperless.f.a.ProjectContract;

public final class MemberSearchViewFactory implements Factory<ProjectContract.ProjectView> {
  private final MemberSearchModule module;

  @Override
  public ProjectContract.ProjectView get() {
    return provideView();
  }

  /**
   * Without assertions enabled a null module is accepted here and fails at the first get().
   */
  public MemberSearchViewFactory(MemberSearchModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Returns the view given to the MemberSearchModule constructor, so every presenter built from one module
   * shares that view.
   */
  public ProjectContract.ProjectView provideView() {
    // If the module was built with a null view, this throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectContract.ProjectView> create(MemberSearchModule module) {
    return new MemberSearchViewFactory(module);
  }
}
