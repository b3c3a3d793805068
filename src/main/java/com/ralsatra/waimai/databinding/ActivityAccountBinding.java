/*
 * Binds the views of the activity_account layout into typed fields, from a fresh inflation or from
 * an existing view. The two inflate methods inflate the layout and pass the result to bind, which
 * checks fifteen child ids one after another, wraps the header in a ToolbarBinding, and only then
 * builds the immutable binding. A missing id makes it throw instead of returning a partial
 * binding.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.common.widget.ClearEditText;
import com.ralsatra.waimai.R;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final ImageView expressImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout codeNoReceiveLayout;

  @NonNull
  public final ClearEditText mobileEdit;

  @NonNull
  public final ClearEditText passwordEdit;

  /**
   * Not a child: bind fills it with the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatCheckBox agreementCheckBox;

  @NonNull
  public final TextView countryPhoneCodeText;

  @NonNull
  public final TextView welcomeText;

  /**
   * Wraps the child with id v_head as a nested binding rather than exposing the raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View passLine;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final View verifyLine;

  @NonNull
  public final TextView verifyButton;

  @NonNull
  public final ClearEditText verifyEdit;

  private ActivityAccountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commitButton,
      @NonNull ImageView expressImage, @NonNull ImageView logoImage,
      @NonNull LinearLayout codeNoReceiveLayout, @NonNull ClearEditText mobileEdit,
      @NonNull ClearEditText passwordEdit, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatCheckBox agreementCheckBox, @NonNull TextView countryPhoneCodeText,
      @NonNull TextView welcomeText, @NonNull ToolbarBinding toolbar, @NonNull View passLine,
      @NonNull View phoneLine, @NonNull View verifyLine, @NonNull TextView verifyButton,
      @NonNull ClearEditText verifyEdit) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.expressImage = expressImage;
    this.logoImage = logoImage;
    this.codeNoReceiveLayout = codeNoReceiveLayout;
    this.mobileEdit = mobileEdit;
    this.passwordEdit = passwordEdit;
    this.contentLayout = contentLayout;
    this.agreementCheckBox = agreementCheckBox;
    this.countryPhoneCodeText = countryPhoneCodeText;
    this.welcomeText = welcomeText;
    this.toolbar = toolbar;
    this.passLine = passLine;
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
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it can shape the root's layout parameters, and
    // attaching happens only through the addView below; a null parent with attachToParent true
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it names the lookup that failed.
    int id;
    // Any break jumps past the return to the throw; checks go in a fixed order and stop at the
    // first absent view, so only that one is reported.
    missingId: {
      id = R.id.commit_btn;
      TextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.iv_express;
      ImageView expressImage = ViewBindings.findChildViewById(rootView, id);
      if (expressImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.ll_code_no_receive;
      LinearLayout codeNoReceiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeNoReceiveLayout == null) {
        break missingId;
      }

      id = R.id.mobile_et;
      ClearEditText mobileEdit = ViewBindings.findChildViewById(rootView, id);
      if (mobileEdit == null) {
        break missingId;
      }

      id = R.id.password_et;
      ClearEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      // Taken from the root by cast with no lookup, so id keeps its previous value; a root of
      // another type throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tvAgreement;
      AppCompatCheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_country_phone_code;
      TextView countryPhoneCodeText = ViewBindings.findChildViewById(rootView, id);
      if (countryPhoneCodeText == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      id = R.id.v_head;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so ToolbarBinding.bind never receives null
      // from this method.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.v_line_pass;
      View passLine = ViewBindings.findChildViewById(rootView, id);
      if (passLine == null) {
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

      // Reached only after all fifteen lookups succeed; the same root object fills both rootView
      // and contentLayout.
      return new ActivityAccountBinding((ConstraintLayout) rootView, commitButton, expressImage,
          logoImage, codeNoReceiveLayout, mobileEdit, passwordEdit, contentLayout,
          agreementCheckBox, countryPhoneCodeText, welcomeText, binding_toolbar, passLine, phoneLine,
          verifyLine, verifyButton, verifyEdit);
    }
    // The message carries the resource name from getResourceName rather than the int; for example,
    // if verify_et is absent, id still equals R.id.verify_et and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
