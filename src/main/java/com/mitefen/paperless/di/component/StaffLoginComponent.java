/*
 * Declares StaffLoginActivity's injection method. The static builder() returns
 * DaggerStaffLoginComponent's Builder, which must receive a StaffLoginModule before build()
 * succeeds.
 */
package com.mitefen.paperless.di.component;

import com.mitefen.paperless.ui.activity.StaffLoginActivity;

/**
 * Injects StaffLoginActivity with its password presenter; DaggerStaffLoginComponent implements it.
 */
public interface StaffLoginComponent {
    void inject(StaffLoginActivity activity);

    static DaggerStaffLoginComponent.Builder builder() {
        return DaggerStaffLoginComponent.builder();
    }
}
