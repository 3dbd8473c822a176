/*
 * Serves ProjectApi instances as a Factory by forwarding get() to MemberSearchModule.provideApi;
 * callers never get null, because a null result is rejected with NullPointerException.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mitefen.paperless.f.a.ProjectContract;

public final class MemberSearchApiFactory implements Factory<ProjectContract.ProjectApi> {
  private final MemberSearchModule module;

  @Override
  public ProjectContract.ProjectApi get() {
    return provideApi();
  }

  /**
   * The assert checks the module only when assertions are enabled; otherwise a null module fails
   * at the first get().
   */
  public MemberSearchApiFactory(MemberSearchModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Nothing is cached; each call returns the new MessageApi that MemberSearchModule.provideApi builds.
   */
  public ProjectContract.ProjectApi provideApi() {
    return Preconditions.checkNotNull(module.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectContract.ProjectApi> create(MemberSearchModule module) {
    return new MemberSearchApiFactory(module);
  }
}
