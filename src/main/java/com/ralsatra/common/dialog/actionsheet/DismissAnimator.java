package com.ralsatra.common.dialog.actionsheet;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Exit animation: the view shrinks to half its size while fading out.
 */
public class DismissAnimator extends AnimatorBuilder {

    @Override
    protected Animator[] createAnimators(View view) {
        return new Animator[]{
                ObjectAnimator.ofFloat(view, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.5f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.5f)
        };
    }
}
