/*
 * A TextView that shows a comment line as author name, optional reply separator and target name,
 * then content, with both names as clickable spans. Span taps go to a listener. A shared movement
 * method tracks which span is pressed, highlights it, and marks the touch as consumed so the
 * view's own performClick is skipped. Style values read from XML attributes, and the touch flags,
 * are static fields, so every instance shares them and the most recently inflated view sets them
 * for all.
 */
package com.ralsatra.waimai.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralsatra.waimai.R;

@SuppressLint("AppCompatCustomView")
public class UICommentTextView extends TextView {

    private static final int DEFAULT_LINK_COLOR = Color.BLUE;
    private static final int DEFAULT_PRESSED_BG_COLOR = 0xFFE0E0E0;
    private static final int DEFAULT_PADDING = 0;
    private static final int DEFAULT_PRESSED_BG_COLOR_ALT = 0xFFE0E0E0;
    private static final int DEFAULT_BG_COLOR_ALT = Color.TRANSPARENT;
    private static final int SPAN_TYPE_FIRST = 1;
    private static final int SPAN_TYPE_SECOND = 2;


    private String replyText = " \u56de\u590d ";
    /**
     * These statics are shared, so attributes on one view change link and background colors for
     * every instance.
     */
    private static int linkColor = DEFAULT_LINK_COLOR;
    private static int pressedBgColor = DEFAULT_PRESSED_BG_COLOR;
    private static int bgColor = DEFAULT_BG_COLOR_ALT;

    private static int pressedBackgroundColor = DEFAULT_PRESSED_BG_COLOR_ALT;
    private static int backgroundResId = 0;
    private static boolean longClickCopy = false;

    /**
     * Reset at the start of each touch event and set by the movement method when a span is pressed
     * or released. performClick reads it.
     */
    private static boolean clickConsumed = false;
    private static boolean longPressed = false;

    private SimpleCommentListener listener;

    public UICommentTextView(Context context) {
        super(context);
    }

