/*
 * Lets a subclass supply one data binding whose root fills the content area, with no top view, and
 * releases that binding when the activity is destroyed.
 */
package com.mitefen.paperless.ui.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseBindingActivity<T extends ViewDataBinding> extends BaseLayoutActivity {

    protected T binding;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected View addTopView(Bundle savedInstanceState, ViewGroup container) {
        return null;
    }

    @Override
    protected View addContentView(Bundle savedInstanceState, ViewGroup container) {
        binding = createBinding(savedInstanceState, container);
        return (binding == null ? null : binding.getRoot());
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            // Unbinds before super.onDestroy, which then releases the base layout binding.
            binding.unbind();
            binding = null;
        }
        super.onDestroy();
    }

    /**
     * Inflate without attaching to container, because the caller adds the returned root to it.
     */
    protected abstract T createBinding(Bundle savedInstanceState, ViewGroup container);

}
