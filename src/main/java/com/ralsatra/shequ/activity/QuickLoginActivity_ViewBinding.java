/*
 * Binds the quick-login screen's views to QuickLoginActivity's fields and routes their clicks back
 * to it. The constructor looks up each view by id under a root view and stores it in the activity.
 * For clickable views it also keeps its own reference and attaches a debouncing listener. unbind
 * later undoes both steps. Construct once after the layout is inflated, and call unbind at most
 * once.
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

public class QuickLoginActivity_ViewBinding implements Unbinder {
  private QuickLoginActivity target;

  /**
   * These seven fields hold the clickable views so unbind can detach their listeners. The last
   * two, for R.id.button and R.id.ll_code_no_receive, are held only here because the activity has
   * no field for them.
   */
  private View viewCountryPhoneCode;

  private View viewBack;

  private View viewVerify;

  private View viewLoginBtn;

  private View viewLoginTv;

  private View viewButton;

  private View viewCodeNoReceive;

  @UiThread
  public QuickLoginActivity_ViewBinding(QuickLoginActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickLoginActivity_ViewBinding(final QuickLoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field or method when
    // the id is absent. castView throws when the view has the wrong class. A layout change
    // therefore fails at construction rather than later.
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.top, "field 'clRoot'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_country_phone_code, "field 'tvCountryPhoneCode' and method 'onClick'");
    target.tvCountryPhoneCode = Utils.castView(view, R.id.tv_country_phone_code, "field 'tvCountryPhoneCode'", TextView.class);
    viewCountryPhoneCode = view;
    // All seven listeners forward to the same target.onClick, which must tell the views apart by
    // id. The debouncing listener drops a repeat click that arrives before it has re-enabled
    // itself.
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
    viewLoginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'mLoginTv' and method 'onClick'");
    target.mLoginTv = Utils.castView(view, R.id.login_tv, "field 'mLoginTv'", TextView.class);
    viewLoginTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.agreementCheckTv = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'agreementCheckTv'", AppCompatCheckBox.class);
    // This view gets no activity field; only its click is wired.
    view = Utils.findRequiredView(source, R.id.button, "method 'onClick'");
    viewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_code_no_receive, "method 'onClick'");
    viewCodeNoReceive = view;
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
    QuickLoginActivity target = this.target;
    // A second unbind fails here instead of dereferencing listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, any activity code that touches them after unbind hits a
    // NullPointerException.
    target.clRoot = null;
    target.tvCountryPhoneCode = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.mMobileEt = null;
    target.mVerifyBtn = null;
    target.mVerifyEt = null;
    target.mLoginBtn = null;
    target.mLoginTv = null;
    target.agreementCheckTv = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer keep the activity reachable.
    viewCountryPhoneCode.setOnClickListener(null);
    viewCountryPhoneCode = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewVerify.setOnClickListener(null);
    viewVerify = null;
    viewLoginBtn.setOnClickListener(null);
    viewLoginBtn = null;
    viewLoginTv.setOnClickListener(null);
    viewLoginTv = null;
    viewButton.setOnClickListener(null);
    viewButton = null;
    viewCodeNoReceive.setOnClickListener(null);
    viewCodeNoReceive = null;
  }
}
