/*
 * Extends a text field with a clear button drawn as its end compound drawable and with an optional
 * limit on decimal places. A text watcher and the focus callback both call updateClearButton,
 * which shows the drawable only while the field has focus and text. onTouchEvent treats a finger
 * lifted over that drawable as a tap and empties the field. setDecimalNumberLength replaces any
 * decimal filter it added earlier and keeps the other input filters.
 */
package com.ralsatra.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * A text field with a clear (x) button at its end, shown while it has focus and text; tapping the
 * button empties the field. setDecimalNumberLength limits the digits after the decimal point.
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearDrawable;
    private InputFilter decimalFilter;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable[] drawables = getCompoundDrawablesRelative();
        // An end drawable set in the layout becomes the button; otherwise the platform's clear
        // icon is used.
        clearDrawable = drawables[2] != null ? drawables[2]
                : ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // A drawable loaded from resources has empty bounds and would draw nothing as a compound
        // drawable, so it gets a square 1.2 times the text size, 36px for 30px text.
        if (clearDrawable != null && clearDrawable.getBounds().isEmpty()) {
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Sets the starting state; a new field has no focus, so the button stays hidden until the
        // field has both focus and text.
        updateClearButton();
    }

    private void updateClearButton() {
        boolean show = hasFocus() && !TextUtils.isEmpty(getText());
        Drawable[] drawables = getCompoundDrawablesRelative();
        // The other three compound drawables are kept as they are.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearButton();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            // In right-to-left layouts the end side is on the left, so the hit area is measured
            // from the start padding there.
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // The hit area is the drawable's width beside the padding, over the full height; with
            // width 500, end padding 20 and a 36px icon, any x above 444 counts as a tap.
            boolean onButton = rtl ? x < getPaddingStart() + end.getBounds().width()
                    : x > getWidth() - getPaddingEnd() - end.getBounds().width();
            if (onButton) {
                setText("");
                // The event is consumed, so the field's own handling of this lift does not run.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * At most `length` digits after the decimal point; 0 allows no point at all.
     */
    public void setDecimalNumberLength(final int length) {
        InputFilter[] old = getFilters();
        java.util.List<InputFilter> filters = new java.util.ArrayList<>();
        for (InputFilter f : old) {
            // Only the filter this method added before is dropped, so repeated calls do not stack
            // limits.
            if (f != decimalFilter) {
                filters.add(f);
            }
        }
        decimalFilter = (source, start, end, dest, dstart, dend) -> {
            // Rebuilds the text as it would read after the edit: the part before the change, the
            // inserted part, then the part after.
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            int dot = result.indexOf('.');
            if (dot < 0) {
                // Null accepts the edit unchanged; text with no point is never limited.
                return null;
            }
            // An empty replacement rejects the edit when no point is allowed, when a second point
            // appears, or when too many digits follow the point; with length 2, "3.14" is accepted
            // and typing on to "3.145" is refused.
            if (length == 0 || result.indexOf('.', dot + 1) >= 0 || result.length() - dot - 1 > length) {
                return "";
            }
            return null;
        };
        filters.add(decimalFilter);
        setFilters(filters.toArray(new InputFilter[0]));
    }
}
