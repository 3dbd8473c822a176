/*
 * Serves GroupApi instances through the Factory interface by forwarding get() to
 * PresenterUiModule.provideApi, which builds a new GoodsApi each time.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mitefen.paperless.f.a.GroupContract;

public final class GroupApiFactory implements Factory<GroupContract.GroupApi> {
  private final PresenterUiModule module;

  @Override
  public GroupContract.GroupApi get() {
    return provideApi();
  }

  public GroupApiFactory(PresenterUiModule module) {
    assert module != null;
    this.module = module;
  }

  public GroupContract.GroupApi provideApi() {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // get() never hands back null.
    return Preconditions.checkNotNull(module.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupContract.GroupApi> create(PresenterUiModule module) {
    return new GroupApiFactory(module);
  }
}
