/*
 * Binds the quick-login layout to typed references. inflate builds the tree from
 * R.layout.activity_quick_login and always finishes in bind. bind looks up each child by id, wraps
 * v_head in a ToolbarBinding, and passes everything to the private constructor. The first absent
 * id ends binding with a NullPointerException naming it. The root must be a ConstraintLayout,
 * exposed both as getRoot and as container.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.common.widget.ClearEditText;
import com.ralsatra.waimai.R;

public final class ActivityQuickLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Bound to R.id.ll_code_no_receive, so the id in an error message differs from the field name.
   */
  @NonNull
  public final LinearLayout codeNoReceiveLayout;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final ClearEditText mobileEt;

  /**
   * The root itself, cast rather than looked up.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatCheckBox tvAgreement;

  @NonNull
  public final TextView tvCountryPhoneCode;

  /**
   * A nested binding wrapping the v_head child; the toolbar's views are reached through it.
   */
  @NonNull
  public final ToolbarBinding vHead;

  @NonNull
  public final View vLinePass;

  @NonNull
  public final View vLinePhone;

  @NonNull
  public final TextView verifyBtn;

  @NonNull
  public final ClearEditText verifyEt;

  /**
   * Private; its arguments come only from bind and are all non-null by then.
   */
  private ActivityQuickLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull LinearLayout codeNoReceiveLayout, @NonNull TextView loginBtn,
      @NonNull TextView loginTv, @NonNull ClearEditText mobileEt,
      @NonNull ConstraintLayout container, @NonNull AppCompatCheckBox tvAgreement,
      @NonNull TextView tvCountryPhoneCode, @NonNull ToolbarBinding vHead,
      @NonNull View vLinePass, @NonNull View vLinePhone, @NonNull TextView verifyBtn,
      @NonNull ClearEditText verifyEt) {
    this.rootView = rootView;
    this.button = button;
    this.codeNoReceiveLayout = codeNoReceiveLayout;
    this.loginBtn = loginBtn;
    this.loginTv = loginTv;
    this.mobileEt = mobileEt;
    this.container = container;
    this.tvAgreement = tvAgreement;
    this.tvCountryPhoneCode = tvCountryPhoneCode;
    this.vHead = vHead;
    this.vLinePass = vLinePass;
    this.vLinePhone = vLinePhone;
    this.verifyBtn = verifyBtn;
    this.verifyEt = verifyEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the layout root comes back for bind. Attaching happens
    // next, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quick_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each lookup and left as is on a break, so the error names exactly the
      // view that failed. Lookups after it never run.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ll_code_no_receive;
      LinearLayout codeNoReceiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeNoReceiveLayout == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.mobile_et;
      ClearEditText mobileEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileEt == null) {
        break missingId;
      }

      // This cast sits after the mobile_et lookup, so a missing button, ll_code_no_receive,
      // login_btn, login_tv or mobile_et is reported before a wrong root type would throw
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvAgreement;
      AppCompatCheckBox tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_country_phone_code;
      TextView tvCountryPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryPhoneCode == null) {
        break missingId;
      }

      id = R.id.v_head;
      View vHead = ViewBindings.findChildViewById(rootView, id);
      if (vHead == null) {
        break missingId;
      }
      // Runs only once v_head exists. An exception from inside ToolbarBinding.bind is not turned
      // into this file's missing-id message.
      ToolbarBinding binding_vHead = ToolbarBinding.bind(vHead);

      id = R.id.v_line_pass;
      View vLinePass = ViewBindings.findChildViewById(rootView, id);
      if (vLinePass == null) {
        break missingId;
      }

      id = R.id.v_line_phone;
      View vLinePhone = ViewBindings.findChildViewById(rootView, id);
      if (vLinePhone == null) {
        break missingId;
      }

      id = R.id.verify_btn;
      TextView verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      id = R.id.verify_et;
      ClearEditText verifyEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyEt == null) {
        break missingId;
      }

      // The root appears twice here, as rootView and as container, so both fields refer to one
      // object.
      return new ActivityQuickLoginBinding((ConstraintLayout) rootView, button, codeNoReceiveLayout,
          loginBtn, loginTv, mobileEt, container, tvAgreement, tvCountryPhoneCode, binding_vHead,
          vLinePass, vLinePhone, verifyBtn, verifyEt);
    }
    // Converts the failed id to its package:type/entry name; a missing verify_et gives "Missing
    // required view with ID: <package>:id/verify_et".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
