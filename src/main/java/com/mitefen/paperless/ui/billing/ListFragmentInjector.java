/*
 * Dagger members injector that sets ListFragment's package-visible presenter field to whatever its
 * provider returns on each injectMembers call.
 */
package com.mitefen.paperless.ui.billing;

import com.mitefen.paperless.f.a.GroupContract;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ListFragmentInjector implements MembersInjector<ListFragment> {
    private final Provider<GroupContract.GroupPresenter> presenterProvider;

    public ListFragmentInjector(Provider<GroupContract.GroupPresenter> presenterProvider) {
        // Checked only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ListFragment instance) {
        // Rejects a null target with NullPointerException before calling the provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<ListFragment> create(Provider<GroupContract.GroupPresenter> presenterProvider) {
        return new ListFragmentInjector(presenterProvider);
    }
}
