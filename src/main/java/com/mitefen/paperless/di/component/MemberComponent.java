/*
 * Declares MemberSearchActivity's single injection method. A static builder() shortcut hands back
 * DaggerMemberComponent's Builder, which needs a MemberSearchModule.
 */
package com.mitefen.paperless.di.component;

import com.mitefen.paperless.ui.activity.MemberSearchActivity;

/**
 * Injects MemberSearchActivity with its project presenter; DaggerMemberComponent implements it.
 */
public interface MemberComponent {
    void inject(MemberSearchActivity activity);

    static DaggerMemberComponent.Builder builder() {
        return DaggerMemberComponent.builder();
    }
}
