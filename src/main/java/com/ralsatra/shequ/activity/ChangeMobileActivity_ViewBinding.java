/*
 * Connects ChangeMobileActivity to its layout. Nine fields are filled from required lookups, and
 * five views forward taps to the activity's single onClick. These are the country code, verify,
 * commit, back and code-not-received views. Each clickable view is kept in its own field so unbind
 * can remove its listener after nulling the activity's fields.
 */
package com.ralsatra.shequ.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class ChangeMobileActivity_ViewBinding implements Unbinder {
  private ChangeMobileActivity target;

  private View countryCodeView;

  private View verifyButton;

  private View commitButton;

  private View backButton;

  private View codeNoReceiveView;

  @UiThread
  public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target) {
    // The decor view is used as the search root when no other view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMobileActivity_ViewBinding(final ChangeMobileActivity target, View source) {
    this.target = target;

    View view;
    // mMobileEt is bound as a plain TextView, unlike the new-number and code fields, which are
    // EditText.
    target.mMobileEt = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mMobileEt'", TextView.class);
    // This view is both a field and a click target. It is looked up once and then cast, so the
    // field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.tv_country_phone_code, "field 'tvCountryPhoneCode' and method 'onClick'");
    target.tvCountryPhoneCode = Utils.castView(view, R.id.tv_country_phone_code, "field 'tvCountryPhoneCode'", TextView.class);
    countryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mNewMobileEt = Utils.findRequiredViewAsType(source, R.id.new_mobile_et, "field 'mNewMobileEt'", EditText.class);
    // The verify view gets the same debounced routing as the other click targets. A burst of taps
    // reaches onClick only once per handled click.
    view = Utils.findRequiredView(source, R.id.verify_btn, "field 'mVerifyBtn' and method 'onClick'");
    target.mVerifyBtn = Utils.castView(view, R.id.verify_btn, "field 'mVerifyBtn'", TextView.class);
    verifyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The field for the SMS code is filled from the view with id confirm_password_et.
    target.mSmsCodeEt = Utils.findRequiredViewAsType(source, R.id.confirm_password_et, "field 'mSmsCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'mCommitBtn' and method 'onClick'");
    target.mCommitBtn = Utils.castView(view, R.id.commit_btn, "field 'mCommitBtn'", TextView.class);
    commitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    // The code-not-received row only gets a click listener, with no field on the activity, so
    // onClick must tell it apart by id.
    view = Utils.findRequiredView(source, R.id.ll_code_no_receive, "method 'onClick'");
    codeNoReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeMobileActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMobileEt = null;
    target.tvCountryPhoneCode = null;
    target.mNewMobileEt = null;
    target.mVerifyBtn = null;
    target.mSmsCodeEt = null;
    target.mCommitBtn = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.top = null;

    // After the constructor, each of the five stored views is non-null, so their listeners can be
    // removed without null checks.
    countryCodeView.setOnClickListener(null);
    countryCodeView = null;
    verifyButton.setOnClickListener(null);
    verifyButton = null;
    commitButton.setOnClickListener(null);
    commitButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
    codeNoReceiveView.setOnClickListener(null);
    codeNoReceiveView = null;
  }
}
