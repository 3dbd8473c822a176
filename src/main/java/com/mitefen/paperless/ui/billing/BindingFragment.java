package com.mitefen.paperless.ui.billing;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 在{@link BaseFragment}的基础上, 并实现了创建view binding的逻辑
 */

public abstract class BindingFragment<T extends ViewDataBinding> extends BaseFragment {

    /**
     * binding是一个 {@link ViewDataBinding}的子类
     */
    protected T binding;

    /**
     * Creates view binding.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.  The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return binding
     */
    protected abstract T createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Create the binding
        if (binding == null) {
            binding = createBinding(inflater, container, savedInstanceState);
        }
        // Root view of the binding, or null if no binding was created
        return (null != binding) ? binding.getRoot() : null;
    }

    @Override
    public void onDestroy() {
        if (binding != null) {
            // 释放掉所有绑定在BindingFragment上的资源, 包括listener
            binding.unbind();
            binding = null;
        }
        super.onDestroy();
    }
}
