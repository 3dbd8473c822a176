/*
 * Dagger members injector that sets DeductFragment's package-visible presenter field to whatever
 * its provider returns; create is a static factory with the same effect as the constructor.
 */
package com.mitefen.paperless.ui.billing;

import com.mitefen.paperless.f.a.CommentContract;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeductFragmentInjector implements MembersInjector<DeductFragment> {
    private final Provider<CommentContract.CommentPresenter> presenterProvider;

    public DeductFragmentInjector(Provider<CommentContract.CommentPresenter> presenterProvider) {
        // Checked only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(DeductFragment instance) {
        // A null target fails with NullPointerException before the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<DeductFragment> create(Provider<CommentContract.CommentPresenter> presenterProvider) {
        return new DeductFragmentInjector(presenterProvider);
    }
}
