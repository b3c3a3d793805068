/*
 * Binds the run-order evaluation layout, whose root is a MultipleStatusView, to typed final fields
 * for an edit box, a rating bar, a round head image and several text views. The inflate overloads
 * build the view tree and hand it to bind, and callers that already have the root can call bind
 * directly. bind looks up each required child by id in a fixed order. It builds an instance only
 * when all of them are found; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.ralsatra.common.widget.RatingBar;
import com.ralsatra.common.widget.RoundImageView;
import com.ralsatra.waimai.R;

public final class ActivityRunOrderEvaluationBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower MultipleStatusView type, and also stored as statusView.
   */
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final EditText evaluationEdit;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RoundImageView staffHeadImage;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView scoringText;

  @NonNull
  public final TextView staffNameText;

  @NonNull
  public final TextView staffTimeText;

  private ActivityRunOrderEvaluationBinding(@NonNull MultipleStatusView rootView,
      @NonNull LinearLayout contentView, @NonNull EditText evaluationEdit,
      @NonNull MultipleStatusView statusView, @NonNull RatingBar ratingBar,
      @NonNull RoundImageView staffHeadImage, @NonNull TextView submitButton,
      @NonNull TextView scoringText, @NonNull TextView staffNameText,
      @NonNull TextView staffTimeText) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.evaluationEdit = evaluationEdit;
    this.statusView = statusView;
    this.ratingBar = ratingBar;
    this.staffHeadImage = staffHeadImage;
    this.submitButton = submitButton;
    this.scoringText = scoringText;
    this.staffNameText = staffNameText;
    this.staffTimeText = staffTimeText;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied; the caller attaches
   * getRoot() itself.
   */
  @NonNull
  public static ActivityRunOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params; attachToRoot stays false so the view
    // is added at most once, by the next step. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_run_order_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunOrderEvaluationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view.
    int id;
    // A null lookup breaks out here and skips every later lookup and the constructor, so no partly
    // filled instance is ever made.
    missingId: {
      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.et_eva_staff;
      EditText evaluationEdit = ViewBindings.findChildViewById(rootView, id);
      if (evaluationEdit == null) {
        break missingId;
      }

      // The root itself becomes statusView; a root that is not a MultipleStatusView throws
      // ClassCastException here, after content_view and et_eva_staff were found.
      MultipleStatusView statusView = (MultipleStatusView) rootView;

      id = R.id.rb_eva_staff;
      // RatingBar and RoundImageView come from the shared widget package, not the framework, so
      // the layout must declare those exact classes for these typed results.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.riv_eva_staff_head;
      RoundImageView staffHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (staffHeadImage == null) {
        break missingId;
      }

      id = R.id.submit_bt;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tv_pei_scoring;
      TextView scoringText = ViewBindings.findChildViewById(rootView, id);
      if (scoringText == null) {
        break missingId;
      }

      id = R.id.tv_staff_name;
      TextView staffNameText = ViewBindings.findChildViewById(rootView, id);
      if (staffNameText == null) {
        break missingId;
      }

      id = R.id.tv_staff_time;
      TextView staffTimeText = ViewBindings.findChildViewById(rootView, id);
      if (staffTimeText == null) {
        break missingId;
      }

      return new ActivityRunOrderEvaluationBinding((MultipleStatusView) rootView, contentView,
          evaluationEdit, statusView, ratingBar, staffHeadImage, submitButton, scoringText,
          staffNameText, staffTimeText);
    }
    // For example, if submit_bt is absent, id equals R.id.submit_bt and the message ends with its
    // package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
