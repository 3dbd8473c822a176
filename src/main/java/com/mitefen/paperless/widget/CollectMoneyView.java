/*
 * Builds a money-entry row from an inflated layout: a left icon and title, an amount box, and
 * either a unit label or a pay button, chosen by the payEnabled attribute. The constructor reads
 * the styled attributes, initViews sets visibility, hints and the focus highlight, and
 * bindListeners then wraps that highlight with forwarding to outside listeners, so the three must
 * run in that order. Amounts travel through the public API as longs scaled by 100 and sit in the
 * box as decimal text; getValueFen and setValueFen convert between the two. setPayCompleted swaps
 * the amount box for a status tip and restyles the pay button.
 */
package com.mitefen.paperless.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.mitefen.paperless.R;
import com.mitefen.paperless.databinding.CollectMoneyViewBinding;
import com.mitefen.paperless.util.DensityUtils;

import java.lang.reflect.Method;
import java.math.BigDecimal;

public class CollectMoneyView extends FrameLayout implements View.OnClickListener, View.OnFocusChangeListener {
    private CollectMoneyViewBinding binding;
    private boolean showLeftBtn;
    private boolean payEnabled;
    private Drawable icon;
    private String title;
    private int payColor;

    private EditFocusListener focusListener;
    private ValueChangeListener valueChangeListener;
    private RightClickListener rightClickListener;
    private LeftClickListener leftClickListener;
    /**
     * Records the last value passed to setPayCompleted.
     */
    private boolean payCompleted = false;

