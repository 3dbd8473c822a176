/*
 * An on-screen numeric keypad that writes into a bound EditText: keys 1 to 9, a dot key, a 0 key
 * and a delete key. Each tap goes through inputKey, which first offers the key to an optional
 * interceptor. The key is applied only when the bound EditText has focus, using the integer or the
 * two-decimal rules. Edits replace the current selection in the target's Editable, and after each
 * applied key the listener's onKeyPressed is told.
 */
package com.mitefen.paperless.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.mitefen.paperless.R;
import com.mitefen.paperless.databinding.NumberKeyBoardViewBinding;

public class NumberKeyBoardView extends FrameLayout implements View.OnClickListener {
    public static int KEY_0 = 0;
    public static int KEY_1 = 1;
    public static int KEY_2 = 2;
    public static int KEY_3 = 3;
    public static int KEY_4 = 4;
    public static int KEY_5 = 5;
    public static int KEY_6 = 6;
    public static int KEY_7 = 7;
    public static int KEY_8 = 8;
    public static int KEY_9 = 9;
    /**
     * Negative codes mark the two non-digit keys, so the ranges KEY_0..KEY_9 in the apply methods
     * never match them.
     */
    public static int KEY_DOT = -1;
    public static int KEY_DELETE = -2;

    public static int MODE_INTEGER = 0; // 整数
    public static int MODE_DECIMAL = 1; // 小数, 最多两位小数

    private EditText target;
    private int inputMode;
    private KeyListener keyListener;
    private boolean showDot;

