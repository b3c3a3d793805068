/*
 * Binds the evaluation header layout, a LinearLayout root, to ten typed child views: an image, an
 * inner LinearLayout, two RatingBars from the project's own widget package, a RecyclerView, four
 * TextViews and a plain View. Inflate builds the view detached and hands it to bind. Bind resolves
 * the ten ids one by one, keeps each in a final field, and throws on the first one missing.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.common.widget.RatingBar;
import com.ralsatra.waimai.R;

public final class LayoutEvaluationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView content;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * This RatingBar is the com.ralsatra.common.widget class, not android.widget.RatingBar. The layout
   * must use that class under rb_distribution and rb_service.
   */
  @NonNull
  public final RatingBar distributionRating;

  @NonNull
  public final RatingBar serviceRating;

  /**
   * Found under R.id.rlAllType; the binding sets nothing on it, so its adapter and layout manager
   * come from the code using the binding.
   */
  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final TextView distribution;

  @NonNull
  public final TextView favorableRate;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView service;

  /**
   * Typed as plain View, so any widget under R.id.view satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View divider;

  private LayoutEvaluationHeaderBinding(@NonNull LinearLayout root, @NonNull ImageView content,
      @NonNull LinearLayout contentLayout, @NonNull RatingBar distributionRating,
      @NonNull RatingBar serviceRating, @NonNull RecyclerView typeList,
      @NonNull TextView distribution, @NonNull TextView favorableRate, @NonNull TextView score,
      @NonNull TextView service, @NonNull View divider) {
    this.root = root;
    this.content = content;
    this.contentLayout = contentLayout;
    this.distributionRating = distributionRating;
    this.serviceRating = serviceRating;
    this.typeList = typeList;
    this.distribution = distribution;
    this.favorableRate = favorableRate;
    this.score = score;
    this.service = service;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutEvaluationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEvaluationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this header's root rather than the parent, which bind
    // needs; the parent, if any, still sets layout params.
    View root = inflater.inflate(R.layout.layout_evaluation_header, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEvaluationHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // Each lookup assigns id before searching, so the break carries the failing id out of the
    // block; for example, if rb_service is absent the lookups after it are skipped and the message
    // names rb_service.
    missingId: {
      id = R.id.iv_content;
      ImageView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rb_distribution;
      // The generic lookup is cast to the local variable's type, so a view of another class under
      // rb_distribution fails here with ClassCastException rather than the missing-view exception.
      RatingBar distributionRating = ViewBindings.findChildViewById(rootView, id);
      if (distributionRating == null) {
        break missingId;
      }

      id = R.id.rb_service;
      RatingBar serviceRating = ViewBindings.findChildViewById(rootView, id);
      if (serviceRating == null) {
        break missingId;
      }

      id = R.id.rlAllType;
      RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      id = R.id.tv_distribution;
      TextView distribution = ViewBindings.findChildViewById(rootView, id);
      if (distribution == null) {
        break missingId;
      }

      id = R.id.tv_favorable_rate;
      TextView favorableRate = ViewBindings.findChildViewById(rootView, id);
      if (favorableRate == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // All ten views exist; the cast requires the layout root to be a LinearLayout.
      return new LayoutEvaluationHeaderBinding((LinearLayout) rootView, content, contentLayout,
          distributionRating, serviceRating, typeList, distribution, favorableRate, score, service,
          divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
