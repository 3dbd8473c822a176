/*
 * Draws one row of a table inside a TextView: a Table holds Cells placed side by side, and each
 * Cell holds a vertical stack of child cells with their own text. setTable stores the table and
 * requests layout. onMeasure then sets columnWidth, totalWeight and the height from the cell
 * count, the weights and the tallest stack. onDraw uses those fields to size each cell by its
 * weight, split its height among its children, ellipsize each child's text to maxLines and draw it
 * with a StaticLayout, then add inner cell lines and the outer border. Drawing depends on values
 * set in onMeasure, so a new table must be measured before it is drawn.
 */
package com.mitefen.paperless.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.mitefen.paperless.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 表行
 *
 */
public class TableRowView extends AppCompatTextView {
    /**
     * When this is null or has no cells, measuring keeps the superclass size and drawing adds
     * nothing to the superclass output.
     */
    private Table table;
    // 内边距
    private int padding = 10;
    // 水平内边距
    private int horizontalPadding = 4;
    // 居左起点偏移量
    private int textOffset = 0;
    // 布局内容宽度
    private int columnWidth = dpToPx(45f);
    // 最小列宽
    private int minColumnWidth = columnWidth;
    // 布局内容高度
    private int rowHeight = dpToPx(0f);
    // 边框线宽
    private int borderWidth;
    // 边框颜色
    private int borderColor;
    // 是否绘制边框线
    private boolean drawBorder;
    // 是否绘制内部线
    private boolean showCellBorder;
    // 单行最大行数
    private int maxLines;
    // 内容对齐方式
    private Layout.Alignment textAlignment;
    // 绘制边框线画笔
    private Paint strokePaint;
    // 绘制内容画笔
    private TextPaint textPaint;
    // 省略号的宽度
    private float ellipsisWidth;
    /**
     * Sum of the cell weights, recomputed in every onMeasure; drawCells divides by it to get each
     * cell's share of the width.
     */
    private int totalWeight;
    /**
     * 0 places text at the cell's left plus textOffset, 1 centres it, and any other value leaves
     * the text at x = 0.
     */
    private int alignment;
    /**
     * The most recently built StaticLayout; getMaxLineWidth measures this one, so it must be built
     * before centring.
     */
    private StaticLayout layout;

    public TableRowView(Context context) {
        this(context, null);
    }

