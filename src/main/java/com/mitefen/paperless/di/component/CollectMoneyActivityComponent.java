/*
 * Declares how a CollectMoneyActivity receives its injected dependencies.
 */
package com.mitefen.paperless.di.component;

import com.mitefen.paperless.ui.activity.CollectMoneyActivity;

public interface CollectMoneyActivityComponent {
    void inject(CollectMoneyActivity activity);
}
