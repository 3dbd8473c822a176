/*
 * Declares the single method for injecting the application object's dependencies.
 */
package com.mitefen.paperless.di.component;

import com.mitefen.paperless.PaperlessApplication;

public interface AppComponent {
    void inject(PaperlessApplication application);

}
