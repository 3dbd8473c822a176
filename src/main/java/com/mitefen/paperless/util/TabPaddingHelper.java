/*
 * Resizes each tab of a TabLayout to fit its label plus fixed spacing, half a second after the
 * call. It reaches the tab strip and each tab's label through reflection on private fields. It
 * then removes the tab padding and sets each tab's width and margins from the label width.
 */
package com.mitefen.paperless.util;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;

public class TabPaddingHelper {

    public static void padTabs(TabLayout tabLayout) {
        // The resize runs 500 ms later on the view's thread, not at call time.
        tabLayout.postDelayed(() -> {
            try {
                Field field1 = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
                field1.setAccessible(true);
                LinearLayout mTabStrip = (LinearLayout) field1.get(tabLayout);

                int dp10 = DensityUtils.dp2px(tabLayout.getContext(), 10.0F);

                for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                    View tabView = mTabStrip.getChildAt(i);

                    //反射拿到tab的textview
                    Field field = tabView.getClass().getDeclaredField("textView");
                    field.setAccessible(true);
                    TextView tabTextView = (TextView) field.get(tabView);

                    tabView.setPadding(0, 0, 0, 0);

                    //宽度
                    int width = tabTextView.getWidth();
                    // A width of 0 means the label has not been laid out yet. measure(0, 0) passes
                    // UNSPECIFIED specs, so the measured width is the text's own width.
                    if (width == 0) {
                        tabTextView.measure(0, 0);
                        width = tabTextView.getMeasuredWidth();
                    }

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    // For a 60 px label, where 10 dp is 20 px, the tab becomes 80 px wide with a
                    // 20 px margin on each side.
                    params.width = width + dp10;
                    params.leftMargin = dp10;
                    params.rightMargin = dp10;
                    tabView.setLayoutParams(params);
                    tabView.invalidate();
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }, 500);
    }
}
