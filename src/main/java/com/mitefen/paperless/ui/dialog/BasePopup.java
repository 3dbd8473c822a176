package com.mitefen.paperless.ui.dialog;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.mitefen.paperless.R;
import com.mitefen.paperless.databinding.PopupwindowBaseBinding;
import com.mitefen.paperless.util.DensityUtils;
import com.mitefen.paperless.widget.TablePopupWindow;

abstract class BasePopup<T extends ViewDataBinding> implements PopupView {
    protected PopupwindowBaseBinding binding;
    protected T contentBinding;
    protected Context context;
    private PopupWindow popupWindow;
    /**
     * Anchor of the latest show. The layout listener reads it, so it is set before the popup is
     * built or laid out.
     */
    private View anchor;

    public BasePopup(Context context) {
        this.context = context;
    }

    private void initPopup() {
        LayoutInflater inflater = LayoutInflater.from(context);

        binding = PopupwindowBaseBinding.inflate(inflater);

        contentBinding = createBinding(inflater, binding.contentContainer);
        binding.contentContainer.addView(contentBinding.getRoot());

        // The window starts at WRAP_CONTENT. show later pins only its width to the measured
        // content.
        popupWindow = new TablePopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        int arrowOrientation = getArrowSide();

        RelativeLayout.LayoutParams sharpLayoutParams = (RelativeLayout.LayoutParams) binding.sharpImage.getLayoutParams();
        RelativeLayout.LayoutParams containerLayoutParams = (RelativeLayout.LayoutParams) binding.contentContainer.getLayoutParams();

        // The arrow image is 30dp by 13dp, turned to match its side. The content is pushed 11.5dp
        // from the arrow's side, 1.5dp less than the arrow's 13dp depth.
        int longSide = DensityUtils.dp2px(context, 30);
        int shortSide = DensityUtils.dp2px(context, 13);
        int arrowShortSideOffset = DensityUtils.dp2px(context, 11.5f);

        // Any side other than TOP or LEFT leaves the arrow's size, image and the container margins
        // as the layout sets them.
        if (arrowOrientation == TOP) {
            sharpLayoutParams.width = longSide;
            sharpLayoutParams.height = shortSide;

            binding.sharpImage.setImageResource(R.drawable.ic_popupwindow_sharp_top);

            containerLayoutParams.topMargin = arrowShortSideOffset;

        } else if (arrowOrientation == LEFT) {
            sharpLayoutParams.width = shortSide;
            sharpLayoutParams.height = longSide;

            binding.sharpImage.setImageResource(R.drawable.ic_popupwindow_sharp_left);

            containerLayoutParams.leftMargin = arrowShortSideOffset;

        }

        binding.sharpImage.setLayoutParams(sharpLayoutParams);
        binding.contentContainer.setLayoutParams(containerLayoutParams);

        // The hooks run once per popup, after the arrow layout is set. Later shows reuse the views
        // they filled.
        populate();
        bindListeners();
        refresh();
    }

    /**
     * Default arrow side. A subclass overrides this to return LEFT.
     */
    protected int getArrowSide() {
        return TOP;
    }


    private void updateArrowPosition(View anchor) {
        // The layout listener is registered only once, when the popup is first built. It reads the
        // anchor of the latest show.
        this.anchor = anchor;
        if (popupWindow == null) {
            initPopup();
            // after each layout, move the arrow so it points at the anchor's center
            binding.getRoot().getViewTreeObserver()
                    .addOnGlobalLayoutListener(() -> {
                        int[] contentLocation = new int[2];
                        contentBinding.getRoot().getLocationOnScreen(contentLocation);
                        int[] anchorLocation = new int[2];
                        this.anchor.getLocationOnScreen(anchorLocation);

                        RelativeLayout.LayoutParams sharpLayoutParams = (RelativeLayout.LayoutParams) binding.sharpImage.getLayoutParams();

                        int arrowSide = getArrowSide();
                        if (arrowSide == TOP) {
                            // TOP example: anchor left at 400px and 200px wide, content left at
                            // 200px, arrow 40px wide. The margin is 400 − 200 − 20 + 100 = 280px.
                            // Because it uses measured screen positions, it tracks where the
                            // window actually landed.
                            sharpLayoutParams.setMargins(anchorLocation[0] - contentLocation[0] - binding.sharpImage.getWidth() / 2 + this.anchor.getWidth() / 2, 0, 0, 0);
                        } else if (arrowSide == LEFT) {
                            // LEFT uses the same arithmetic on the vertical axis, with y positions
                            // and heights.
                            sharpLayoutParams.setMargins(0, anchorLocation[1] - contentLocation[1] - binding.sharpImage.getHeight() / 2 + this.anchor.getHeight() / 2, 0, 0);
                        }

                        binding.sharpImage.setLayoutParams(sharpLayoutParams);
                    });
        }
    }

    protected abstract T createBinding(LayoutInflater inflater, ViewGroup container);


    public void show(View anchor) {
        // Called first because it builds the popup on the first show, so binding and popupWindow
        // exist for the rest of this method.
        updateArrowPosition(anchor);

        View contentView = binding.getRoot();

        int maxContentWidth = DensityUtils.screenWidth(context);
        int maxContentHeight = DensityUtils.screenHeight(context);

        int arrowSide = getArrowSide();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        // Only the space beyond the anchor in the popup's direction is allowed. For TOP on a
        // 1920px-high screen, with an anchor at y 300 that is 100px tall, the height limit is 1920
        // − 300 − 100 = 1520px. The other axis keeps the full screen size.
        if (arrowSide == TOP) {
            maxContentHeight = maxContentHeight - location[1] - anchor.getHeight();

        } else if (arrowSide == LEFT) {
            maxContentWidth = maxContentWidth - location[0] - anchor.getWidth();
        }

        contentView.measure(View.MeasureSpec.makeMeasureSpec(maxContentWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(maxContentHeight, View.MeasureSpec.AT_MOST));

        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        // Only the width is pinned to the measurement. The height keeps the window's WRAP_CONTENT.
        popupWindow.setWidth(popupWidth);

        int x_offset = 0;
        int y_offset = 0;
        int[] pos = new int[2];
        // TOP centres the popup horizontally under the anchor. With the anchor at x 400 and 200px
        // wide and a popup 600px wide, x_offset is 100 − 300 = −200, so x is 200 and y is the
        // anchor's bottom edge. LEFT puts the popup at the anchor's right edge, centred vertically
        // the same way. Any other side leaves pos at 0,0.
        if (arrowSide == TOP) {
            x_offset = anchor.getWidth() / 2 - popupWidth / 2;
            y_offset = 0;

            pos[0] = location[0] + x_offset;
            pos[1] = location[1] + anchor.getHeight();

        } else if (arrowSide == LEFT) {
            x_offset = 0;
            y_offset = anchor.getHeight() / 2 - popupHeight / 2;

            pos[0] = location[0] + anchor.getWidth();
            pos[1] = location[1] + y_offset;
        }

        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, pos[0], pos[1]);
    }

    /**
     * Resizes the popup in place once it is built. Before the first show the call is ignored.
     */
    protected void updateSize(int width, int height) {
        if (popupWindow != null) {
            popupWindow.update(width, height);
        }
    }

    /**
     * Does nothing before the first show or while the popup is already hidden.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * The only arrow sides that initPopup, show and the layout listener act on.
     */
    protected static final int TOP = 0;
    protected static final int LEFT = 1;

}
