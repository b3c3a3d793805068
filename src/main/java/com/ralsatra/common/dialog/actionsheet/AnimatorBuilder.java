package com.ralsatra.common.dialog.actionsheet;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

/**
 * A reusable view animation: subclasses say which animators play together on the view.
 */
public abstract class AnimatorBuilder {
    protected long duration = 300;
    private Animator.AnimatorListener listener;

    /**
     * Told when the animation starts, ends, is cancelled or repeats.
     */
    public interface AnimationEndListener extends Animator.AnimatorListener {
    }

    public AnimatorBuilder setAnimatorListener(Animator.AnimatorListener listener) {
        this.listener = listener;
        return this;
    }

    protected abstract Animator[] createAnimators(View view);

    public void start(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(createAnimators(view));
        set.setDuration(duration);
        if (listener != null) {
            set.addListener(listener);
        }
        set.start();
    }
}
