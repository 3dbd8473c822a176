/*
 * Builds every screen from one shared layout: a toolbar container on top and a content container
 * below, each filled by a subclass hook. onCreateView sets that layout as the content view, then
 * asks for the top view, sizes the toolbar area for the status bar, and asks for the content view.
 * A hook that returns null leaves its container empty. The layout root goes back to the caller.
 */
package com.mitefen.paperless.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.R;
import com.mitefen.paperless.databinding.ActivityBaseBinding;

public abstract class BaseLayoutActivity extends BaseActivity {

    protected ActivityBaseBinding layoutBinding;

    @Override
    protected View onCreateView(Bundle savedInstanceState) {
        layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        View topView = addTopView(savedInstanceState, layoutBinding.toolbarContainer);
        if (topView != null) {
            layoutBinding.toolbarContainer.addView(topView);
        }
        // Full-screen pages get no padding; other pages are padded down by the status bar height
        // and painted in the subclass's status bar color.
        if (isFullScreen()) {
            layoutBinding.toolbarContainer.setPadding(0, 0, 0, 0);
        } else {
            int height = getStatusBarHeight();
            layoutBinding.toolbarContainer.setPadding(0, height, 0, 0);

            int color = getStatusBarColor();
            layoutBinding.toolbarContainer.setBackgroundColor(color);
        }
        View contentView = addContentView(savedInstanceState, layoutBinding.contentContainer);
        if (contentView != null) {
            layoutBinding.contentContainer.addView(contentView);
        }
        return layoutBinding.getRoot();
    }

    protected abstract View addTopView(Bundle savedInstanceState, ViewGroup container);

    protected abstract View addContentView(Bundle savedInstanceState, ViewGroup container);

    @Override
    protected void onDestroy() {
        if (layoutBinding != null) {
            layoutBinding.unbind();
            layoutBinding = null;
        }
        super.onDestroy();
    }

}
