/*
 * Binds the activity_splish layout, a ConstraintLayout root holding a ConvenientBanner, a
 * SuperTextView, a FrameLayout under ff_ad and an ImageView under iv_welcome_tip. inflate builds
 * the tree and passes it to bind, which finds the four children in a fixed order and keeps them
 * with the root in final fields. If any child is missing, bind throws instead of returning a
 * partial binding, so a caller never sees a null field.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.coorchice.library.SuperTextView;
import com.ralsatra.waimai.R;

public final class ActivitySplishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final SuperTextView countTv;

  @NonNull
  public final FrameLayout ffAd;

  @NonNull
  public final ImageView welcomeTip;

  private ActivitySplishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConvenientBanner banner, @NonNull SuperTextView countTv,
      @NonNull FrameLayout ffAd, @NonNull ImageView welcomeTip) {
    this.rootView = rootView;
    this.banner = banner;
    this.countTv = countTv;
    this.ffAd = ffAd;
    this.welcomeTip = welcomeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true it must be
    // non-null, or addView below throws.
    View root = inflater.inflate(R.layout.activity_splish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplishBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first miss; id then holds that view's id, so the
    // error names only the first missing view, even if several are absent.
    missingId: {
      id = R.id.banner;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.count_tv;
      SuperTextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.ff_ad;
      FrameLayout ffAd = ViewBindings.findChildViewById(rootView, id);
      if (ffAd == null) {
        break missingId;
      }

      // The field name comes from the id with its iv_ prefix dropped, so code that searches for
      // welcomeTip must look under iv_welcome_tip in the layout.
      id = R.id.iv_welcome_tip;
      ImageView welcomeTip = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTip == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, matching the type that getRoot
      // returns.
      return new ActivitySplishBinding((ConstraintLayout) rootView, banner, countTv, ffAd,
          welcomeTip);
    }
    // Turns the numeric id into its full resource name so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
