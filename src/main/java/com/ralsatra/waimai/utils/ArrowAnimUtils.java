package com.ralsatra.waimai.utils;

import android.widget.ImageView;

public class ArrowAnimUtils {

    private static final long DURATION_MS = 200;

    /**
     * Turns a drop-down arrow to point up (open) or back down (closed).
     */
    public static void rotateArrow(ImageView arrow, boolean open) {
        if (arrow == null) {
            return;
        }
        arrow.animate().cancel();
        arrow.animate().rotation(open ? 180f : 0f).setDuration(DURATION_MS).start();
    }
}
