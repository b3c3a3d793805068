/*
 * Clickable text span that forwards clicks to an optional listener and draws its text in link
 * style without underline or shadow.
 */
package com.ralsatra.core.common;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class NoUnderlineClickSpan extends ClickableSpan implements View.OnClickListener {
    private final View.OnClickListener clickListener;
    public NoUnderlineClickSpan(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View widget) {
        if (clickListener != null) {
            clickListener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds)
    {
        super.updateDrawState(ds);
        // Runs after super, so the link color set there stays while the underline it turns on is
        // switched off.
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
