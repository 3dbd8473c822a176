package com.mitefen.paperless.widget;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mitefen.paperless.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private Activity activity;
    private LinearLayout root;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new LinearLayout(activity);
        activity.setContentView(root);
    }

    private void press(NumberKeyBoardView keyboard, int... ids) {
        for (int id : ids) {
            keyboard.findViewById(id).performClick();
        }
    }

    @Test
    public void keyboardEditsAmountWithTwoDecimalsAtMost() {
        EditText amount = new EditText(activity);
        NumberKeyBoardView keyboard = new NumberKeyBoardView(activity, Robolectric.buildAttributeSet().build());
        root.addView(amount);
        root.addView(keyboard);
        keyboard.bindTarget(amount, NumberKeyBoardView.MODE_DECIMAL);
        amount.requestFocus();

        press(keyboard, R.id.tv_key_10, R.id.tv_key_5);
        assertEquals("0.5", amount.getText().toString());
        press(keyboard, R.id.tv_key_10, R.id.tv_key_1, R.id.tv_key_2);
        assertEquals("0.51", amount.getText().toString());
        press(keyboard, R.id.tv_key_12, R.id.tv_key_12);
        assertEquals("0.", amount.getText().toString());
    }

    @Test
    public void keyboardInReplaceModeDropsLeadingZero() {
        EditText count = new EditText(activity);
        NumberKeyBoardView keyboard = new NumberKeyBoardView(activity, Robolectric.buildAttributeSet().build());
        root.addView(count);
        root.addView(keyboard);
        keyboard.bindTarget(count, NumberKeyBoardView.MODE_REPLACE);
        count.requestFocus();

        press(keyboard, R.id.tv_key_11, R.id.tv_key_3, R.id.tv_key_11, R.id.tv_key_10);
        assertEquals("30", count.getText().toString());
    }

    @Test
    public void numberEditTextCompletesOnLastDigit() {
        NumberEditText code = new NumberEditText(activity, Robolectric.buildAttributeSet().build());
        root.addView(code);
        boolean[] completed = {false};
        code.setOnInputCompletedListener(() -> completed[0] = true);
        code.performClick();

        for (int key : new int[]{KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3}) {
            code.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        assertFalse(completed[0]);
        code.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_4));
        assertTrue(completed[0]);
        assertEquals("1234", code.getNumberText());
    }
}
