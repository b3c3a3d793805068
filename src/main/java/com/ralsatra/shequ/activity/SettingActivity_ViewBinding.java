/*
 * Binds SettingActivity's switches, title and language group from a root view and connects four
 * views to it. Both switches call OnCheckedChanged, and the cancel-account row and back arrow call
 * OnClick. The view references are kept so unbind can detach those listeners after clearing the
 * activity's fields. unbind may run only once.
 */
package com.ralsatra.shequ.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewNoticePush;

  private View viewRecommendPush;

  private View viewCancelAccount;

  private View viewBack;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The window's decor view is the root, so the content view must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Check-change listeners are plain, not debounced, so every toggle reaches OnCheckedChanged,
    // including changes made by setChecked in code. OnCheckedChanged tells the two switches apart
    // by id.
    view = Utils.findRequiredView(source, R.id.scNoticePush, "field 'scNoticePush' and method 'OnCheckedChanged'");
    target.scNoticePush = Utils.castView(view, R.id.scNoticePush, "field 'scNoticePush'", SwitchCompat.class);
    viewNoticePush = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          target.OnCheckedChanged(buttonView, isChecked);
        }
      });
    view = Utils.findRequiredView(source, R.id.sc_person_recommend, "field 'scRecommendPush' and method 'OnCheckedChanged'");
    target.scRecommendPush = Utils.castView(view, R.id.sc_person_recommend, "field 'scRecommendPush'", SwitchCompat.class);
    viewRecommendPush = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          target.OnCheckedChanged(buttonView, isChecked);
        }
      });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The radio group is bound only as a field; the activity attaches its own listener to it.
    target.mLanguageRG = Utils.findRequiredViewAsType(source, R.id.setting_language_rg, "field 'mLanguageRG'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.llCancelAccount, "method 'OnClick'");
    viewCancelAccount = view;
    // Clicks on the cancel-account row and the back arrow are debounced and both go to OnClick,
    // which switches on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Repeat calls fail here, before the casts below would meet a null reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's bound fields are null, so its code must not use them after
    // unbind.
    target.scNoticePush = null;
    target.scRecommendPush = null;
    target.tvTitle = null;
    target.mLanguageRG = null;

    ((CompoundButton) viewNoticePush).setOnCheckedChangeListener(null);
    viewNoticePush = null;
    ((CompoundButton) viewRecommendPush).setOnCheckedChangeListener(null);
    viewRecommendPush = null;
    viewCancelAccount.setOnClickListener(null);
    viewCancelAccount = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
