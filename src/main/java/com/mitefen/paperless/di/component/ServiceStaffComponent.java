/*
 * Declares ServiceStaffActivity's injection method. The static builder() returns
 * DaggerServiceStaffComponent's Builder, which requires a ServiceStaffModule before build()
 * succeeds.
 */
package com.mitefen.paperless.di.component;

import com.mitefen.paperless.ui.activity.ServiceStaffActivity;

/**
 * Injects ServiceStaffActivity with its category presenter; DaggerServiceStaffComponent implements it.
 */
public interface ServiceStaffComponent {
    void inject(ServiceStaffActivity activity);

    static DaggerServiceStaffComponent.Builder builder() {
        return DaggerServiceStaffComponent.builder();
    }
}
