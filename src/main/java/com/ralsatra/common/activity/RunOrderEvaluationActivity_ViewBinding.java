/*
 * Binds the evaluation screen's views to fields of a RunOrderEvaluationActivity and connects its
 * two clickable views to the activity's onViewClicked. The constructor looks up every view under a
 * root and assigns it. unbind reverses this by nulling those fields and detaching the listeners.
 * Binding must happen before the fields are used, and unbind may run only once per binding.
 */
package com.ralsatra.common.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.ralsatra.common.widget.RatingBar;
import com.ralsatra.common.widget.RoundImageView;
import com.ralsatra.waimai.R;

public class RunOrderEvaluationActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null value marks the binding as released and makes a second unbind
     * throw.
     */
    private RunOrderEvaluationActivity activity;

    /**
     * Kept so unbind can remove the click listeners, since the activity's own fields are nulled
     * and lose the reference.
     */
    private View peiScoringView;
    private View submitView;

    @UiThread
    public RunOrderEvaluationActivity_ViewBinding(RunOrderEvaluationActivity activity) {
        // Uses the window's decor view as the root, so every id below must be found somewhere in
        // the activity's content.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public RunOrderEvaluationActivity_ViewBinding(RunOrderEvaluationActivity target, View view) {
        this.activity = target;

        // Each required lookup throws if the id is missing or the view has another type, with the
        // quoted description in the message. A layout change therefore fails at binding time
        // rather than later.
        target.rivEvaStaffHead = Utils.findRequiredViewAsType(view, R.id.riv_eva_staff_head, "field 'rivEvaStaffHead'",RoundImageView.class);
        target.tvStaffName = Utils.findRequiredViewAsType(view, R.id.tv_staff_name, "field 'tvStaffName'", TextView.class);
        target.tvStaffTime = Utils.findRequiredViewAsType(view,R.id.tv_staff_time, "field 'tvStaffTime'", TextView.class);

        View runOrderEvaluation = Utils.findRequiredView(view, R.id.tv_pei_scoring, "field 'tvPeiScoring' and method 'onViewClicked'");
        target.tvPeiScoring = Utils.castView(runOrderEvaluation, R.id.tv_pei_scoring, "field 'tvPeiScoring'",TextView.class);
        peiScoringView = runOrderEvaluation;
        // The debouncing listener drops rapid repeat taps, so onViewClicked does not run twice for
        // one quick double tap. The activity tells the two buttons apart by the id of clickedView.
        runOrderEvaluation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rbEvaStaff = Utils.findRequiredViewAsType(view,R.id.rb_eva_staff, "field 'rbEvaStaff'", RatingBar.class);
        target.etEvaStaff = Utils.findRequiredViewAsType(view, R.id.et_eva_staff, "field 'etEvaStaff'", EditText.class);

        View submitBt = Utils.findRequiredView(view, R.id.submit_bt, "field 'submitBt' and method 'onViewClicked'");
        target.submitBt = Utils.castView(submitBt, R.id.submit_bt,"field 'submitBt'",TextView.class);
        submitView = submitBt;
        submitBt.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(view,R.id.toolbar,"field 'toolbar'",Toolbar.class);
        target.statusview = Utils.findRequiredViewAsType(view,R.id.multiplestatusview, "field 'statusview'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RunOrderEvaluationActivity target = this.activity;
        // Guards against a second unbind, when the fields and stored views have already been
        // cleared.
        if (target == null) {
        	throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        target.rivEvaStaffHead = null;
        target.tvStaffName = null;
        target.tvStaffTime = null;

        target.tvPeiScoring = null;

        target.rbEvaStaff = null;
        target.etEvaStaff = null;
        target.submitBt = null;

        target.tvTitle = null;
        target.toolbar = null;

        target.statusview = null;
        // Detaching the listeners releases the anonymous listeners' reference to the activity,
        // which they capture as target.
        peiScoringView.setOnClickListener(null);
        peiScoringView = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
