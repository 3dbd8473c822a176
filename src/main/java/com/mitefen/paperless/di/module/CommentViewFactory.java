/*
 * Adapts CommentModule.provideView to a Factory. get() returns the module's stored view, and if
 * that view is null the call fails with NullPointerException and the fixed message.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mitefen.paperless.f.a.CommentContract;

public final class CommentViewFactory implements Factory<CommentContract.CommentView> {
  private final CommentModule module;

  @Override
  public CommentContract.CommentView get() {
    return provideView();
  }

  public CommentViewFactory(CommentModule module) {
    // The constructor's null check is active only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public CommentContract.CommentView provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentContract.CommentView> create(CommentModule module) {
    return new CommentViewFactory(module);
  }
}