    public CollectMoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // All fields must be read before initViews(), which reads them.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CollectMoneyView);
        showLeftBtn = typedArray.getBoolean(R.styleable.CollectMoneyView_showLeftBtn, false);
        payEnabled = typedArray.getBoolean(R.styleable.CollectMoneyView_payEnabled, false);
        icon = typedArray.getDrawable(R.styleable.CollectMoneyView_leftIcon);
        title = typedArray.getString(R.styleable.CollectMoneyView_leftTitle);
        // With no payColor attribute, the theme's colorAccent is used; the pay button background
        // and the status tip text both take this color.
        payColor = typedArray.getColor(R.styleable.CollectMoneyView_payColor, this.getResources().getColor(R.color.colorAccent));
        typedArray.recycle();
        initViews();
        bindListeners();
    }

    private void initViews() {
        // Inflated with attachToRoot false and then added by hand, so binding.getRoot() is the
        // single child of this FrameLayout.
        binding = CollectMoneyViewBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(binding.getRoot());

        // region 标题设置
        binding.tvLeftBtn.setText(title);
        // endregion

        // region 完成支付的提示设置
        binding.llPayStatusTips.setVisibility(GONE);
        binding.tvPayStatusTips.setTextColor(payColor);
        // endregion

        // 输入框初始可见
        binding.etValue.setVisibility(VISIBLE);
        // region 左侧按钮设置

        binding.ivLeftIcon.setImageDrawable(icon);
        // With pay enabled, the unit label gives way to the right button, and only that button
        // gets the click listener, so onClick's right-button case fires only in this mode.
        // setPayCompleted(false) then gives the button its initial uncompleted style.
        if (payEnabled) {
            binding.tvRightBtn.setVisibility(VISIBLE);
            binding.tvMoneyUnit.setVisibility(GONE);

            binding.etValue.setHint("支付金额");

            binding.tvRightBtn.setOnClickListener(this);
            setPayCompleted(false);
        } else {
            binding.tvRightBtn.setVisibility(GONE);
            binding.tvMoneyUnit.setVisibility(VISIBLE);

            binding.etValue.setHint("0");
        }
        // The left area is registered for clicks only when showLeftBtn is set, so without it
        // leftClickListener never fires.
        if (showLeftBtn) {
            binding.ivLeftArrow.setVisibility(VISIBLE);

            binding.llLeftBtn.setOnClickListener(this);
        } else {
            binding.ivLeftArrow.setVisibility(GONE);
        }
        // endregion

        binding.etValue.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                setStrokeColor(0xFF21A0FF);
            } else {
                setStrokeColor(0xFFC0CCDA);
            }
        });
        // API 10 and below have no way to keep the soft keyboard away from a focused box except
        // clearing the input type. Newer releases call setShowSoftInputOnFocus(false) instead. It
        // is looked up by reflection with getMethod, which sees only public methods. Any failure
        // is printed and ignored, so the view still builds.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            binding.etValue.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                /**
                 * 获取焦点时不弹出系统软键盘
                 */
                Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(binding.etValue, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void bindListeners() {
        // bindListeners runs after initViews, and an EditText keeps only one focus listener, so
        // the one set here runs both the highlight set there and onFocusChange.
        View.OnFocusChangeListener highlight = binding.etValue.getOnFocusChangeListener();
        binding.etValue.setOnFocusChangeListener((v, hasFocus) -> {
            highlight.onFocusChange(v, hasFocus);
            onFocusChange(v, hasFocus);
        });
        // afterTextChanged runs for every edit, including the setText inside setValueFen, so
        // setting a value programmatically also notifies valueChangeListener.
        binding.etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (valueChangeListener != null) {
                    valueChangeListener.onValueChanged(CollectMoneyView.this);
                }
            }
        });
    }

    /**
     * 设置高亮颜色
     *
     * @param strokeColor
     */
    private void setStrokeColor(@ColorInt int strokeColor) {
        binding.llDivider.setBackgroundColor(strokeColor);
        // Requires the root layout's background to be a GradientDrawable; any other drawable
        // throws ClassCastException. The stroke is 1dp, on this box's own copy of the drawable.
        GradientDrawable gradientDrawable = (GradientDrawable) binding.rootLayout.getBackground().mutate();
        gradientDrawable.setStroke(DensityUtils.dp2px(getContext(), 1), strokeColor);
    }

    /**
     * Requires tvRightBtn's background to be a GradientDrawable, or the cast throws
     * ClassCastException. The fill color is changed on that drawable in place.
     */
    private void setPayButtonStyle(String text, @ColorInt int textColor, @ColorInt int bgColor) {
        binding.tvRightBtn.setText(text);
        binding.tvRightBtn.setTextColor(textColor);
        GradientDrawable gradientDrawable = (GradientDrawable) binding.tvRightBtn.getBackground();
        gradientDrawable.setColor(bgColor);
    }

    /**
     * 设置支付完成/支付中
     */
    public void setPayCompleted(boolean completed) {
        // A completed payment hides the amount box and shows the status tip. The button gets a
        // light background with dark text. Otherwise the box returns, and the button is filled
        // with payColor and has white text.
        if (completed) {
            setPayButtonStyle("退", 0xFF475669, 0xFFF9FAFC);

            binding.llPayStatusTips.setVisibility(VISIBLE);
            binding.etValue.setVisibility(GONE);
        } else {
            setPayButtonStyle("付", 0xFFFFFFFF, payColor);
            binding.llPayStatusTips.setVisibility(GONE);
            binding.etValue.setVisibility(VISIBLE);
        }
        this.payCompleted = completed;
    }

    /**
     * Replaces the icon and title read from the attributes and updates both views at once.
     */
    public void setIconAndTitle(int iconResId, String title) {
        icon = getResources().getDrawable(iconResId);
        this.title = title;
        binding.ivLeftIcon.setImageDrawable(icon);
        binding.tvLeftBtn.setText(this.title);
    }

    /**
     * 获取金额（输入框内容转换为分）
     *
     * @return
     */
    public long getValueFen() {
        String value = getEditText().getText().toString();
        // Empty text gives 0. Otherwise the text is parsed as a BigDecimal and scaled by 100, and
        // longValue drops any remaining fraction. For example, "12.34" gives 1234 and "1.239"
        // gives 123.9, which becomes 123. Text that is not a number makes BigDecimal throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(value)) {
            BigDecimal valueFen = new BigDecimal(value).multiply(new BigDecimal(100)); // 元乘以100转为分
            return valueFen.longValue();
        } else {
            return 0;
        }
    }

    /**
     * 设置编辑框内容
     *
     * @param valueFen 分
     */
    public void setValueFen(long valueFen) {
        // Division by 100 always terminates, so divide without a MathContext cannot throw.
        // setScale(2) then fixes two decimals. For example, 1234 gives "12.34", 5 gives "0.05" and
        // 100 gives "1.00". The caret is then moved to the end of the new text.
        getEditText().setText(new BigDecimal(valueFen).divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_DOWN).toString());
        getEditText().setSelection(getEditText().getText().length());
    }

    public EditText getEditText() {
        return binding.etValue;
    }

    public View getLeftBtn() {
        return binding.llLeftBtn;
    }

    public void setOnEditFocusChangeListener(EditFocusListener focusListener) {
        this.focusListener = focusListener;
    }

    public void setOnValueChangeListener(ValueChangeListener valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }

    public void setOnRightBtnClickListener(RightClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    public void setOnLeftBtnClickListener(LeftClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (focusListener != null) {
            focusListener.onEditFocusChanged(getEditText(), hasFocus);
        }
    }

    @Override
    public void onClick(View v) {
        // Only ll_left_btn and tv_right_btn ever have this view as their click listener. Each case
        // forwards only if a listener has been set.
        switch (v.getId()) {
            case R.id.ll_left_btn:
                if (leftClickListener != null) {
                    leftClickListener.onLeftClick(this);
                }
                break;
            case R.id.tv_right_btn:
                if (rightClickListener != null) {
                    rightClickListener.onRightClick(this);
                }
                break;
        }
    }

    public interface EditFocusListener {
        void onEditFocusChanged(EditText et, boolean hasFocus);
    }

    public interface ValueChangeListener {
        void onValueChanged(CollectMoneyView cmv);
    }

    public interface RightClickListener {
        void onRightClick(CollectMoneyView cmv);
    }

    public interface LeftClickListener {
        void onLeftClick(CollectMoneyView cmv);
    }
}
