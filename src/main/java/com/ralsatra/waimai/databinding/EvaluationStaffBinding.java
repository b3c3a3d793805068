/*
 * Binds the evaluation_staff layout. inflate creates the tree, and bind collects a rating bar, an
 * image, a time row and its text by ID, throwing at the first one that is absent. The root itself
 * is exposed twice: as the private rootView behind getRoot and as the public container field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.common.widget.RatingBar;
import com.ralsatra.waimai.R;

public final class EvaluationStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout llEvaStaffTime;

  @NonNull
  public final RatingBar rbEvaStaff;

  @NonNull
  public final ImageView songdaImage;

  @NonNull
  public final TextView tvEvaStaffTime;

  private EvaluationStaffBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull LinearLayout llEvaStaffTime, @NonNull RatingBar rbEvaStaff,
      @NonNull ImageView songdaImage, @NonNull TextView tvEvaStaffTime) {
    this.rootView = rootView;
    this.container = container;
    this.llEvaStaffTime = llEvaStaffTime;
    this.rbEvaStaff = rbEvaStaff;
    this.songdaImage = songdaImage;
    this.tvEvaStaffTime = tvEvaStaffTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root, not the parent, comes back; addView then attaches it, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.evaluation_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationStaffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root view itself, cast rather than looked up, because findChildViewById
      // only searches below the root. This cast, and the one in the return, throw
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ll_eva_staff_time;
      LinearLayout llEvaStaffTime = ViewBindings.findChildViewById(rootView, id);
      if (llEvaStaffTime == null) {
        break missingId;
      }

      id = R.id.rb_eva_staff;
      RatingBar rbEvaStaff = ViewBindings.findChildViewById(rootView, id);
      if (rbEvaStaff == null) {
        break missingId;
      }

      id = R.id.songdaImage;
      ImageView songdaImage = ViewBindings.findChildViewById(rootView, id);
      if (songdaImage == null) {
        break missingId;
      }

      id = R.id.tv_eva_staff_time;
      TextView tvEvaStaffTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaStaffTime == null) {
        break missingId;
      }

      return new EvaluationStaffBinding((LinearLayout) rootView, container, llEvaStaffTime, rbEvaStaff, songdaImage, tvEvaStaffTime);
    }
    // Only reached by a break, with id still set to the lookup that returned null, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
