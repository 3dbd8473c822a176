/*
 * A toggle switch drawn by hand with one Paint. The background is in the on color, partly covered
 * by an off-colored, white-lined rounded rectangle that is scaled about the right end cap, and a
 * circular knob slides along the track. A tap toggles checked, notifies the listener and sets
 * progress to 1. Each onDraw then lowers progress by 0.1 and redraws while scale is above 0, which
 * animates the change over about ten frames. Height is always derived from width.
 */
package com.mitefen.paperless.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.mitefen.paperless.R;

/**
 * 开关按钮
 */
public class SwitchButton extends View {
    /**
     * 开启时的颜色
     */
    private int onColor;
    /**
     * 组件高度
     */
    private int measuredHeight;
    /**
     * Shared by every draw call. Its color is changed before each shape, and it is reset after a
     * frame that asks for another frame.
     */
    private final Paint paint = new Paint();
    /**
     * Animation remaining from 1 down to 0. It is lowered before it is used, so the first frame
     * after a tap already uses 0.9.
     */
    private float progress = 0;
    private float scale;
    /**
     * 是否开启
     */
    private boolean checked = false;
    /**
     * 关闭时的颜色
     */
    private int offColor;
    private CheckedChangeListener checkedListener;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
        onColor = ta.getColor(R.styleable.SwitchButton_onColor, Color.parseColor("#FF4BD863"));
        offColor = ta.getColor(R.styleable.SwitchButton_offColor, Color.parseColor("#FFE5E5E5"));
        ta.recycle();
    }

    public SwitchButton(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Ignores the height spec and the width mode. A width of 100 gives a height of 55, so the
        // rounded ends are half circles.
        measuredHeight = (int) (measureWidth * 0.55);
        setMeasuredDimension(measureWidth, measuredHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(onColor);

        Rect rec = new Rect(0, 0, getWidth(), getHeight());
        RectF rectF = new RectF(rec);

        // 绘制开启时的背景
        canvas.drawRoundRect(rectF, measuredHeight / 2, measuredHeight / 2, paint);
        // The save and restore pair limits the scale to the off background and its white inner
        // fill, so the knob drawn later is not scaled.
        canvas.save();

        // 关闭时的背景颜色
        paint.setColor(offColor);
        // 计算动画进度
        progress = progress - 0.1F > 0 ? progress - 0.1F : 0;
        // When checked, scale falls from 0.9 toward 0 and the off layer shrinks to show the on
        // color. When unchecked, it grows toward 1 and covers the on color again.
        scale = checked ? progress : 1 - progress;

        // 背景缩放
        canvas.scale(scale, scale, getWidth() - getHeight() / 2, rec.centerY());

        // 绘制关闭时的背景
        canvas.drawRoundRect(rectF, measuredHeight / 2, measuredHeight / 2, paint);

        // 绘制关闭时内侧背景
        paint.setColor(Color.WHITE);
        Rect innerRec = new Rect(3, 3, getWidth() - 3, getHeight() - 3);
        RectF innerRectF = new RectF(innerRec);
        // The white fill is inset 3px so a thin off-colored rim shows around it. Its corner radius
        // uses integer division, so a height of 55 gives 23.
        canvas.drawRoundRect(innerRectF, (measuredHeight - 8) / 2, (measuredHeight - 8) / 2, paint);
        canvas.restore();

        // 按钮移动距离
        float travel = getWidth() - getHeight();
        // travel lets a circle of diameter height reach the right edge, e.g. 100 − 55 = 45. When
        // checked, the knob moves from 0 to travel.
        canvas.translate((checked ? 1 - progress : progress) * travel, 0);

        // 绘制圆形按钮
        paint.setColor(Color.parseColor("#e6e6e6"));
        // A grey circle with a white circle drawn over it leaves a 2px ring. With a height of 55,
        // integer division gives radii 26 and 24, centered at (27, 27) before the translation.
        canvas.drawCircle(getHeight() / 2, getHeight() / 2, getHeight() / 2 - 1, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(getHeight() / 2, getHeight() / 2, getHeight() / 2 - 3, paint);

        if (scale > 0) {
            paint.reset();
            // 刷新画面
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN returns true so that this view receives the matching ACTION_UP. Each
        // ACTION_UP flips checked and restarts the animation. All other actions, and the ACTION_UP
        // case, fall through to super.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                progress = 1;
                checked = !checked;
                if (checkedListener != null) {
                    checkedListener.onCheckedChanged(checked);
                }
                invalidate();
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setChecked(boolean checked) {
        // Changes state without notifying the listener, and redraws.
        this.checked = checked;
        invalidate();
    }

    public CheckedChangeListener getOnCheckedChangeListener() {
        return checkedListener;
    }

    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
        this.checkedListener = listener;
    }

    /**
     * 选中状态变更监听
     */
    public interface CheckedChangeListener {
        /**
         * 选中状态变更
         *
         * @param checked 已选中
         */
        public void onCheckedChanged(boolean checked);
    }
}
