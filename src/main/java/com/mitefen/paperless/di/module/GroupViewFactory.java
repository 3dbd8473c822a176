/*
 * Exposes the GroupView held by a PresenterUiModule through the Factory interface; every get()
 * returns the same view the module was built with.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mitefen.paperless.f.a.GroupContract;

public final class GroupViewFactory implements Factory<GroupContract.GroupView> {
  private final PresenterUiModule module;

  @Override
  public GroupContract.GroupView get() {
    return provideView();
  }

  public GroupViewFactory(PresenterUiModule module) {
    assert module != null;
    this.module = module;
  }

  public GroupContract.GroupView provideView() {
    // A module constructed with a null view makes this throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupContract.GroupView> create(PresenterUiModule module) {
    return new GroupViewFactory(module);
  }
}