    public TableRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TableRowView);
        // borderWidth, padding, horizontalPadding and textOffset are read as plain integers;
        // borderWidth is used directly as a pixel stroke width, while the other three are
        // converted with dpToPx where they are used.
        borderColor = ta.getInt(R.styleable.TableRowView_trvTextColor, getCurrentTextColor());
        borderWidth = ta.getInt(R.styleable.TableRowView_trvBorderWidth, 3);
        drawBorder = ta.getBoolean(R.styleable.TableRowView_trvDrawBorder, true);
        showCellBorder = ta.getBoolean(R.styleable.TableRowView_trvShowCellBorder, true);
        maxLines = ta.getInt(R.styleable.TableRowView_trvMaxLines, 1);
        padding = ta.getInt(R.styleable.TableRowView_trvPadding, padding);
        horizontalPadding = ta.getInt(R.styleable.TableRowView_trvHorizontalPadding, horizontalPadding);
        textOffset = ta.getInt(R.styleable.TableRowView_trvTextOffset, textOffset);
        alignment = ta.getInt(R.styleable.TableRowView_trvAlignment, 0);
        textAlignment = alignment == 0 ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_CENTER;
        ta.recycle();
        // Paints are created after the attributes, since strokePaint takes borderColor and
        // borderWidth from them.
        initPaints();
    }

    // 初始化画笔
    private void initPaints() {
        // The null checks keep existing paints if this runs again, but ellipsisWidth is recomputed
        // from textPaint on every call.
        if (strokePaint == null) {
            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setColor(borderColor);
            strokePaint.setStrokeWidth(borderWidth);
        }
        if (textPaint == null) {
            textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            // Text size and color are copied from the TextView once, here; setTextPaintColor is
            // the shown way to change the drawn color later.
            textPaint.setTextSize(getTextSize());
            textPaint.setColor(getCurrentTextColor());
        }
        ellipsisWidth = textPaint.measureText("...");
    }

    /**
     * The measured size depends on the cells, so a layout pass is requested as well as a redraw.
     */
    public void setTable(Table table) {
        this.table = table;
        requestLayout();
        invalidate();
    }

    public Table getTable() {
        return table;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Without cells the superclass size stands; this also keeps the division by the cell count
        // below away from zero.
        if (table == null || table.getCells().size() == 0) {
            return;
        }
        // 获取父容器可用显示宽
        int contentWidth = MeasureSpec.getSize(widthMeasureSpec);
        // 设置每列宽度为最大宽度
        int totalWidth = minColumnWidth * table.getCellCount();
        // Columns grow to fill the parent but never shrink below minColumnWidth. Example: 3 columns
        // of 90px need 270px; with 600px available, each becomes 200px.
        int maxWidth = Math.max(contentWidth, totalWidth);
        // Columns stretch to fill the parent but never shrink below minColumnWidth; three 90px
        // columns need 270px, so with 600px available each becomes 200px.
        columnWidth = maxWidth / table.getCellCount();
        rowHeight = dpToPx(0f);
        // 测量宽度
        int widthSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
        totalWeight = 0;
        // Starts at 1 so the height covers at least one row even when every cell is empty.
        int maxChildCount = 1;
        for (Cell cell : table.cells) {
            totalWeight += cell.weight;
            maxChildCount = Math.max(maxChildCount, cell.getChildCount());
        }
        // 测量高度
        int defaultHeight = (int) (getFontHeight() + dpToPx(padding) * 2);
        rowHeight = Math.max(rowHeight, defaultHeight);
        // Both sizes are built as EXACTLY specs, so the parent's height constraint does not change
        // the row height.
        int heightSpec = MeasureSpec.makeMeasureSpec(rowHeight * maxChildCount, MeasureSpec.EXACTLY);
        logMessage("width: " + MeasureSpec.getSize(widthSpec) + " height: " + MeasureSpec.getSize(heightSpec) + " totalWidth " + totalWidth);
        setMeasuredDimension(widthSpec, heightSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (table == null || table.getCells().size() == 0) {
            return;
        }
        // Cells are drawn before the outer border so the border is painted over the cells' edges.
        drawCells(canvas);
        drawBorder(canvas);
    }

    private int dpToPx(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 45dp at density 1.5 gives 67.5
        // + 0.5, which becomes 68.
        return (int) (scale * dp + 0.5f);
    }

    // 绘制内容
    private void drawCells(Canvas canvas) {
        // Running right edge of the cells drawn so far; after a cell's width is added, the cell
        // spans from currentWidth - contentWidth to currentWidth.
        float currentWidth = 0;
        for (int j = 0; j < table.cells.size(); j++) {
            // 获取行单元格内容
            Cell cell = table.cells.get(j);
            // A cell with no children gets one empty child, so its box and lines are still drawn.
            if (cell.getChildCount() == 0) {
                cell.reset();
            }
            // 计算单元格在表格所占单位大小
            int cellUnits = cell.weight;
            // 本列宽度
            int contentWidth = columnWidth * table.cells.size() * cellUnits / totalWeight;
            // 堆叠的cell
            List<Cell> list = cell.getChildren();
            float currentHeight = 0;
            currentWidth += contentWidth;
            // Each cell splits the view's full height evenly among its own children, so a 240px
            // row gives 120px slots to a two-child cell and 240px to a one-child cell.
            rowHeight = getHeight() / cell.getChildCount();
            int contentHeight = rowHeight;
            for (int z = 0; z < cell.getChildCount(); z++) {
                Cell child = list.get(z);
                // Only inner lines are set here, a right line for every column but the last and a
                // bottom line for every child but the last; the outer edges come from drawBorder,
                // and drawLeft and drawTop keep whatever the caller set.
                child.drawRight = j != table.cells.size() - 1;
                child.drawBottom = z != cell.getChildCount() - 1;
                // The text gets the cell width minus horizontal padding on both sides, and the
                // StaticLayout below uses the same width.
                CharSequence text = ellipsize(contentWidth - dpToPx(horizontalPadding) * 2, child.getText());
                currentHeight += contentHeight;
                layout = new StaticLayout(text,
                        0,
                        text.length(),
                        textPaint,
                        contentWidth - dpToPx(horizontalPadding) * 2,
                        Layout.Alignment.ALIGN_NORMAL,
                        1,
                        0,
                        true);
                float x = 0;
                // Centred text starts at the cell's middle minus half its widest line;
                // left-aligned text starts at the cell's left edge plus textOffset.
                if (alignment == 1) {
                    x = currentWidth - contentWidth / 2 - getMaxLineWidth() / 2;
                } else if (alignment == 0) {
                    x = currentWidth - contentWidth + dpToPx(textOffset);
                }
                // Centres the layout vertically in its slot: with a 120px slot ending at 120 and a
                // 40px layout, y = 120 - 60 - 20 = 40.
                float y = currentHeight - contentHeight / 2 - layout.getHeight() / 2;
                // StaticLayout draws from the canvas origin, so the canvas is moved to the text
                // position and restored afterwards.
                canvas.save();
                canvas.translate(x, y);
                layout.draw(canvas);
                canvas.restore();
                drawCellBorder(canvas, contentWidth / 2, rowHeight / 2,
                        currentWidth - contentWidth / 2, currentHeight - contentHeight / 2, child);
            }
        }
    }

    // 绘制表边框
    private void drawBorder(Canvas canvas) {
        if (!drawBorder) return;
        // The stroke is centred on the path, so insetting by half the width keeps the whole line
        // inside the view; with integer division a width of 3 gives an inset of 1.
        float left = borderWidth / 2;
        float top = borderWidth / 2;
        float right = getWidth() - borderWidth / 2;
        float bottom = getHeight() - borderWidth / 2;
        Path path = new Path();
        path.reset();
        path.moveTo(left, top);
        path.lineTo(left, bottom);
        path.lineTo(right, bottom);
        path.lineTo(right, top);
        path.lineTo(left, top);
        canvas.drawPath(path, strokePaint);
    }

    // 绘制单元格边框
    private void drawCellBorder(Canvas canvas, float halfWidth, float halfHeight, float x, float y, Cell cell) {
        // The cell is passed as a centre point plus half-sizes and turned back into its edges
        // here.
        if (!showCellBorder) return;
        float left = (x - halfWidth);
        float top = (y - halfHeight);
        float right = (x + halfWidth);
        float bottom = (y + halfHeight);
        if (cell.drawLeft) {
            canvas.drawLine(left, top, left, bottom, strokePaint);
        }
        if (cell.drawTop) {
            canvas.drawLine(left, top, right, top, strokePaint);
        }
        if (cell.drawRight) {
            canvas.drawLine(right, top, right, bottom, strokePaint);
        }
        if (cell.drawBottom) {
            canvas.drawLine(left, bottom, right, bottom, strokePaint);
        }
    }

    // 对超过行数的文字进行截断
    private CharSequence ellipsize(int width, CharSequence text) {
        // 文本已超过标准的maxLines行数
        if (measureLines(width, text) > maxLines && maxLines != 0) {
            // The budget starts with the ellipsis width so the kept text plus "..." fits in width
            // * maxLines: with width 100, maxLines 1, a 12px ellipsis and 10px characters, the
            // total reaches 102 at index 8, so 8 characters are kept.
            float occupied = ellipsisWidth;
            float[] size = new float[text.length()];
            textPaint.getTextWidths(text, 0, text.length(), size);
            int count = 0;
            for (int i = 0; i < text.length(); i++) {
                int ceilWidth = (int) Math.ceil(size[i]);
                occupied += ceilWidth;
                // 当前字符已超出最大行数，将该字符减去
                if (occupied >= (width) * maxLines) {
                    count = i;
                    break;
                }
            }
            if (text instanceof SpannableStringBuilder) {
                // A copy is cut, so the cell keeps its full text; the copy keeps the spans.
                return new SpannableStringBuilder(text).delete(count, text.length()).append("...");
            } else {
                // Any other CharSequence becomes a plain String, so spans it carries are not kept.
                return text.subSequence(0, count) + "...";
            }
        }
        return text;
    }

    // 判断超出
    private int measureLines(int width, CharSequence text) {
        // An estimate from the total text width rather than real line breaks: 250px of text in a
        // 100px width counts as 3 lines, and null text counts as 1.
        int lines = 1;
        if (text != null) {
            float textWidth = textPaint.measureText(text, 0, text.length());
            if (textWidth > width) {
                lines = (int) (textWidth / width) + 1;
            }
        }
        return lines;
    }

    private float getMaxLineWidth() {
        int lineCount = layout.getLineCount();
        float maxWidth = layout.getLineWidth(0);
        for (int i = 0; i < lineCount; i++) {
            maxWidth = Math.max(maxWidth, layout.getLineWidth(i));
        }
        return maxWidth;
    }

    // 获取文本高度
    private float getFontHeight() {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Spans from the font's lowest bottom to its highest top, so the row has room for
        // ascenders and descenders.
        return metrics.bottom - metrics.top;
    }

    /**
     * No invalidate here; the change shows on the next draw.
     */
    public void setShowCellBorder(boolean show) {
        showCellBorder = show;
    }

    public void setTextPaintColor(int color) {
        if (textPaint != null) {
            textPaint.setColor(color);
        }
    }

    private void logMessage(String message) {
    }

    public static class Table {
        /**
         * drawCells and onMeasure read this list directly; the view keeps no copy of it.
         */
        List<Cell> cells = new ArrayList<>();

        /**
         * The varargs are copied into this table's own list in their given order, left to right.
         */
        public Table(Cell... cells) {
            this.cells.clear();
            for (Cell cell : cells) {
                this.cells.add(cell);
            }
        }

        public List<Cell> getCells() {
            return cells;
        }

        public int getCellCount() {
            return cells.size();
        }
    }

    /**
     * Top-level cells carry the weight and the stack of children; drawing uses each child's text
     * and border flags, not the parent's text.
     */
    public static class Cell {

        // 用于垂直方向上层叠子元素
        List<Cell> children = new ArrayList<>();
        // 在水平方向所占单位大小
        private int weight = 1;
        CharSequence text;
        // 是否绘制边框线
        public boolean drawLeft, drawTop, drawRight, drawBottom;

        public Cell(CharSequence text, int weight) {
            this.text = text;
            this.weight = weight;
            // A single-text cell becomes a stack of one child with the same text.
            this.children.add(new Cell(text));
        }

        private Cell(CharSequence text) {
            this.text = text;
        }

        /**
         * Weight stays 1 and the parent's text stays null; the strings stack from top to bottom,
         * and an empty list leaves no children until drawCells calls reset.
         */
        public Cell(List<CharSequence> children) {
            for (CharSequence text : children) {
                this.children.add(new Cell(text));
            }
        }

        public List<Cell> getChildren() {
            return children;
        }

        public void reset() {
            // A fresh list holding one empty-string child, so the cell draws as one blank slot.
            children = new ArrayList<>();
            children.add(new Cell(""));
        }

        public CharSequence getText() {
            return text;
        }

        public int getChildCount() {
            // Returns 0 when children is null, which drawCells treats like an empty cell and
            // resets.
            return children == null ? 0 : children.size();
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }
}
