/*
 * Holds typed references to the views of the change-password layout: edit fields, icons, divider
 * views, buttons and an included header. bind is reached directly or through either inflate
 * overload. It looks up fifteen child views by id in a fixed order, passes the header view to
 * ToolbarBinding.bind, and exposes the root twice, as the private rootView and the public
 * rootLayout. Any lookup that returns null aborts binding with an exception naming that id, so an
 * instance exists only when every view was found.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.common.widget.ClearEditText;
import com.ralsatra.waimai.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.commit_btn and typed as TextView, so the assignment in bind needs the view with
   * that id to be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView commitText;

  @NonNull
  public final ClearEditText confirmPasswordEdit;

  @NonNull
  public final ImageView expressIcon;

  @NonNull
  public final ImageView expressConfirmIcon;

  @NonNull
  public final LinearLayout codeNoReceiveLayout;

  @NonNull
  public final EditText mobileEdit;

  @NonNull
  public final ClearEditText passwordEdit;

  /**
   * The same object as rootView, cast to ConstraintLayout and exposed publicly.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView countryPhoneCodeText;

  /**
   * A nested binding built from the view at R.id.v_head, not the raw view itself.
   */
  @NonNull
  public final ToolbarBinding headToolbar;

  @NonNull
  public final View passLine;

  @NonNull
  public final View passConfirmLine;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final View verifyLine;

  @NonNull
  public final TextView verifyButton;

  @NonNull
  public final ClearEditText verifyEdit;

  /**
   * Private so that instances come only from bind, after all fifteen lookups have returned
   * non-null views.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commitText, @NonNull ClearEditText confirmPasswordEdit,
      @NonNull ImageView expressIcon, @NonNull ImageView expressConfirmIcon,
      @NonNull LinearLayout codeNoReceiveLayout, @NonNull EditText mobileEdit,
      @NonNull ClearEditText passwordEdit, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView countryPhoneCodeText, @NonNull ToolbarBinding headToolbar,
      @NonNull View passLine, @NonNull View passConfirmLine, @NonNull View phoneLine,
      @NonNull View verifyLine, @NonNull TextView verifyButton, @NonNull ClearEditText verifyEdit) {
    this.rootView = rootView;
    this.commitText = commitText;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.expressIcon = expressIcon;
    this.expressConfirmIcon = expressConfirmIcon;
    this.codeNoReceiveLayout = codeNoReceiveLayout;
    this.mobileEdit = mobileEdit;
    this.passwordEdit = passwordEdit;
    this.rootLayout = rootLayout;
    this.countryPhoneCodeText = countryPhoneCodeText;
    this.headToolbar = headToolbar;
    this.passLine = passLine;
    this.passConfirmLine = passConfirmLine;
    this.phoneLine = phoneLine;
    this.verifyLine = verifyLine;
    this.verifyButton = verifyButton;
    this.verifyEdit = verifyEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the value returned is always the layout's own root, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    // Each lookup sets id first, so a break leaves id equal to the failing lookup. For example, if
    // v_line_phone is missing, the eleven lookups before it succeed, and verify_btn and verify_et
    // are never searched.
    missingId: {
      id = R.id.commit_btn;
      TextView commitText = ViewBindings.findChildViewById(rootView, id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.confirm_password_et;
      ClearEditText confirmPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEdit == null) {
        break missingId;
      }

      id = R.id.iv_express;
      ImageView expressIcon = ViewBindings.findChildViewById(rootView, id);
      if (expressIcon == null) {
        break missingId;
      }

      id = R.id.iv_express_confirm;
      ImageView expressConfirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (expressConfirmIcon == null) {
        break missingId;
      }

      id = R.id.ll_code_no_receive;
      LinearLayout codeNoReceiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeNoReceiveLayout == null) {
        break missingId;
      }

      id = R.id.mobile_et;
      EditText mobileEdit = ViewBindings.findChildViewById(rootView, id);
      if (mobileEdit == null) {
        break missingId;
      }

      id = R.id.password_et;
      ClearEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      // The root is used directly rather than looked up. This cast runs before the lookups that
      // follow it, so a root that is not a ConstraintLayout throws a ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_country_phone_code;
      TextView countryPhoneCodeText = ViewBindings.findChildViewById(rootView, id);
      if (countryPhoneCodeText == null) {
        break missingId;
      }

      id = R.id.v_head;
      View headToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headToolbar == null) {
        break missingId;
      }
      // Only reached with a non-null header view; the binding it returns is what the constructor
      // stores.
      ToolbarBinding binding_headToolbar = ToolbarBinding.bind(headToolbar);

      id = R.id.v_line_pass;
      View passLine = ViewBindings.findChildViewById(rootView, id);
      if (passLine == null) {
        break missingId;
      }

      id = R.id.v_line_pass_confirm;
      View passConfirmLine = ViewBindings.findChildViewById(rootView, id);
      if (passConfirmLine == null) {
        break missingId;
      }

      id = R.id.v_line_phone;
      View phoneLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneLine == null) {
        break missingId;
      }

      id = R.id.v_line_verify;
      View verifyLine = ViewBindings.findChildViewById(rootView, id);
      if (verifyLine == null) {
        break missingId;
      }

      id = R.id.verify_btn;
      TextView verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.verify_et;
      ClearEditText verifyEdit = ViewBindings.findChildViewById(rootView, id);
      if (verifyEdit == null) {
        break missingId;
      }

      // The root view is passed twice, once as rootView and once as rootLayout.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, commitText,
          confirmPasswordEdit, expressIcon, expressConfirmIcon, codeNoReceiveLayout, mobileEdit,
          passwordEdit, rootLayout, countryPhoneCodeText, binding_headToolbar, passLine,
          passConfirmLine, phoneLine, verifyLine, verifyButton, verifyEdit);
    }
    // Produces the package:type/entry name of the first id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
