/*
 * Holds typed references to the views of the change-mobile layout. bind is reached directly or
 * through either inflate overload. It looks up seven child views by id and also exposes the root
 * itself a second time, as rootLayout. Any lookup that returns null stops binding and throws with
 * the missing view's resource name, so a finished instance has no null fields.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.common.widget.ClearEditText;
import com.ralsatra.waimai.R;

public final class ActivityChangeMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final ClearEditText confirmPasswordEdit;

  @NonNull
  public final LinearLayout codeNoReceiveLayout;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final ClearEditText newMobileEdit;

  /**
   * The same object as rootView, cast to LinearLayout. It is public, while rootView stays private
   * behind getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView countryPhoneCodeText;

  @NonNull
  public final TextView verifyButton;

  private ActivityChangeMobileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitButton, @NonNull ClearEditText confirmPasswordEdit,
      @NonNull LinearLayout codeNoReceiveLayout, @NonNull TextView mobileText,
      @NonNull ClearEditText newMobileEdit, @NonNull LinearLayout rootLayout,
      @NonNull TextView countryPhoneCodeText, @NonNull TextView verifyButton) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.codeNoReceiveLayout = codeNoReceiveLayout;
    this.mobileText = mobileText;
    this.newMobileEdit = newMobileEdit;
    this.rootLayout = rootLayout;
    this.countryPhoneCodeText = countryPhoneCodeText;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to the next step, so the value returned here is the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_change_mobile, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeMobileBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in the order below, so if several views are missing, only the first one in this
    // order is reported.
    missingId: {
      id = R.id.commit_btn;
      TextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.confirm_password_et;
      ClearEditText confirmPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEdit == null) {
        break missingId;
      }

      id = R.id.ll_code_no_receive;
      LinearLayout codeNoReceiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeNoReceiveLayout == null) {
        break missingId;
      }

      id = R.id.mobile_et;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.new_mobile_et;
      ClearEditText newMobileEdit = ViewBindings.findChildViewById(rootView, id);
      if (newMobileEdit == null) {
        break missingId;
      }

      // The root is the view itself rather than a child, so it needs no lookup or null check. If
      // the layout's root is not a LinearLayout, the cast throws a ClassCastException before the
      // remaining lookups run.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_country_phone_code;
      TextView countryPhoneCodeText = ViewBindings.findChildViewById(rootView, id);
      if (countryPhoneCodeText == null) {
        break missingId;
      }

      id = R.id.verify_btn;
      TextView verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same view object.
      return new ActivityChangeMobileBinding((LinearLayout) rootView, commitButton,
          confirmPasswordEdit, codeNoReceiveLayout, mobileText, newMobileEdit, rootLayout,
          countryPhoneCodeText, verifyButton);
    }
    // id holds the id whose lookup failed; for example, R.id.verify_btn if that is the only view
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
