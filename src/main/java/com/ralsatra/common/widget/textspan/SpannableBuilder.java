/*
 * Builds styled text with nested spans: openSpan pushes the current length and span, later appends
 * extend the text, and closeSpan pops the most recent mark and applies its span up to the current
 * end. build closes every span still open, innermost first, and returns the underlying builder.
 */
package com.ralsatra.common.widget.textspan;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayDeque;
import java.util.Deque;

public class SpannableBuilder {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private final Deque<SpanMark> spanStack = new ArrayDeque<>();

    public CharSequence build() {
        while (!spanStack.isEmpty()) closeSpan();
        return builder;
    }

    public SpannableBuilder closeSpan() {
        // Spans close in last-opened-first order; calling this with no open span throws
        // NoSuchElementException from ArrayDeque.
        SpanMark mark = spanStack.removeLast();
        // Opening at length 3 and then appending "abc" covers 3 to 6; text later inserted at the
        // start joins the span, text inserted at the end does not.
        builder.setSpan(mark.span, mark.start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableBuilder appendChar(char ch) {
        builder.append(ch);
        return this;
    }

    public SpannableBuilder appendInt(int value) {
        builder.append(String.valueOf(value));
        return this;
    }

    public SpannableBuilder appendCharSequence(CharSequence cs) {
        builder.append(cs);
        return this;
    }

    public SpannableBuilder appendString(String str) {
        builder.append(str);
        return this;
    }

    public SpannableBuilder openSpan(Object span) {
        spanStack.addLast(new SpanMark(builder.length(), span));
        return this;
    }

    private static final class SpanMark {
        final int start;
        final Object span;

        public SpanMark(int start, Object span) {
            this.start = start;
            this.span = span;
        }
    }
}
