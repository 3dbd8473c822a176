/*
 * Builds CommentPresenters by fetching an api and a view from two providers and passing them to
 * CommentModule.providePresenter. Both the fields and the constructor arguments follow
 * api-then-view order, matching that module method, unlike the view-then-api factories nearby.
 * get() delegates to providePresenter, which treats a null presenter as an error. The factory
 * keeps no instance of its own, so every get() builds a new presenter unless an outer wrapper
 * caches it.
 */
package com.mitefen.paperless.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.mitefen.paperless.f.a.CommentContract;

public final class CommentPresenterFactory implements Factory<CommentContract.CommentPresenter> {
  private final CommentModule module;
  private final Provider<CommentContract.CommentApi> apiProvider;
  private final Provider<CommentContract.CommentView> viewProvider;

  @Override
  public CommentContract.CommentPresenter get() {
    return providePresenter();
  }

  public CommentPresenterFactory(
      CommentModule module,
      Provider<CommentContract.CommentApi> apiProvider,
      Provider<CommentContract.CommentView> viewProvider) {
    // These asserts only run with assertions enabled. Otherwise null dependencies fail later, with
    // NullPointerException when get() is first called.
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public CommentContract.CommentPresenter providePresenter() {
    // The api provider is called before the view provider, and each is consulted again on every
    // call.
    return Preconditions.checkNotNull(module.providePresenter(apiProvider.get(), viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentContract.CommentPresenter> create(
      CommentModule module,
      Provider<CommentContract.CommentApi> apiProvider,
      Provider<CommentContract.CommentView> viewProvider) {
    return new CommentPresenterFactory(module, apiProvider, viewProvider);
  }
}
