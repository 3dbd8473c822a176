/*
 * Robolectric tests for the app's own widgets. Each test builds a widget inside a LinearLayout
 * that is the content view of a plain Activity. It then drives the widget with clicks, key events,
 * measure passes or setter calls, and checks the text, colours, size or redraw that result. setUp
 * runs before every test, so each test gets a fresh activity and root and no widget state carries
 * over.
 */
package com.mitefen.paperless.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View.MeasureSpec;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.paperless.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private Activity activity;
    private LinearLayout root;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start, resume and visible, so views added
        // afterwards sit in a live, attached window.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new LinearLayout(activity);
        activity.setContentView(root);
    }

    /**
     * Looks each id up inside the given keyboard only, and performClick runs that view's click
     * listener at once, so the presses happen in the order the ids are listed.
     */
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

        // Expected texts start from an empty field. Ids 10 then 5 must give "0.5". The next three
        // presses may add only one character, keeping two decimals at most. The two presses of id
        // 12 must then take "0.51" back to "0.".
        press(keyboard, R.id.tv_key_10, R.id.tv_key_5);
        assertEquals("0.5", amount.getText().toString());
        press(keyboard, R.id.tv_key_10, R.id.tv_key_1, R.id.tv_key_2);
        assertEquals("0.51", amount.getText().toString());
        press(keyboard, R.id.tv_key_12, R.id.tv_key_12);
        assertEquals("0.", amount.getText().toString());
    }

    @Test
    public void keyboardInIntegerModeDropsLeadingZero() {
        EditText count = new EditText(activity);
        NumberKeyBoardView keyboard = new NumberKeyBoardView(activity, Robolectric.buildAttributeSet().build());
        root.addView(count);
        root.addView(keyboard);
        keyboard.bindTarget(count, NumberKeyBoardView.MODE_INTEGER);
        count.requestFocus();

        // Four presses leave only the two characters "30", so the test expects two of these
        // presses to add nothing in integer mode.
        press(keyboard, R.id.tv_key_11, R.id.tv_key_3, R.id.tv_key_11, R.id.tv_key_10);
        assertEquals("30", count.getText().toString());
    }

    @Test
    public void numberEditTextCompletesOnLastDigit() {
        NumberEditText code = new NumberEditText(activity, Robolectric.buildAttributeSet().build());
        root.addView(code);
        // A one-element array, because the lambda may only capture effectively final locals but
        // can still set an element of one.
        boolean[] completed = {false};
        code.setOnInputCompletedListener(() -> completed[0] = true);
        code.performClick();

        for (int key : new int[]{KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3}) {
            // Only ACTION_UP events are sent, so the widget must act on key release. Three digits
            // must not complete the input and the fourth must, so the test assumes four digit
            // places.
            code.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        assertFalse(completed[0]);
        code.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_4));
        assertTrue(completed[0]);
        assertEquals("1234", code.getNumberText());
    }

    @Test
    public void numberEditTextClearsAnErrorToItsOwnColours() {
        NumberEditText code = new NumberEditText(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.netFillColor, "#ffeeeeee").build());
        root.addView(code);
        // The first child is taken as a digit box. Its colour is read before any input or error,
        // so it is the widget's own starting colour.
        TextView box = (TextView) code.getChildAt(0);
        int textColor = box.getCurrentTextColor();
        code.performClick();
        code.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_1));
        // showError, then a click, must drop the typed "1" and put back both the recorded text
        // colour and the fill colour given by netFillColor (0xffeeeeee is that same "#ffeeeeee").
        code.showError();
        code.performClick();

        assertEquals("", code.getNumberText());
        assertEquals(textColor, box.getCurrentTextColor());
        assertEquals(0xffeeeeee, ((GradientDrawable) box.getBackground()).getColor().getDefaultColor());
    }

    /** An order's item row as OrderAdapter fills it: the table comes after a first measure, the name is long, the width shrinks. */
    @Test
    public void tableRowFollowsItsTableAndWidth() {
        TableRowView row = new TableRowView(activity);
        root.addView(row);
        // Runs tasks queued on Robolectric's paused main looper, moving its clock 100 ms ahead, so
        // the row has already been laid out once before it gets a table.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        row.setTable(new TableRowView.Table(new TableRowView.Cell(new SpannableStringBuilder("洗剪吹(发型师) 烫发 染发 护理 ".repeat(8)), 2),
                new TableRowView.Cell("[剪发] 002 陈思远", 2), new TableRowView.Cell("68.00", 1), new TableRowView.Cell("68.00", 1)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Drawing into a 600 by 200 bitmap makes the row's drawing code run once with the long,
        // wrapping text in place.
        row.draw(new Canvas(Bitmap.createBitmap(600, 200, Bitmap.Config.ARGB_8888)));

        // Measuring at 600 and then at 300 must report 300: a later, narrower measure may not keep
        // the width from the first.
        row.measure(MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
        row.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
        assertEquals(300, row.getMeasuredWidth());
    }

    @Test
    public void switchButtonRedrawsWhenSetInCode() {
        SwitchButton toggle = new SwitchButton(activity);
        root.addView(toggle);
        toggle.setChecked(true);
        // Resets the shadow's flag so the assertion sees only the invalidation caused by the
        // second setChecked.
        shadowOf(toggle).clearWasInvalidated();
        toggle.setChecked(false);
        assertTrue(shadowOf(toggle).wasInvalidated());
    }
}
