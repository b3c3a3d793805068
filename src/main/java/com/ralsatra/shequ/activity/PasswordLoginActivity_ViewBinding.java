/*
 * Connects the password-login layout to a PasswordLoginActivity by filling its view fields and
 * sending clicks on seven views to the activity's one onClick method. The constructor looks up
 * each view by id under a root view and casts it when a field receives it. It also keeps each
 * clickable view in a private field, so that unbind can remove the listeners later. The binding is
 * made once and unbound once; a second unbind throws.
 */
package com.ralsatra.shequ.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.common.widget.ClearEditText;
import com.ralsatra.waimai.R;

public class PasswordLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound: unbind sets it to null, and that null is how the next unbind call
   * detects that the bindings were already cleared.
   */
  private PasswordLoginActivity target;

  /**
   * These fields hold the views that got listeners, including the WeChat view, which has no field
   * on the activity, so unbind can still reach them.
   */
  private View countryCodeView;
  private View expressView;
  private View backView;
  private View loginView;
  private View codeLoginView;
  private View forgetView;
  private View wechatLoginView;

  @UiThread
  public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be in the
    // window; a missing required id makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordLoginActivity_ViewBinding(final PasswordLoginActivity target, View source) {
    this.target = target;

    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    // The description string only feeds the error message if the id is missing or the view has the
    // wrong type.
    View view = Utils.findRequiredView(source, R.id.tv_country_phone_code, "field 'tvCountryPhoneCode' and method 'onClick'");
    target.tvCountryPhoneCode = Utils.castView(view, R.id.tv_country_phone_code, "field 'tvCountryPhoneCode'", TextView.class);
    countryCodeView = view;
    // Each debouncing listener ignores further clicks until its posted re-enable runs, so a rapid
    // double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same handler with the clicked view, so the activity must tell
        // the seven views apart by the view it receives.
        target.onClick(v);
      }
    });
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobileEt'", ClearEditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_express, "field 'ivExpress' and method 'onClick'");
    target.ivExpress = Utils.castView(view, R.id.iv_express, "field 'ivExpress'", ImageView.class);
    expressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onClick'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_login_tv, "field 'codeLoginTv' and method 'onClick'");
    target.codeLoginTv = Utils.castView(view, R.id.code_login_tv, "field 'codeLoginTv'", TextView.class);
    codeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_tv, "field 'forgetTv' and method 'onClick'");
    target.forgetTv = Utils.castView(view, R.id.forget_tv, "field 'forgetTv'", TextView.class);
    forgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a field only, with no listener, so the activity reads its checked state itself and
    // unbind just clears the field.
    target.agreementCheckTv = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'agreementCheckTv'", AppCompatCheckBox.class);
    // Gets a listener but no activity field, so wechatLoginView is its only reference here.
    view = Utils.findRequiredView(source, R.id.quick_third_login_wechat, "method 'onClick'");
    wechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so any later unbind call fails at the guard instead
    // of touching released views.
    this.target = null;

    target.clRoot = null;
    target.tvCountryPhoneCode = null;
    target.mobileEt = null;
    target.passwordEt = null;
    target.ivExpress = null;
    target.ivBack = null;
    target.loginTv = null;
    target.codeLoginTv = null;
    target.forgetTv = null;
    target.agreementCheckTv = null;

    // The anonymous listeners capture the activity, so they are detached here so the views no
    // longer point back to it after unbinding.
    countryCodeView.setOnClickListener(null);
    countryCodeView = null;
    expressView.setOnClickListener(null);
    expressView = null;
    backView.setOnClickListener(null);
    backView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    codeLoginView.setOnClickListener(null);
    codeLoginView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
  }
}
