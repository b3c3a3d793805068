/*
 * Binds AccountActivity's fields and click handler to its layout in the ButterKnife way: the
 * constructor looks up each required view by id, casts it to the field's type and assigns it
 * straight into the activity's fields. Six views get a DebouncingOnClickListener that forwards to
 * target.onClick, and those views are also kept here so unbind can detach the listeners. unbind
 * nulls every field and listener and may run only once per binding.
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

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  private View countryCodeView;
  private View backView;
  private View verifyView;
  private View commitView;
  private View expressView;
  private View noReceiveView;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    // Uses the window's decor view as the search root, so it is only valid after the activity has
    // set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing or has another type; the quoted description
    // names the field or method in that error.
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.top, "field 'clRoot'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_country_phone_code, "field 'tvCountryPhoneCode' and method 'onClick'");
    target.tvCountryPhoneCode = Utils.castView(view, R.id.tv_country_phone_code, "field 'tvCountryPhoneCode'", TextView.class);
    countryCodeView = view;
    // The debouncing listener ignores clicks that arrive before the re-enable it posts to the main
    // thread has run, a guard separate from CommonUtils.isFastClick in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobileEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verify_btn, "field 'verifyBtn' and method 'onClick'");
    target.verifyBtn = Utils.castView(view, R.id.verify_btn, "field 'verifyBtn'", TextView.class);
    verifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.verifyEt = Utils.findRequiredViewAsType(source, R.id.verify_et, "field 'verifyEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onClick'");
    target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_express, "field 'ivExpress' and method 'onClick'");
    target.ivExpress = Utils.castView(view, R.id.iv_express, "field 'ivExpress'", ImageView.class);
    expressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.agreementCheckTv = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'agreementCheckTv'", AppCompatCheckBox.class);
    // This view has no field; it is looked up only to receive clicks and is kept in noReceiveView
    // for unbind.
    view = Utils.findRequiredView(source, R.id.ll_code_no_receive, "method 'onClick'");
    noReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of working on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clRoot = null;
    target.tvCountryPhoneCode = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.mobileEt = null;
    target.verifyBtn = null;
    target.verifyEt = null;
    target.passwordEt = null;
    target.commitBtn = null;
    target.ivExpress = null;
    target.agreementCheckTv = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    countryCodeView.setOnClickListener(null);
    countryCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    verifyView.setOnClickListener(null);
    verifyView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    expressView.setOnClickListener(null);
    expressView = null;
    noReceiveView.setOnClickListener(null);
    noReceiveView = null;
  }
}