    public NumberKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberKeyBoardView);
        showDot = typedArray.getBoolean(R.styleable.NumberKeyBoardView_showDot, true);
        typedArray.recycle();

        NumberKeyBoardViewBinding binding = NumberKeyBoardViewBinding.inflate(LayoutInflater.from(context), this, true);

        // Without the dot, the tenth key is blank and disabled, so it produces no clicks and
        // inputKey never sees KEY_DOT.
        if (showDot) {
            binding.tvKey10.setEnabled(true);
            binding.tvKey10.setText(".");
        } else {
            binding.tvKey10.setEnabled(false);
            binding.tvKey10.setText("");
        }

        binding.tvKey1.setOnClickListener(this);
        binding.tvKey2.setOnClickListener(this);
        binding.tvKey3.setOnClickListener(this);
        binding.tvKey4.setOnClickListener(this);
        binding.tvKey5.setOnClickListener(this);
        binding.tvKey6.setOnClickListener(this);
        binding.tvKey7.setOnClickListener(this);
        binding.tvKey8.setOnClickListener(this);
        binding.tvKey9.setOnClickListener(this);
        binding.tvKey10.setOnClickListener(this);
        binding.tvKey11.setOnClickListener(this);
        binding.tvKey12.setOnClickListener(this);
    }

    /**
     * 绑定编辑框以及模式
     *
     * @param editText
     * @param inputMode
     */
    public void bindTarget(EditText editText, int inputMode) {
        this.target = editText;
        this.inputMode = inputMode;
    }

    /**
     * 解绑编辑框
     *
     * @param editText
     */
    public void unbindTarget(EditText editText) {
        // Clears the binding only if the given EditText is the one bound, so an old field cannot
        // unbind a newer one.
        if (this.target == editText) {
            this.target = null;
        }
    }

    public void setKeyListener(KeyListener keyListener) {
        this.keyListener = keyListener;
    }

    @Override
    public void onClick(View v) {
        // The fourth row is laid out as dot, 0, delete, which is why tv_key_10, 11 and 12 map to
        // KEY_DOT, KEY_0 and KEY_DELETE.
        switch (v.getId()) {
            case R.id.tv_key_1:
                inputKey(KEY_1);
                break;
            case R.id.tv_key_2:
                inputKey(KEY_2);
                break;
            case R.id.tv_key_3:
                inputKey(KEY_3);
                break;
            case R.id.tv_key_4:
                inputKey(KEY_4);
                break;
            case R.id.tv_key_5:
                inputKey(KEY_5);
                break;
            case R.id.tv_key_6:
                inputKey(KEY_6);
                break;
            case R.id.tv_key_7:
                inputKey(KEY_7);
                break;
            case R.id.tv_key_8:
                inputKey(KEY_8);
                break;
            case R.id.tv_key_9:
                inputKey(KEY_9);
                break;
            case R.id.tv_key_10:
                inputKey(KEY_DOT);
                break;
            case R.id.tv_key_11:
                inputKey(KEY_0);
                break;
            case R.id.tv_key_12:
                inputKey(KEY_DELETE);
                break;
        }
    }

    private void inputKey(int key) {
        boolean intercepted = false;
        if (keyListener != null) {
            // 键盘拦截
            intercepted = keyListener.onKeyIntercepted(key);
        }
        // An intercepted key, a missing target or an unfocused target means no edit and no
        // onKeyPressed call. An inputMode other than the two defined modes also applies nothing.
        if (!intercepted && target != null && target.isFocused()) {
            if (inputMode == MODE_INTEGER) {
                applyInteger(key);
                if (keyListener != null) {
                    keyListener.onKeyPressed(key);
                }
            } else if (inputMode == MODE_DECIMAL) {
                applyDecimal(key);
                if (keyListener != null) {
                    keyListener.onKeyPressed(key);
                }
            }
        }
    }

    /**
     * 整数输入
     * 选中的内容被按键替换, 删除键进行删除, 首位不能输入0
     *
     * @param key
     */
    private void applyInteger(int key) {
        int selectStart = target.getSelectionStart();
        int selectEnd = target.getSelectionEnd();
        Editable editable = target.getText();

        if (key == KEY_DELETE) {
            // With a collapsed caret, delete removes the character before it. With a selection, it
            // removes the selection. A caret at 0 reaches delete(0, 0), which does nothing.
            if (selectStart == selectEnd && selectStart > 0) {
                editable.delete(selectStart - 1, selectStart);
            } else {
                editable.delete(selectStart, selectEnd);
            }
        } else if (key == KEY_0) {
            // The selection is removed even when the 0 is then dropped. For example, with "50" and
            // the caret at 0, pressing 0 leaves "50". KEY_DOT matches no branch here, so it is
            // ignored in integer mode.
            editable.delete(selectStart, selectEnd);
            // 首位不插入0
            if (selectStart > 0) {
                editable.insert(selectStart, key + "");
            }
        } else if (key > KEY_0 && key <= KEY_9) {
            editable.delete(selectStart, selectEnd);
            editable.insert(selectStart, key + "");
        }
    }

    /**
     * 保留小数, 且最多两位小数
     *
     * @param key
     */
    private void applyDecimal(int key) {
        int selectStart = target.getSelectionStart();
        int selectEnd = target.getSelectionEnd();
        Editable editable = target.getText();

        if (key == KEY_DELETE) {
            if (selectStart == selectEnd && selectStart > 0) {
                editable.delete(selectStart - 1, selectStart);
            } else {
                editable.delete(selectStart, selectEnd);
            }
        } else if (key == KEY_DOT) {
            // When a dot already remains after the selection is deleted, nothing is inserted. A
            // dot at position 0 becomes "0.", so an empty box turns into "0." and "1234" with the
            // caret at 0 becomes "0.1234", which is then trimmed to "0.12".
            editable.delete(selectStart, selectEnd);
            if (!editable.toString().contains(".")) {
                if (selectStart == 0) {
                    editable.insert(selectStart, "0" + ".");
                } else {
                    editable.insert(selectStart, ".");
                }
                trimToTwoDecimals(editable);
            }
        } else if (key >= KEY_0 && key <= KEY_9) {
            editable.delete(selectStart, selectEnd);
            editable.insert(selectStart, key + "");
            trimToTwoDecimals(editable);
        }
    }

    /**
     * 小数最多保留两位, 多余部分直接截掉
     * <pre>
     *     213.421会转为213.42
     *     213.615转为213.61
     * </pre>
     *
     * @param editable
     */
    private void trimToTwoDecimals(Editable editable) {
        String value = editable.toString();
        if (!TextUtils.isEmpty(value)) {
            if (value.contains(".")) {
                int dotIndex = value.indexOf(".");
                int len = value.length();
                // Keeps at most two characters after the dot. For "5.1" the dot is at 1 and the
                // length is 3, and 4 < 3 is false, so the text is unchanged.
                if (dotIndex + 3 < len) {
                    editable.delete(dotIndex + 3, len);
                }
            }
        }
    }

    public interface KeyListener {
        /**
         * 按键拦截
         *
         * @param key
         * @return 返回true为拦截
         * 返回false不拦截
         */
        boolean onKeyIntercepted(int key);

        /**
         * 按键按下
         *
         * @param key
         */
        void onKeyPressed(int key);
    }
}
