/*
 * A no-op implementation of every BookView callback, so fragments that show book data override
 * only the callbacks they use. Any callback left unoverridden silently ignores the presenter's
 * result.
 */
package com.mitefen.paperless.ui.billing;

import android.databinding.ViewDataBinding;

import com.mitefen.paperless.model.NamedRef;
import com.mitefen.paperless.model.RoundConfig;
import com.mitefen.paperless.f.a.BookContract;

import java.util.List;

/**
 * {@link BookContract.BookView} 的空实现, 子类只需覆盖用到的方法
 */

public abstract class EmptyPresenterFragment<T extends ViewDataBinding> extends BindingFragment<T>
        implements BookContract.BookView {

    @Override
    public void showRounds(List<RoundConfig> rounds) {

    }

    @Override
    public void showBookError(String error) {

    }

    @Override
    public void showRound(RoundConfig round) {

    }

    @Override
    public void showDepartments(List<NamedRef> departments) {

    }

    @Override
    public void showStaffStatusError(String error) {

    }

    /**
     * Because this is empty, CategoryTabFragment's call to super here has no visible effect.
     */
    @Override
    public void showDepartmentsError(String message) {

    }

    @Override
    public void showWarn(String warn) {
    }

    @Override
    public void showNotice(String notice) {
    }

    @Override
    public void showEmpty() {

    }
}
