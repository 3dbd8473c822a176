/*
 * Alert dialog with a caller-supplied content view, up to two configurable buttons and a close
 * icon. Callers set the content and buttons through the setters before showing. populateViews
 * reads those fields only when BaseDialog builds the window, so setter calls after that do not
 * change a dialog already built. A button runs only its own listener when clicked; the close icon
 * is the only control that dismisses the dialog by itself.
 */
package com.mitefen.paperless.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.R;
import com.mitefen.paperless.databinding.DialogAlertBinding;

public class ButtonDialog extends BaseDialog<DialogAlertBinding> implements android.view.View.OnClickListener {
    /**
     * Added to flTipsContainer by populateViews when the window is built.
     */
    private View contentView;
    
    private boolean hasLeftButton = false;
    private String leftButtonText;
    /**
     * Passed to setTextColor, so it is a color value, while the background field below is a
     * drawable resource id for setBackgroundResource.
     */
    private int leftButtonTextColor;
    private int leftButtonBackground;
    private View.OnClickListener leftButtonListener;
    
    private boolean hasRightButton = false;
    private String rightButtonText;
    private int rightButtonTextColor;
    private int rightButtonBackground;
    private View.OnClickListener rightButtonListener;
    
    /**
     * The close icon shows by default; setShowClose(false) hides it.
     */
    private boolean showClose = true;

    @Override
    protected DialogAlertBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Goes through inflateBinding so a subclass can override that method to inflate a
        // different layout.
        return inflateBinding(inflater, container);
    }

    public ButtonDialog(Context context) {
        super(context);
    }

    @Override
    public void populateViews() {
        contentBinding.flTipsContainer.addView(contentView);
        
        // A button whose setter was never called stays GONE, so a dialog with neither setter shows
        // only the content and the close icon.
        if (hasLeftButton) {
            contentBinding.tvLeftBtn.setVisibility(View.VISIBLE);
            contentBinding.tvLeftBtn.setText(leftButtonText);
            contentBinding.tvLeftBtn.setTextColor(leftButtonTextColor);
            contentBinding.tvLeftBtn.setBackgroundResource(leftButtonBackground);
            // The caller's listener is the button's only click handling, so the dialog stays open
            // unless that listener dismisses it.
            contentBinding.tvLeftBtn.setOnClickListener(leftButtonListener);
        } else {
            contentBinding.tvLeftBtn.setVisibility(View.GONE);
        }
        
        if (hasRightButton) {
            contentBinding.tvRightBtn.setVisibility(View.VISIBLE);
            contentBinding.tvRightBtn.setText(rightButtonText);
            contentBinding.tvRightBtn.setTextColor(rightButtonTextColor);
            contentBinding.tvRightBtn.setBackgroundResource(rightButtonBackground);
            contentBinding.tvRightBtn.setOnClickListener(rightButtonListener);
        } else {
            contentBinding.tvRightBtn.setVisibility(View.GONE);
        }
        
        if (showClose) {
            contentBinding.ivCancel.setVisibility(View.VISIBLE);
        } else {
            contentBinding.ivCancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindListeners() {
        // Only the close icon is bound here; the buttons received their listeners in
        // populateViews.
        contentBinding.ivCancel.setOnClickListener(this);
    }

    @Override
    public void onViewReady() {

    }

    protected DialogAlertBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because BaseDialog adds the root to the container itself.
        return DialogAlertBinding.inflate(inflater, container, false);
    }
    
    @Override
    public void onClick(View view) {
        // Only the close icon is routed to this handler; any other id falls through and is
        // ignored.
        switch(view.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
        }
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }
    
    /**
     * Nothing in this class turns a button off again once its setter has run.
     */
    public void setLeftButton(String text, int textColor, int background, View.OnClickListener listener) {
        this.hasLeftButton = true;
        this.leftButtonText = text;
        this.leftButtonTextColor = textColor;
        this.leftButtonBackground = background;
        this.leftButtonListener = listener;
    }
    
    public void setRightButton(String text, int textColor, int background, View.OnClickListener listener) {
        this.hasRightButton = true;
        this.rightButtonText = text;
        this.rightButtonTextColor = textColor;
        this.rightButtonBackground = background;
        this.rightButtonListener = listener;
    }
    
    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
    }
}
