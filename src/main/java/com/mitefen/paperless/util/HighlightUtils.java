/*
 * Builds a SpannableStringBuilder from a chain of calls, and separately colours keyword matches in
 * plain text. Each append opens a Segment that collects the text and any style setters that follow
 * it. The Segment is written into the builder only when the next append, appendSpace, appendImage
 * or create calls flush. flush then turns the collected styles into spans over exactly that text's
 * range. appendSpace and appendImage insert one space character and cover it with a span, so the
 * blank or the picture takes that character's place.
 */
package com.mitefen.paperless.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LineHeightSpan;
import android.text.style.ReplacementSpan;

/**
 * Builds styled text piece by piece. The style setters apply to the text appended last; set
 * before any text, they apply to the next text appended.
 */
public class HighlightUtils {

    /**
     * Opaque colour in ARGB form that highlight uses for every match.
     */
    private static final int HIGHLIGHT_COLOR = 0xFF20A0FF;

    /**
     * Holds everything already flushed. create returns this same instance, so later calls keep
     * changing the text a caller already holds.
     */
    private SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * The one pending piece: either text waiting for a flush, or styles set before any text (text
     * still null). It is null once flushed and nothing is pending.
     */
    private Segment segment;

    /**
     * Colours every occurrence of keyword in text.
     */
    public static CharSequence highlight(String text, String keyword) {
        // A null text returns null, and an empty keyword returns the String unchanged with no
        // spans, so the result is not always Spannable.
        if (text == null || TextUtils.isEmpty(keyword)) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        // Matches do not overlap, because the search resumes after the end of the previous match:
        // in "aaaa" with "aa" the spans cover 0–2 and 2–4; in "aaa" only 0–2 is coloured.
        int index = text.indexOf(keyword);
        while (index >= 0) {
            spannable.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = text.indexOf(keyword, index + keyword.length());
        }
        return spannable;
    }

    /**
     * Appends text as its own piece; style setters called after this apply to it until the next
     * append or insert.
     */
    public HighlightUtils append(String text) {
        // A new Segment is needed only when the pending one already holds text. A Segment holding
        // only styles (text null) is reused, so styles set before the text still apply to it.
        if (segment == null || segment.text != null) {
            flush();
            segment = new Segment();
        }
        segment.text = text;
        return this;
    }

    public HighlightUtils setFontSize(int size, boolean dip) {
        // current() creates a Segment if none is pending, so a setter called first still has a
        // place to store its value.
        current().fontSize = size;
        current().dip = dip;
        return this;
    }

    public HighlightUtils setForegroundColor(int color) {
        current().foregroundColor = color;
        return this;
    }

    public HighlightUtils setBackgroundColor(int color) {
        current().backgroundColor = color;
        return this;
    }

    /**
     * The radius only takes effect together with a background colour; on its own it is ignored by
     * flush.
     */
    public HighlightUtils setCornerRadius(int radius) {
        current().cornerRadius = radius;
        return this;
    }

    /**
     * Height in pixels for every line that this text touches; 0 or less adds no span.
     */
    public HighlightUtils setLineHeight(int height) {
        current().lineHeight = height;
        return this;
    }

