/*
 * Binds the run_order_evaluation layout, whose root must be a LinearLayout. inflate builds the
 * tree and passes its root to bind. bind finds an image view, a RatingBar and a RelativeLayout by
 * ID and hands them, with the root, to the private constructor. Callers use the public fields and
 * getRoot.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class RunOrderEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView; bind casts the root once and assigns it to both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout evaluationLayout;

  private RunOrderEvaluationBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout rootLayout, @NonNull RatingBar ratingBar,
      @NonNull RelativeLayout evaluationLayout) {
    this.rootView = rootView;
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.ratingBar = ratingBar;
    this.evaluationLayout = evaluationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root comes back; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.run_order_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunOrderEvaluationBinding bind(@NonNull View rootView) {
    // Breaks out on the first required child view that is missing.
    int id;
    // The root cast sits between the iv lookup and the rb_evaluation lookup. A missing iv is
    // reported before the root type is checked.
    missingId: {
      id = R.id.iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Reached only after iv is found; a non-LinearLayout root throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rb_evaluation;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Checked last, so with both this and rb_evaluation missing, the message names
      // rb_evaluation.
      id = R.id.rl_order_evaluation;
      RelativeLayout evaluationLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaluationLayout == null) {
        break missingId;
      }

      return new RunOrderEvaluationBinding((LinearLayout) rootView, icon, rootLayout, ratingBar,
          evaluationLayout);
    }
    // id holds whichever of the three IDs failed last and is turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
