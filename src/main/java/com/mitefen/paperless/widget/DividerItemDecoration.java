/*
 * Reserves a gap after each RecyclerView item and paints a divider drawable into it, either below
 * items in a vertical list or to the right of items in a horizontal one. The constructors pick the
 * drawable, either the theme's listDivider or a given resource, and dividerSize sets the gap's
 * thickness. getItemOffsets and the two draw methods both use dividerSize, so the space an item
 * reserves and the strip painted there line up.
 */
package com.mitefen.paperless.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Holds a single attribute, so index 0 of the TypedArray read in the constructor is
     * listDivider.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private int orientation;
    /**
     * Thickness in pixels of both the reserved gap and the painted strip; the drawable-id
     * constructor replaces the default of 2.
     */
    private int dividerSize = 2;
    /**
     * Each draw pass fills the strip with this paint only when it is non-null, after drawing the
     * drawable.
     */
    private Paint dividerPaint;

    private Drawable divider;

    public DividerItemDecoration(Context context, int orientation) {
        // 0 为水平方向，1 为垂直方向
        if (orientation != RecyclerView.VERTICAL && orientation != RecyclerView.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;

        // Resolves listDivider against the context's theme; the TypedArray is recycled once the
        // drawable has been read.
        final TypedArray typedArray = context.obtainStyledAttributes(ATTRS);
        divider = typedArray.getDrawable(0);
        typedArray.recycle();
    }

    /**
     * Runs the two-argument constructor first for the orientation check, then replaces the theme
     * divider; the drawable's intrinsic height becomes the thickness in both orientations.
     */
    public DividerItemDecoration(Context context, int orientation, int drawableId) {
        this(context, orientation);
        divider = ContextCompat.getDrawable(context, drawableId);
        dividerSize = divider.getIntrinsicHeight();
    }

    /**
     * 通过Rect说明当前Item的在上下左右关注偏移量
     *
     * @param outRect 上下左右注意偏移量
     * @param view    条目
     * @param parent  父布局
     * @param state   指定条目的状态
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the trailing edge gets space, so with dividerSize 2 a vertical item gets 2px below
        // it and a horizontal item 2px to its right.
        int offset = dividerSize;
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(0, 0, offset, 0);
        } else {
            outRect.set(0, 0, 0, offset);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (orientation == RecyclerView.HORIZONTAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }


    /**
     * The strip spans the parent's width inside its padding and starts under each child's bottom
     * margin; a child with bottom 100 and bottomMargin 8 gets a divider from 108 to 110 when
     * dividerSize is 2.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        // 当前显示几个条目
        final int childCount = parent.getChildCount();
        // Only the children currently attached to the RecyclerView are visited, so dividers are
        // drawn for laid-out items only.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }

    /**
     * Mirror of drawVertical: the strip spans the parent's padded height and starts just past each
     * child's right edge and right margin.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;

            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }
}
