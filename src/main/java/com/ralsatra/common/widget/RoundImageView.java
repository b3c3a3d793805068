package com.ralsatra.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ralsatra.core.widget.roundcircle.RCImageView;

/**
 * An ImageView with rounded corners (shop logos, rider photos).
 */
public class RoundImageView extends RCImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
