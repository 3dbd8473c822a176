/*
 * Dagger members injector for ProductSearchFragment. Each injectMembers call sets the fragment's
 * package-visible presenter field to presenterProvider.get(), and a null fragment fails with a
 * NullPointerException. The constructor's assert checks the provider only when assertions are
 * enabled.
 */
package com.mitefen.paperless.ui.billing;

import com.mitefen.paperless.f.a.GroupContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProductSearchFragment_MembersInjector implements MembersInjector<ProductSearchFragment> {
  private final Provider<GroupContract.GroupPresenter> presenterProvider;

  public ProductSearchFragment_MembersInjector(
      Provider<GroupContract.GroupPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductSearchFragment> create(
      Provider<GroupContract.GroupPresenter> presenterProvider) {
    return new ProductSearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProductSearchFragment instance) {
    if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }
}
