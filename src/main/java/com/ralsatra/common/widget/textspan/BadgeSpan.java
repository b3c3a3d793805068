/*
 * Inline badge span that replaces its text range with a fixed-size box: getSize reserves textWidth
 * plus both paddings, and draw paints the background, then draws the covered text centered in the
 * box. The box is textWidth by textHeight, starts after paddingLeft, and is vertically centered on
 * the host line's font metrics. The text uses the span's own TextPaint, configured through
 * chainable setters rather than the host paint, so badge text color and size are independent of
 * the surrounding text.
 */
package com.ralsatra.common.widget.textspan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BadgeSpan extends ReplacementSpan {
    private Context context;
    private TextPaint textPaint;
    private float radius = 0;
    private int textWidth;
    private int textHeight;
    /**
     * Drawable used as the box background; the value 0 selects a stroked rounded rectangle in
     * strokeColor instead.
     */
    @DrawableRes
    private int backgroundRes = 0;
    private int paddingLeft;
    private int paddingRight;

    private int strokeColor;

    private float strokeWidth;


    public BadgeSpan(Context context, int textWidth, int textHeight) {
        this.context = context;
        this.textWidth = textWidth;
        this.textHeight = textHeight;
        this.textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    // Draws the badge background vertically centered on the surrounding text line.
    private Rect drawBackground(Canvas canvas, float x, int baselineY, Paint paint) {
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        int fontHeight = fontMetricsInt.descent - fontMetricsInt.ascent;
        // With ascent -30, descent 8 and textHeight 24, fontHeight is 38 and
        // top = baselineY - 30 + 7 = baselineY - 23.
        int top = baselineY + fontMetricsInt.ascent + (fontHeight - textHeight) / 2;
        Rect rect = new Rect(
                (int) x + paddingLeft,
                top,
                (int) (x + paddingLeft + textWidth),
                top + textHeight
        );
        if (backgroundRes != 0) {
            Drawable drawable = this.context.getResources().getDrawable(backgroundRes);
            drawable.setBounds(rect);
            drawable.draw(canvas);
        } else {
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setAntiAlias(true);
            canvas.drawRoundRect(
                    new RectF(rect),
                    radius,
                    radius,
                    paint
            );
        }
        return rect;

    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     @NonNull Paint paint) {
        canvas.save();
        Rect rect = drawBackground(canvas, x, y, paint);
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // The text is centered horizontally because textPaint uses Paint.Align.CENTER; textWidth /
        // 2 is integer division, so a width of 25 puts the center 12 px in.
        float textCenterX = x + paddingLeft + textWidth / 2;
        // The baseline sits half the box down plus half of (ascent magnitude minus descent): box
        // 24, ascent -20 and descent 6 give 12 + 7 = 19 below rect.top, with integer division
        // throughout.
        float textCenterY = textHeight / 2
                + (Math.abs(fontMetricsInt.ascent) - fontMetricsInt.descent) / 2
                + rect.top;
        // Only the span's own range, start to end, is drawn.
        canvas.drawText(text.subSequence(start, end).toString()
                ,
                textCenterX, textCenterY, this.textPaint
        );
        canvas.restore();
    }

    public BadgeSpan setBackgroundRes(@DrawableRes int backgroundRes) {
        this.backgroundRes = backgroundRes;
        return this;
    }

    public BadgeSpan setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
        return this;
    }

    public BadgeSpan setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public BadgeSpan setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
        return this;
    }

    public BadgeSpan setStrokeColor(@ColorInt int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public BadgeSpan setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence charSequence, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // The width ignores the actual text and leaves fm untouched, so the span never changes the
        // line height; paddings must be set before layout for the width to include them.
        return textWidth + paddingLeft + paddingRight;
    }

    public BadgeSpan setTextColor(@ColorInt int color) {
        this.textPaint.setColor(color);
        return this;
    }

    public BadgeSpan setTextSize(float size) {
        this.textPaint.setTextSize(size);
        return this;
    }

}
