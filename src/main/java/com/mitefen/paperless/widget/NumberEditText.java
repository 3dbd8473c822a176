/*
 * A row of equal-width boxes that collects a fixed-length numeric code one digit at a time, from
 * hardware or soft-keyboard key events or from direct appendDigit and deleteDigit calls. The index
 * of the next empty box is cursor, and the digits queue tracks how many boxes are filled.
 * updateBoxStyle moves the active stroke color between boxes and ignores indexes out of range. A
 * click activates the row and shows the soft keyboard. showError paints every box red and marks
 * the row for clearing the next time it is activated.
 */
package com.mitefen.paperless.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.paperless.R;
import com.mitefen.paperless.util.DensityUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class NumberEditText extends LinearLayout implements View.OnClickListener {
    private int digitCount;
    private int boxSpacing;
    private int strokeWidth;
    private int strokeColor;
    private int activeStrokeColor;
    private int fillColor;
    private float cornerRadius;
    private List<TextView> boxes;

    /**
     * Index of the next box to fill. It stays equal to digits.size(), and it reaches digitCount
     * when every box is filled.
     */
    private int cursor = 0;
    private Queue<Integer> digits = new LinkedList<>();
    private boolean active = false;

    private View.OnClickListener externalClickListener;
    private ActiveListener activeListener;
    private InputCompletedListener completedListener;

    private float textSize;
    private int textColor;
    /**
     * Set by showError and consumed by setActive(true), so the red error styling stays until the
     * user activates the row again.
     */
    private boolean pendingClear = false;

    public NumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NumberEditText);
        // The default is 4 boxes.
        digitCount = ta.getInteger(R.styleable.NumberEditText_netDigitCount, 4);
        boxSpacing = ta.getDimensionPixelSize(R.styleable.NumberEditText_netBoxSpacing, DensityUtils.dp2px(context, 10));
        strokeWidth = ta.getDimensionPixelSize(R.styleable.NumberEditText_netStrokeWidth, DensityUtils.dp2px(context, 1));
        strokeColor = ta.getColor(R.styleable.NumberEditText_netStrokeColor, 0xFFC0CCDA);
        activeStrokeColor = ta.getColor(R.styleable.NumberEditText_netActiveStrokeColor, 0xFF20A0FF);
        fillColor = ta.getColor(R.styleable.NumberEditText_netFillColor, 0xFFF9FAFC);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.NumberEditText_netCornerRadius, DensityUtils.dp2px(context, 2));
        textColor = ta.getColor(R.styleable.NumberEditText_netTextColor, 0xFF000000);
        // -1 marks the attribute as absent, and initBoxes then keeps the TextView's default text
        // size.
        textSize = ta.getDimensionPixelSize(R.styleable.NumberEditText_netTextSize, -1);
        ta.recycle();

        boxes = new ArrayList<TextView>(digitCount);
        initBoxes(context);
    }

    private void initBoxes(Context context) {
        setOrientation(HORIZONTAL);
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // super is called because this class overrides setOnClickListener to store the outside
        // listener. The internal onClick handler stays in place, and it calls that stored listener
        // last.
        super.setOnClickListener(this);
        for (int i = 0; i < digitCount; i++) {
            TextView tv = new TextView(context);
            tv.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
            tv.setGravity(Gravity.CENTER);
            if (textSize != -1) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            tv.setTextColor(textColor);
            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setStroke(strokeWidth, strokeColor);
            gd.setColor(fillColor);
            gd.setCornerRadius(cornerRadius);
            tv.setBackground(gd);
            // A width of 0 with weight 1 splits the row evenly among the boxes. Every box after
            // the first gets boxSpacing on its left.
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            lp.weight = 1;
            if (i > 0) {
                lp.leftMargin = boxSpacing;
            }
            addView(tv, lp);
            boxes.add(tv);
        }
    }

    public void clear() {
        // First clears the highlight on the cursor box, then resets every box's text, stroke and
        // fill. The closing setActive(false) makes sure no box keeps the active stroke.
        updateBoxStyle(cursor, 0);
        cursor = 0;
        digits.clear();
        for (TextView tv : boxes) {
            tv.setText("");
            tv.setTextColor(textColor);
            GradientDrawable bg = (GradientDrawable) tv.getBackground();
            bg.setStroke(strokeWidth, strokeColor);
            bg.setColor(fillColor);
        }
        setActive(false);
    }

    public void showError() {
        for (TextView tv : boxes) {
            tv.setTextColor(0xFFeb4d5c);
            GradientDrawable bg = (GradientDrawable) tv.getBackground();
            bg.setStroke(DensityUtils.dp2px(getContext(), 1), 0xFFeb4d5c);
            bg.setColor(0xFFfffafa);
        }
        pendingClear = true;
    }

    public void appendDigit(int digit) {
        // Values outside 0 to 9, and any digit once every box is full, are ignored. With 4 boxes,
        // the fourth digit fills box 3, and its updateBoxStyle target of 4 is out of range, so no
        // box is highlighted. The completion listener fires only on the append that fills the last
        // box.
        if (digit >= 0 && digit <= 9 && digits.size() < digitCount) {
            digits.add(digit);
            TextView current = boxes.get(cursor);
            current.setText(digit + "");
            updateBoxStyle(cursor, cursor + 1);
            cursor++;
            if (digits.size() == digitCount && completedListener != null) {
                completedListener.onInputCompleted();
            }
        }
    }

    public void deleteDigit() {
        // Does nothing when no digit is entered. The digits queue is used only for its size. The
        // text shown and returned by getNumberText comes from the boxes, and the box at the new
        // cursor is emptied here.
        if (digits.size() > 0) {
            digits.remove();
            updateBoxStyle(cursor, cursor - 1);
            cursor--;
            if (cursor >= 0 && cursor < boxes.size()) {
                boxes.get(cursor).setText("");
            }
        }
    }

    /**
     * Either index may be out of range, such as -1 or digitCount, and that side is then skipped.
     * This lets callers pass cursor - 1 or cursor + 1 without checking bounds.
     */
    private void updateBoxStyle(int oldPosition, int position) {
        if (oldPosition >= 0 && oldPosition < boxes.size()) {
            TextView tv = boxes.get(oldPosition);
            GradientDrawable bg = (GradientDrawable) tv.getBackground();
            bg.setStroke(strokeWidth, strokeColor);
            tv.setBackground(bg);
        }
        if (position >= 0 && position < boxes.size()) {
            TextView tv = boxes.get(position);
            GradientDrawable bg = (GradientDrawable) tv.getBackground();
            bg.setStroke(strokeWidth, activeStrokeColor);
            tv.setBackground(bg);
        }
    }

    /**
     * Joins the text of every box in order. Empty boxes add nothing, so a partly filled row gives
     * a shorter string.
     */
    public String getNumberText() {
        StringBuilder sb = new StringBuilder();
        for (TextView tv : boxes) {
            sb.append(tv.getText());
        }
        return sb.toString();
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        externalClickListener = l;
    }

    @Override
    public void onClick(View v) {
        requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // requestFocus is needed first so this view is the one that receives key events from the
        // soft keyboard.
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_FORCED);
        setActive(true);
        if (activeListener != null) {
            activeListener.onActivated();
        }
        if (externalClickListener != null) {
            externalClickListener.onClick(v);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int code = event.getKeyCode();
        if (active) {
            // Acts only on key-up for 0 to 9 and delete without shift, and consumes those events.
            // The other key events go to super, as do all events while inactive. KEYCODE_0 to
            // KEYCODE_9 are consecutive, so KEYCODE_5 minus KEYCODE_0 gives 5.
            if (code >= KeyEvent.KEYCODE_0 && code <= KeyEvent.KEYCODE_9
                    && !event.isShiftPressed()
                    && event.getAction() == KeyEvent.ACTION_UP) {
                appendDigit(code - KeyEvent.KEYCODE_0);
                return true;
            } else if (code == KeyEvent.KEYCODE_DEL
                    && !event.isShiftPressed()
                    && event.getAction() == KeyEvent.ACTION_UP) {
                deleteDigit();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public void setActive(boolean active) {
        if (active) {
            // Example after showError with two digits: clear() resets the boxes and calls
            // setActive(false), which sets active to false. The flag is then dropped,
            // updateBoxStyle(-1, 0) highlights the first box, and active becomes true.
            if (pendingClear) {
                clear();
                pendingClear = false;
            }
            updateBoxStyle(cursor - 1, cursor);
        } else {
            updateBoxStyle(cursor, -1);
        }
        this.active = active;
    }

    public void setOnActiveListener(ActiveListener l) {
        activeListener = l;
    }

    public void setOnInputCompletedListener(InputCompletedListener l) {
        completedListener = l;
    }

    public interface InputCompletedListener {
        void onInputCompleted();
    }

    public interface ActiveListener {
        void onActivated();
    }
}
