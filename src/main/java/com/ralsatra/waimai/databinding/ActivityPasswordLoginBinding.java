/*
 * Binds the password-login layout to typed view references. inflate builds the tree from
 * R.layout.activity_password_login and hands it to bind, which looks up each required child by id
 * and passes them all to the private constructor, which stores them in public final fields. An
 * instance exists only when every lookup succeeded, including the nested toolbar binding. The
 * first id that cannot be found stops binding with a NullPointerException that names it. The root
 * must be a ConstraintLayout; it serves as both getRoot and container.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.common.widget.ClearEditText;
import com.ralsatra.waimai.R;

public final class ActivityPasswordLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is the same object as container and is kept separately so
   * getRoot can return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root cast to ConstraintLayout, not a child found by id, so no lookup can fail for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView codeLoginTv;

  @NonNull
  public final TextView forgetTv;

  @NonNull
  public final ImageView ivExpress;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final ClearEditText mobileEt;

  @NonNull
  public final ClearEditText passwordEt;

  @NonNull
  public final TextView quickThirdLoginTitle;

  @NonNull
  public final ImageView quickThirdLoginWechat;

  /**
   * A checkbox, bound to R.id.tvAgreement.
   */
  @NonNull
  public final AppCompatCheckBox tvAgreement;

  @NonNull
  public final TextView tvCountryPhoneCode;

  @NonNull
  public final TextView tvWelcome;

  /**
   * A nested binding built from the child with id v_head, not the raw view; the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final ToolbarBinding vHead;

  @NonNull
  public final View vLinePass;

  @NonNull
  public final View vLinePhone;

  /**
   * Private, so instances come only from bind, after every argument was checked to be non-null.
   */
  private ActivityPasswordLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView codeLoginTv,
      @NonNull TextView forgetTv, @NonNull ImageView ivExpress, @NonNull ImageView ivLogo,
      @NonNull TextView loginTv, @NonNull ClearEditText mobileEt,
      @NonNull ClearEditText passwordEt, @NonNull TextView quickThirdLoginTitle,
      @NonNull ImageView quickThirdLoginWechat, @NonNull AppCompatCheckBox tvAgreement,
      @NonNull TextView tvCountryPhoneCode, @NonNull TextView tvWelcome,
      @NonNull ToolbarBinding vHead, @NonNull View vLinePass, @NonNull View vLinePhone) {
    this.rootView = rootView;
    this.container = container;
    this.codeLoginTv = codeLoginTv;
    this.forgetTv = forgetTv;
    this.ivExpress = ivExpress;
    this.ivLogo = ivLogo;
    this.loginTv = loginTv;
    this.mobileEt = mobileEt;
    this.passwordEt = passwordEt;
    this.quickThirdLoginTitle = quickThirdLoginTitle;
    this.quickThirdLoginWechat = quickThirdLoginWechat;
    this.tvAgreement = tvAgreement;
    this.tvCountryPhoneCode = tvCountryPhoneCode;
    this.tvWelcome = tvWelcome;
    this.vHead = vHead;
    this.vLinePass = vLinePass;
    this.vLinePhone = vLinePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs. A non-null parent still supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_password_login, parent, false);
    // parent must be non-null when attachToParent is true, or this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of a missing-id error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is overwritten before each lookup, so at a break it holds the id that was not found.
      // Because checks run top to bottom, only the first missing view is reported and later ones
      // are never checked.
      id = R.id.code_login_tv;
      TextView codeLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (codeLoginTv == null) {
        break missingId;
      }

      id = R.id.forget_tv;
      TextView forgetTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetTv == null) {
        break missingId;
      }

      id = R.id.iv_express;
      ImageView ivExpress = ViewBindings.findChildViewById(rootView, id);
      if (ivExpress == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      id = R.id.password_et;
      ClearEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.quick_third_login_title;
      TextView quickThirdLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickThirdLoginTitle == null) {
        break missingId;
      }

      id = R.id.quick_third_login_wechat;
      ImageView quickThirdLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (quickThirdLoginWechat == null) {
        break missingId;
      }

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

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.v_head;
      View vHead = ViewBindings.findChildViewById(rootView, id);
      if (vHead == null) {
        break missingId;
      }
      // The wrap happens only after v_head was found. Any failure inside the nested bind comes
      // from ToolbarBinding, not from this block.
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

      return new ActivityPasswordLoginBinding((ConstraintLayout) rootView, container, codeLoginTv,
          forgetTv, ivExpress, ivLogo, loginTv, mobileEt, passwordEt, quickThirdLoginTitle,
          quickThirdLoginWechat, tvAgreement, tvCountryPhoneCode, tvWelcome, binding_vHead,
          vLinePass, vLinePhone);
    }
    // Turns the numeric id back into its package:type/entry name. For example, a missing forget_tv
    // produces "Missing required view with ID: <package>:id/forget_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
