/*
 * Sets the application's apiService field from the held Provider each time injectMembers runs, so
 * the provider's own scoping decides whether instances are shared; create is the static factory a
 * component calls, and the constructor only keeps the provider.
 */
package com.mitefen.paperless;

import com.mitefen.paperless.json.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for PaperlessApplication.
 */
public final class PaperlessApplicationMembersInjector implements MembersInjector<PaperlessApplication> {
  private final Provider<ApiService> apiServiceProvider;

  public PaperlessApplicationMembersInjector(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PaperlessApplication> create(Provider<ApiService> apiServiceProvider) {
    return new PaperlessApplicationMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(PaperlessApplication instance) {
    // A null instance fails here, before the provider is asked for anything, so no ApiService is
    // made for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }
}
