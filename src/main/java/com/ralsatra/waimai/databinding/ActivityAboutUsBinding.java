/*
 * Binds the views of the activity_about_us layout into typed fields, either by inflating that
 * layout or by wrapping a view already inflated from it. Both inflate methods end in bind, which
 * looks up each required child by id, wraps the header view in a ToolbarBinding, and builds the
 * immutable binding only when every lookup succeeds. Otherwise it throws, naming the first id that
 * was not found.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alphaTestCountryText;

  @NonNull
  public final RelativeLayout alphaTestLayout;

  @NonNull
  public final SwitchCompat alphaTestSwitch;

  /**
   * Same object as rootView; bind assigns it from the cast root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout updateVersionLayout;

  @NonNull
  public final TextView alphaTestText;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView icpText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView versionNameText;

  @NonNull
  public final View alphaTestLine;

  /**
   * Holds a nested binding built over the child with id v_head, not the raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View redView;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alphaTestCountryText, @NonNull RelativeLayout alphaTestLayout,
      @NonNull SwitchCompat alphaTestSwitch, @NonNull ConstraintLayout mainLayout,
      @NonNull ImageView logoImage, @NonNull LinearLayout updateVersionLayout,
      @NonNull TextView alphaTestText, @NonNull TextView appNameText,
      @NonNull TextView companyNameText, @NonNull TextView icpText, @NonNull TextView privacyText,
      @NonNull TextView serviceText, @NonNull TextView versionNameText, @NonNull View alphaTestLine,
      @NonNull ToolbarBinding toolbar, @NonNull View redView) {
    this.rootView = rootView;
    this.alphaTestCountryText = alphaTestCountryText;
    this.alphaTestLayout = alphaTestLayout;
    this.alphaTestSwitch = alphaTestSwitch;
    this.mainLayout = mainLayout;
    this.logoImage = logoImage;
    this.updateVersionLayout = updateVersionLayout;
    this.alphaTestText = alphaTestText;
    this.appNameText = appNameText;
    this.companyNameText = companyNameText;
    this.icpText = icpText;
    this.privacyText = privacyText;
    this.serviceText = serviceText;
    this.versionNameText = versionNameText;
    this.alphaTestLine = alphaTestLine;
    this.toolbar = toolbar;
    this.redView = redView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the root's layout parameters while attaching
    // is left to the explicit addView below; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break it still holds the id that failed.
    int id;
    // Leaving this labeled block early skips the constructor and falls through to the throw;
    // lookups run in a fixed order and stop at the first missing view, so later ids are never
    // checked.
    missingId: {
      id = R.id.about_us_alpha_test_country_tv;
      TextView alphaTestCountryText = ViewBindings.findChildViewById(rootView, id);
      if (alphaTestCountryText == null) {
        break missingId;
      }

      id = R.id.about_us_alpha_test_rl;
      RelativeLayout alphaTestLayout = ViewBindings.findChildViewById(rootView, id);
      if (alphaTestLayout == null) {
        break missingId;
      }

      id = R.id.about_us_alpha_test_sc;
      SwitchCompat alphaTestSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alphaTestSwitch == null) {
        break missingId;
      }

      // The root doubles as mainLayout with no lookup and no change to id; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.iv_about_us_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.ll_update_version;
      LinearLayout updateVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateVersionLayout == null) {
        break missingId;
      }

      id = R.id.tv_alpha_test;
      TextView alphaTestText = ViewBindings.findChildViewById(rootView, id);
      if (alphaTestText == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView companyNameText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.tv_icp;
      TextView icpText = ViewBindings.findChildViewById(rootView, id);
      if (icpText == null) {
        break missingId;
      }

      id = R.id.tv_privac;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView versionNameText = ViewBindings.findChildViewById(rootView, id);
      if (versionNameText == null) {
        break missingId;
      }

      id = R.id.v_alpha_test_line;
      View alphaTestLine = ViewBindings.findChildViewById(rootView, id);
      if (alphaTestLine == null) {
        break missingId;
      }

      id = R.id.v_head;
      // The header is found as a plain View and only wrapped by ToolbarBinding.bind after the null
      // check.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.v_red;
      View redView = ViewBindings.findChildViewById(rootView, id);
      if (redView == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast again for the rootView
      // field, so rootView and mainLayout are the same object.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, alphaTestCountryText,
          alphaTestLayout, alphaTestSwitch, mainLayout, logoImage, updateVersionLayout,
          alphaTestText, appNameText, companyNameText, icpText, privacyText, serviceText,
          versionNameText, alphaTestLine, binding_toolbar, redView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // for example, if the tv_icp lookup fails, the exception names that id instead of printing a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
