/*
 * Exposes CommentModule.provideApi as a Factory. Every get() calls the module, which creates a new
 * ReviewApi. A null result is rejected with NullPointerException and the fixed message. create is
 * the static entry point for obtaining the factory.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mitefen.paperless.f.a.CommentContract;

public final class CommentApiFactory implements Factory<CommentContract.CommentApi> {
  private final CommentModule module;

  @Override
  public CommentContract.CommentApi get() {
    return provideApi();
  }

  public CommentApiFactory(CommentModule module) {
    // The assert does nothing unless assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public CommentContract.CommentApi provideApi() {
    return Preconditions.checkNotNull(module.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentContract.CommentApi> create(CommentModule module) {
    return new CommentApiFactory(module);
  }
}
