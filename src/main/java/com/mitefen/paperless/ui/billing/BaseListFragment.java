package com.mitefen.paperless.ui.billing;

import android.databinding.ViewDataBinding;

import com.mitefen.paperless.f.a.ScheduleContract;

/**
 * 列表Fragment
 */

public abstract class BaseListFragment<T extends ViewDataBinding> extends BindingFragment<T>
        implements ScheduleContract.ScheduleView {
}
