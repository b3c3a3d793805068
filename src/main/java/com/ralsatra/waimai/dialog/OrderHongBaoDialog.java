/*
 * Shows a red-packet popup with an amount text, a submit button and a close button, animating its
 * card in on show and out on dismiss. The constructor stores the amount, and onCreate writes it
 * into a formatted string once the views are bound. Submit clicks go to a SubmitListener set
 * through setSubmitListener and do not close the dialog. dismiss plays an exit animation on the
 * card and ends the dialog through dismissImmediately only when that animation ends or is
 * cancelled.
 */
package com.ralsatra.waimai.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsatra.common.dialog.actionsheet.AnimatorBuilder;
import com.ralsatra.common.dialog.actionsheet.DismissAnimator;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.LogUtils;
import com.ralsatra.waimai.R;

public class OrderHongBaoDialog extends Dialog {

    @BindView(R.id.tv_hongbaonum)
    TextView tvHongbaonum;
    @BindView(R.id.rl_hongbao)
    RelativeLayout rlHongbao;
    @BindView(R.id.iv_hongbao)
    ImageView ivHongbao;
    @BindView(R.id.tv_hongbao_submit)
    TextView tvHongbaoSubmit;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private Context context;
    private SubmitListener submitListener;
    private String amount;

    public OrderHongBaoDialog(@NonNull Context context, String amount) {
        super(context, R.style.Dialog);
        this.context = context;
        this.amount = amount;
        LogUtils.log(amount);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_hongbao_layout);
        ButterKnife.bind(this);
        // Needs the bound text view, so it runs after ButterKnife.bind.
        showAmount();
    }

    @OnClick({R.id.tv_hongbao_submit, R.id.iv_close})
    public void onViewClicked(View view) {
        // Taps that CommonUtils counts as too fast are dropped before either action runs.
        if (CommonUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_hongbao_submit:
                // With no listener set, a submit tap does nothing.
                if (submitListener != null){
                    submitListener.onSubmit();
                }
                break;
        }
    }

    @Override
    public void show() {
        // On first show, super.show() runs onCreate, which binds rlHongbao before the animation
        // targets it.
        super.show();
        playShowAnimation(1000);
    }

    private void playShowAnimation(int duration) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Each animator spreads its values evenly over the duration. With 1000 ms, alpha reaches 1
        // at about 333 ms and holds, while scale goes from 0.5 to 1.05 at about 333 ms, to 0.95 at
        // about 667 ms, and settles at 1, which gives a bounce.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(rlHongbao, "alpha", 0f, 1f, 1f, 1f).setDuration(duration),
                ObjectAnimator.ofFloat(rlHongbao, "scaleX", 0.5f,  1.05f, 0.95f, 1f).setDuration(duration),
                ObjectAnimator.ofFloat(rlHongbao, "scaleY", 0.5f,  1.05f, 0.95f, 1f).setDuration(duration)
        );
        animatorSet.start();
    }

    private void showAmount() {
        String reason = String.format(context.getString(R.string.获得红包), amount);
        tvHongbaonum.setText(reason);
    }

    public void setSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public interface SubmitListener {
        void onSubmit();
    }

    @Override
    public void dismiss() {
        // Closing waits for DismissAnimator to run on the card; both the end and the cancel
        // callbacks call dismissImmediately, so the window is removed whether the animation
        // completes or is cancelled.
        DismissAnimator animator = new DismissAnimator();
        animator.setAnimatorListener(new AnimatorBuilder.AnimationEndListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dismissImmediately();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                dismissImmediately();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start(rlHongbao);
    }

    /**
     * Calls Dialog.dismiss directly and skips the exit animation; the animation listener uses it
     * so that it does not re-enter the overridden dismiss.
     */
    public void dismissImmediately() {
        super.dismiss();
    }
}