    /**
     * Appends a blank of the given width in pixels.
     */
    public HighlightUtils appendSpace(int width) {
        // Flushing first writes the pending text before the blank, so its spans end where the
        // blank begins. Styles still waiting for text stay pending for the next append.
        flush();
        int start = builder.length();
        // The span needs at least one character to replace; the space is what copying the text as
        // plain characters yields.
        builder.append(' ');
        builder.setSpan(new SpaceSpan(width), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Appends an image with the given ImageSpan vertical alignment.
     */
    public HighlightUtils appendImage(Bitmap bitmap, int align) {
        flush();
        int start = builder.length();
        builder.append(' ');
        builder.setSpan(new ImageSpan(bitmap, align), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Writes the last pending text and returns the shared builder; styles set without any text are
     * dropped from the result.
     */
    public SpannableStringBuilder create() {
        flush();
        return builder;
    }

    /**
     * Lazily creates the Segment so setters work whether or not append came first.
     */
    private Segment current() {
        if (segment == null) {
            segment = new Segment();
        }
        return segment;
    }

    /**
     * Writes the last appended text with its styles. Styles still waiting for text are kept.
     */
    private void flush() {
        // Nothing to write yet, so styles without text stay pending.
        if (segment == null || segment.text == null) {
            return;
        }
        Segment s = segment;
        // Cleared before appending, so the next append starts a new Segment even if this text is
        // empty.
        segment = null;
        int start = builder.length();
        builder.append(s.text);
        int end = builder.length();
        // Empty text adds no characters; its styles are discarded rather than carried on to the
        // next text.
        if (start == end) {
            return;
        }
        int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (s.fontSize != null) {
            builder.setSpan(new AbsoluteSizeSpan(s.fontSize, s.dip), start, end, flags);
        }
        // A rounded background draws the text itself, so it replaces both the plain background and
        // the foreground span; the foreground colour is handed to it instead of getting its own
        // span.
        if (s.backgroundColor != null && s.cornerRadius > 0) {
            builder.setSpan(new RoundBackgroundSpan(s.backgroundColor, s.foregroundColor, s.cornerRadius), start, end, flags);
        } else {
            if (s.backgroundColor != null) {
                builder.setSpan(new BackgroundColorSpan(s.backgroundColor), start, end, flags);
            }
            if (s.foregroundColor != null) {
                builder.setSpan(new ForegroundColorSpan(s.foregroundColor), start, end, flags);
            }
        }
        // Applied last; line-height spans act on whole lines, so all lines touched by this range
        // get at least this height.
        if (s.lineHeight > 0) {
            builder.setSpan(new FixedLineHeightSpan(s.lineHeight), start, end, flags);
        }
    }

    /**
     * Pending text plus its styles. Null fontSize, foregroundColor or backgroundColor means not
     * set; 0 in cornerRadius or lineHeight means none.
     */
    private static class Segment {
        String text;
        Integer fontSize;
        /**
         * When true, fontSize is read in dip rather than pixels, as AbsoluteSizeSpan does.
         */
        boolean dip;
        Integer foregroundColor;
        Integer backgroundColor;
        int cornerRadius;
        int lineHeight;
    }

    /**
     * Occupies width pixels on the line and draws nothing, which leaves a blank of that width.
     */
    private static class SpaceSpan extends ReplacementSpan {
        private int width;

        SpaceSpan(int width) {
            this.width = width;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The font metrics are left untouched, so the blank never changes the line's height.
            return width;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        }
    }

    /**
     * Draws the text over a rounded rectangle.
     */
    private static class RoundBackgroundSpan extends ReplacementSpan {
        private int backgroundColor;
        private Integer textColor;
        private int radius;

        RoundBackgroundSpan(int backgroundColor, Integer textColor, int radius) {
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
            this.radius = radius;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Rounded up so the reserved width is never narrower than the drawn text.
            return (int) Math.ceil(paint.measureText(text, start, end));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            // The Paint is shared with the rest of the line, so its colour is saved here and put
            // back at the end.
            int color = paint.getColor();
            paint.setColor(backgroundColor);
            // The rectangle spans the full line from top to bottom and is as wide as the measured
            // text.
            canvas.drawRoundRect(new RectF(x, top, x + paint.measureText(text, start, end), bottom), radius, radius, paint);
            // Without its own text colour, the text keeps the colour the paint had on entry.
            paint.setColor(textColor != null ? textColor : color);
            canvas.drawText(text, start, end, x, y, paint);
            paint.setColor(color);
        }
    }

    /**
     * Enlarges a line to a minimum height by splitting the extra space between ascent and descent;
     * lines already taller than this are left as they are.
     */
    private static class FixedLineHeightSpan implements LineHeightSpan {
        private int height;

        FixedLineHeightSpan(int height) {
            this.height = height;
        }

        @Override
        public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
            // Example: height 60, ascent -20, descent 10 gives extra 30, so ascent becomes -35 and
            // descent 25, exactly 60 apart.
            int extra = height - (fm.descent - fm.ascent);
            if (extra > 0) {
                // For odd extra the larger half goes below: an extra of 31 moves ascent up by 15
                // and descent down by 16.
                fm.ascent -= extra / 2;
                fm.descent += extra - extra / 2;
                // top and bottom may only grow, so they always stay outside the new ascent and
                // descent.
                fm.top = Math.min(fm.top, fm.ascent);
                fm.bottom = Math.max(fm.bottom, fm.descent);
            }
        }
    }
}
