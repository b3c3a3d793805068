/*
 * Binds LoginActivity's layout views to its fields and sends clicks from seven views to the
 * activity's single onClick method, then undoes both on unbind. The two-argument constructor looks
 * up each required id in the source view, casts it to the field's type and stores it on the
 * target. The one-argument form uses the window's decor view as that source. Each clickable view
 * is also kept in a private field so unbind can detach its listener. unbind clears the target, so
 * it can succeed only once; a second call throws.
 */
package com.ralsatra.shequ.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings. unbind sets it to null, and that null also marks the
   * bindings as already cleared.
   */
  private LoginActivity target;

  /**
   * The view fields below exist only so unbind can remove the listeners set in the constructor.
   * The WeChat view has no activity field of its own.
   */
  private View viewCountryPhoneCode;

  private View viewBack;

  private View viewVerify;

  private View viewLogin;

  private View viewPasswordLogin;

  private View viewToService;

  private View viewWechatLogin;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window hierarchy, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Each Utils lookup throws with the quoted field description if the id is missing or the view
    // has another type. The layout must therefore contain every id bound here.
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.top, "field 'clRoot'", ConstraintLayout.class);
    // Reused for each clickable view: it is found once, cast for the activity field, stored for
    // unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_country_phone_code, "field 'tvCountryPhoneCode' and method 'onClick'");
    target.tvCountryPhoneCode = Utils.castView(view, R.id.tv_country_phone_code, "field 'tvCountryPhoneCode'", TextView.class);
    viewCountryPhoneCode = view;
    // The debouncing listener drops a click that arrives right after another one, then passes the
    // clicked view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mMobileEt = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mMobileEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verify_btn, "field 'mVerifyBtn' and method 'onClick'");
    target.mVerifyBtn = Utils.castView(view, R.id.verify_btn, "field 'mVerifyBtn'", TextView.class);
    viewVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mVerifyEt = Utils.findRequiredViewAsType(source, R.id.verify_et, "field 'mVerifyEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'mLoginBtn' and method 'onClick'");
    target.mLoginBtn = Utils.castView(view, R.id.login_btn, "field 'mLoginBtn'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_login_tv, "field 'mPasswordLoginTv' and method 'onClick'");
    target.mPasswordLoginTv = Utils.castView(view, R.id.password_login_tv, "field 'mPasswordLoginTv'", TextView.class);
    viewPasswordLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_to_service_tv, "field 'mToServiceTv' and method 'onClick'");
    target.mToServiceTv = Utils.castView(view, R.id.login_to_service_tv, "field 'mToServiceTv'", TextView.class);
    viewToService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.agreementCheckTv = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'agreementCheckTv'", AppCompatCheckBox.class);
    // Bound only for its click, with no activity field, which is why the description names just
    // the method.
    view = Utils.findRequiredView(source, R.id.quick_third_login_wechat, "method 'onClick'");
    viewWechatLogin = view;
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
    // Copied to a local first, so the fields can still be cleared after this.target is set to
    // null.
    LoginActivity target = this.target;
    // A null target means unbind already ran, and a repeated call is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no views after unbinding.
    target.clRoot = null;
    target.tvCountryPhoneCode = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.mMobileEt = null;
    target.mVerifyBtn = null;
    target.mVerifyEt = null;
    target.mLoginBtn = null;
    target.mPasswordLoginTv = null;
    target.mToServiceTv = null;
    target.agreementCheckTv = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the activity.
    viewCountryPhoneCode.setOnClickListener(null);
    viewCountryPhoneCode = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewVerify.setOnClickListener(null);
    viewVerify = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewPasswordLogin.setOnClickListener(null);
    viewPasswordLogin = null;
    viewToService.setOnClickListener(null);
    viewToService = null;
    viewWechatLogin.setOnClickListener(null);
    viewWechatLogin = null;
  }
}
