/*
 * Binds the change-password screen's root layout, text views, input fields and images to fields on
 * the activity, and sends clicks on seven views to the activity's single onClick. Each clickable
 * view is also stored in a field of this binding, so unbind can remove its listener after the
 * activity's fields are nulled. Construction must run on the UI thread once the layout is
 * inflated, because every lookup is required and throws when its id is missing. Unbind can run
 * only once, and a second call throws.
 */
package com.ralsatra.shequ.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View countryPhoneCodeView;

  private View backView;

  private View verifyBtnView;

  private View expressView;

  private View expressConfirmView;

  private View commitBtnView;

  private View codeNoReceiveView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // The decor view is used as the root so lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // The root layout is bound as a field only and gets no click listener.
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.top, "field 'clRoot'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_country_phone_code, "field 'tvCountryPhoneCode' and method 'onClick'");
    target.tvCountryPhoneCode = Utils.castView(view, R.id.tv_country_phone_code, "field 'tvCountryPhoneCode'", TextView.class);
    countryPhoneCodeView = view;
    // All seven listeners call the same onClick, so the activity must tell the views apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The input fields are bound without listeners, so this class never reacts to text changes.
    target.mMobileEt = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mMobileEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verify_btn, "field 'mVerifyBtn' and method 'onClick'");
    target.mVerifyBtn = Utils.castView(view, R.id.verify_btn, "field 'mVerifyBtn'", TextView.class);
    verifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mVerifyEt = Utils.findRequiredViewAsType(source, R.id.verify_et, "field 'mVerifyEt'", EditText.class);
    target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'mPasswordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_express, "field 'ivExpress' and method 'onClick'");
    target.ivExpress = Utils.castView(view, R.id.iv_express, "field 'ivExpress'", ImageView.class);
    expressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_express_confirm, "field 'ivExpressConfirm' and method 'onClick'");
    target.ivExpressConfirm = Utils.castView(view, R.id.iv_express_confirm, "field 'ivExpressConfirm'", ImageView.class);
    expressConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mConfirmPasswordEt = Utils.findRequiredViewAsType(source, R.id.confirm_password_et, "field 'mConfirmPasswordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'mCommitBtn' and method 'onClick'");
    target.mCommitBtn = Utils.castView(view, R.id.commit_btn, "field 'mCommitBtn'", TextView.class);
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view is looked up only for its click handler, so no activity field is set for it and
    // unbind has nothing to null on the activity for it. The stored reference is the only way to
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_code_no_receive, "method 'onClick'");
    codeNoReceiveView = view;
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
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before any other step means a later unbind call throws, even if a step below
    // fails partway.
    this.target = null;

    target.clRoot = null;
    target.tvCountryPhoneCode = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.mMobileEt = null;
    target.mVerifyBtn = null;
    target.mVerifyEt = null;
    target.mPasswordEt = null;
    target.ivExpress = null;
    target.ivExpressConfirm = null;
    target.mConfirmPasswordEt = null;
    target.mCommitBtn = null;

    // Listeners are removed through the stored views because the activity's fields were just
    // nulled. Each anonymous listener holds the activity, so removing it releases that reference
    // from the views.
    countryPhoneCodeView.setOnClickListener(null);
    countryPhoneCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    verifyBtnView.setOnClickListener(null);
    verifyBtnView = null;
    expressView.setOnClickListener(null);
    expressView = null;
    expressConfirmView.setOnClickListener(null);
    expressConfirmView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
    codeNoReceiveView.setOnClickListener(null);
    codeNoReceiveView = null;
  }
}