    public UICommentTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readStyleAttributes(context, attrs);
    }

    public UICommentTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readStyleAttributes(context, attrs);
    }

    private void readStyleAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CommentTextView);
        if (a == null) {
            return;
        }

        // Only attributes actually present in the XML are visited, so unset ones keep the current
        // static value, which another instance may have set, rather than the default.
        int attrCount = a.getIndexCount();
        for (int i = 0; i < attrCount; ++i) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.CommentTextView_ctv_linkColor) {
                linkColor = a.getInteger(attr, DEFAULT_LINK_COLOR);
            } else if (attr == R.styleable.CommentTextView_ctv_pressedBgColor) {
                pressedBgColor = a.getInteger(attr, DEFAULT_PRESSED_BG_COLOR);
            } else if (attr == R.styleable.CommentTextView_ctv_bgColor) {
                bgColor = a.getInteger(attr, DEFAULT_BG_COLOR_ALT);
            } else if (attr == R.styleable.CommentTextView_ctv_pressedBackgroundColor) {
                pressedBackgroundColor = a.getInteger(attr, DEFAULT_PRESSED_BG_COLOR_ALT);
            } else if (attr == R.styleable.CommentTextView_ctv_backgroundResId) {
                backgroundResId = a.getInteger(attr, 0);
            } else if (attr == R.styleable.CommentTextView_ctv_longClickCopy) {
                longClickCopy = a.getBoolean(attr, false);
            }
        }
        a.recycle();
    }

    public void setReplyComment(String authorName, String replyToAuthorName, String content) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The movement method is set before setText. With a movement method present, TextView
        // stores the text as a Spannable, which the touch handling needs.
        setMovementMethod(CommentMovementMethod.getInstance());

        if (authorName != null) {
            ssb.append(authorName);
            ssb.setSpan(new CommentSpan(SPAN_TYPE_FIRST), 0, authorName.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (replyToAuthorName != null) {
            ssb.append(replyText);
            ssb.append(replyToAuthorName);
            // The offsets use authorName.length(), so a non-null replyToAuthorName requires a
            // non-null authorName. With a 3-character author and the 4-character replyText, the
            // reply name's span starts at 7.
            ssb.setSpan(new CommentSpan(SPAN_TYPE_SECOND), authorName.length() + replyText.length(),
                    authorName.length() + replyText.length() + replyToAuthorName.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (content != null) {
            // The content follows a fixed separator character and carries no span, so it is not
            // clickable.
            ssb.append("\uff1a" + content);
        }

        setText(ssb, BufferType.NORMAL);
    }

    public void setAuthorAndContent(String authorName, String content) {
        // Passing null for the reply target leaves only the author span.
        setReplyComment(authorName, null, content);
    }

    public void setCommentTextViewListener(SimpleCommentListener listener) {
        this.listener = listener;
    }

    /**
     * set longClickCopy
     *
     * @param longClickCopy boolean true/false
     */
    public void setIsLongClickCopyOf(boolean longClickCopy) {
        // Writes the static field, so the setting applies to every instance.
        UICommentTextView.longClickCopy = longClickCopy;
    }

    public interface CommentListener {
        void onNameClick(Context context);

        void onReplyClick(Context context);

        void onCommentLongClick(Context context, UICommentTextView view);
    }

    /**
     * An inner, non-static class, so it must be created with an enclosing view instance. Its empty
     * methods let callers override only the callbacks they need.
     */
    public abstract class SimpleCommentListener implements CommentListener {

        @Override
        public void onNameClick(Context context) {
        }

        @Override
        public void onReplyClick(Context context) {
        }

        @Override
        public void onCommentLongClick(Context context,
                                       UICommentTextView view) {
        }
    }

    /**
     * type selects which listener callback a click triggers. The listener and context come from
     * the enclosing view.
     */
    private class CommentSpan extends ClickableSpan {
        private int type;
        private boolean pressed = false;

        public CommentSpan(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View widget) {
            switch (type) {
                case SPAN_TYPE_FIRST:
                    if (listener != null)
                        listener.onNameClick(getContext());
                    break;
                case SPAN_TYPE_SECOND:
                    if (listener != null)
                        listener.onReplyClick(getContext());
                    break;

            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(linkColor);
            // The pressed flag switches the span's background color on the next redraw of the
            // text.
            ds.bgColor = pressed ? pressedBgColor : bgColor;
            ds.setUnderlineText(false);
        }

        public void setPressed(boolean pressed) {
            this.pressed = pressed;
        }
    }

    public static class CommentMovementMethod extends LinkMovementMethod {
        /**
         * A lazily created singleton shared by every view. Its pressedSpan therefore tracks one
         * gesture at a time across all views.
         */
        static CommentMovementMethod instance;
        private CommentSpan pressedSpan;

        public static CommentMovementMethod getInstance() {
            if (instance == null) {
                instance = new CommentMovementMethod();
            }
            return instance;
        }

        private CommentSpan findClickableSpan(TextView widget,
                                              Spannable buffer, MotionEvent event) {
            // Maps touch coordinates into layout coordinates. For example, x=50 with 10 px of left
            // padding and no scroll becomes 40.
            int x = (int) event.getX();
            int y = (int) event.getY();

            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            // A zero-length query also returns a span whose end boundary equals off, so touching
            // just past a name can still hit it.
            int off = layout.getOffsetForHorizontal(line, x);

            CommentSpan[] spans = buffer.getSpans(off, off,
                    CommentSpan.class);
            CommentSpan touchedSpan = null;
            // When spans overlap at this offset, only the first returned one is used.
            if (spans.length > 0) {
                touchedSpan = spans[0];
            }
            return touchedSpan;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer,
                                    MotionEvent event) {

            int action = event.getAction();

            if (action == MotionEvent.ACTION_DOWN) {

                // Touching a span marks it pressed and selects its range for highlighting.
                // Touching elsewhere tints the whole view with pressedBackgroundColor.
                pressedSpan = findClickableSpan(widget, buffer, event);
                if (pressedSpan != null) {
                    longPressed = false;
                    pressedSpan.setPressed(true);
                    Selection.setSelection(buffer, buffer.getSpanStart(pressedSpan),
                            buffer.getSpanEnd(pressedSpan));
                    clickConsumed = true;
                } else {
                    widget.setBackgroundColor(pressedBackgroundColor);
                }
            } else if (action == MotionEvent.ACTION_MOVE) {

                CommentSpan touchedSpan = findClickableSpan(widget, buffer, event);
                // Moving off the pressed span removes its highlight, but pressedSpan is kept, so
                // release still runs the branch below.
                if (pressedSpan != null && touchedSpan != pressedSpan) {
                    pressedSpan.setPressed(false);
                    Selection.removeSelection(buffer);
                }
            } else if (action == MotionEvent.ACTION_UP) {

                if (pressedSpan != null) {
                    pressedSpan.setPressed(false);
                    // super dispatches a click to whichever clickable span lies under the finger
                    // at release, so a click fires only if the finger is lifted over a span.
                    if (!longPressed) {
                        super.onTouchEvent(widget, buffer, event);
                    }
                    clickConsumed = true;
                }
                // Restores the background from backgroundResId. A value of 0 clears it.
                widget.setBackgroundResource(backgroundResId);
                pressedSpan = null;
                Selection.removeSelection(buffer);

            } else if (action == MotionEvent.ACTION_CANCEL) {

                if (pressedSpan != null) {
                    pressedSpan.setPressed(false);
                }
                widget.setBackgroundResource(backgroundResId);
                pressedSpan = null;
                Selection.removeSelection(buffer);
            }

            // Touch handles text scrolling for every event, and its result is returned as the
            // overall outcome.
            return Touch.onTouchEvent(widget, buffer, event);
        }

    }

    @Override
    public boolean performLongClick() {
        return true;
    }

    @Override
    public boolean performClick() {
        // When the current gesture pressed a span, the view's own click handling is skipped so
        // only the span's callback runs.
        return clickConsumed ? true : super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Cleared before super runs the movement method, which may set the flag again during this
        // same call.
        clickConsumed = false;
        return super.onTouchEvent(event);
    }
}
