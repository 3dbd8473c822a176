/*
 * A RecyclerView that, when its height is WRAP_CONTENT, measures itself tall enough for all of its
 * items instead of being limited by the parent's height. Every constructor turns off nested
 * scrolling, so it does not pass nested scroll events to a scrolling parent.
 */
package com.mitefen.paperless.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class FullContentRecyclerView extends RecyclerView {
    public FullContentRecyclerView(Context context) {
        super(context);
        setNestedScrollingEnabled(false);
    }

    public FullContentRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    public FullContentRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // MeasureSpec keeps its mode in the top two bits, so the size must fit in 30 bits.
        // Integer.MAX_VALUE >> 2, which is 536870911, fits and works as an effectively unlimited
        // AT_MOST height.
        if (getLayoutParams().height == LayoutParams.WRAP_CONTENT) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
