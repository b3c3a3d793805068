/*
 * Exposes the views of the activity_setting layout through typed final fields, with the included
 * toolbar wrapped in a ToolbarBinding. The inflate overloads build the tree and pass its root to
 * bind. bind looks up each required child in field order and throws naming the first id it cannot
 * find. The radio buttons, their RadioGroup and the constraint Group are fetched as separate
 * fields, and the binding adds no link between them. All fields are assigned once in the
 * constructor.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it holds the same view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCancelAccount;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llPersonRecommend;

  @NonNull
  public final SwitchCompat scNoticePush;

  @NonNull
  public final SwitchCompat scPersonRecommend;

  @NonNull
  public final ConstraintLayout settingLanguageContainer;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to the views it references
   * rather than a container of them, so changing its visibility affects those views.
   */
  @NonNull
  public final Group settingLanguageGroup;

  /**
   * Held apart from settingLanguageRg; the binding stores only view references, so any checked
   * state is read from these views or the group at run time.
   */
  @NonNull
  public final RadioButton settingLanguageRbEn;

  @NonNull
  public final RadioButton settingLanguageRbZh;

  @NonNull
  public final RadioGroup settingLanguageRg;

  @NonNull
  public final TextView settingLanguageTip;

  @NonNull
  public final TextView settingLanguageTitleTv;

  @NonNull
  public final TextView tvCancelAccountTip;

  @NonNull
  public final TextView tvNoticePushTip;

  @NonNull
  public final TextView tvPersonRecommendTip;

  /**
   * Nested binding for the included view with id vHead; that view's own children are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding vHead;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCancelAccount, @NonNull LinearLayout llNotice,
      @NonNull LinearLayout llPersonRecommend, @NonNull SwitchCompat scNoticePush,
      @NonNull SwitchCompat scPersonRecommend,
      @NonNull ConstraintLayout settingLanguageContainer, @NonNull Group settingLanguageGroup,
      @NonNull RadioButton settingLanguageRbEn, @NonNull RadioButton settingLanguageRbZh,
      @NonNull RadioGroup settingLanguageRg, @NonNull TextView settingLanguageTip,
      @NonNull TextView settingLanguageTitleTv, @NonNull TextView tvCancelAccountTip,
      @NonNull TextView tvNoticePushTip, @NonNull TextView tvPersonRecommendTip,
      @NonNull ToolbarBinding vHead) {
    this.rootView = rootView;
    this.llCancelAccount = llCancelAccount;
    this.llNotice = llNotice;
    this.llPersonRecommend = llPersonRecommend;
    this.scNoticePush = scNoticePush;
    this.scPersonRecommend = scPersonRecommend;
    this.settingLanguageContainer = settingLanguageContainer;
    this.settingLanguageGroup = settingLanguageGroup;
    this.settingLanguageRbEn = settingLanguageRbEn;
    this.settingLanguageRbZh = settingLanguageRbZh;
    this.settingLanguageRg = settingLanguageRg;
    this.settingLanguageTip = settingLanguageTip;
    this.settingLanguageTitleTv = settingLanguageTitleTv;
    this.tvCancelAccountTip = tvCancelAccountTip;
    this.tvNoticePushTip = tvNoticePushTip;
    this.tvPersonRecommendTip = tvPersonRecommendTip;
    this.vHead = vHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML produce no LayoutParams
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs.
    // parent is used only for LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      // Here id is assigned only when a lookup fails, right before the break. Every break path
      // sets it, which is why the read after the block compiles.
      LinearLayout llCancelAccount = ViewBindings.findChildViewById(rootView, R.id.llCancelAccount);
      if (llCancelAccount == null) {
        id = R.id.llCancelAccount;
        break missingId;
      }

      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, R.id.llNotice);
      if (llNotice == null) {
        id = R.id.llNotice;
        break missingId;
      }

      LinearLayout llPersonRecommend = ViewBindings.findChildViewById(rootView, R.id.ll_person_recommend);
      if (llPersonRecommend == null) {
        id = R.id.ll_person_recommend;
        break missingId;
      }

      SwitchCompat scNoticePush = ViewBindings.findChildViewById(rootView, R.id.scNoticePush);
      if (scNoticePush == null) {
        id = R.id.scNoticePush;
        break missingId;
      }

      SwitchCompat scPersonRecommend = ViewBindings.findChildViewById(rootView, R.id.sc_person_recommend);
      if (scPersonRecommend == null) {
        id = R.id.sc_person_recommend;
        break missingId;
      }

      ConstraintLayout settingLanguageContainer = ViewBindings.findChildViewById(rootView, R.id.setting_language_container);
      if (settingLanguageContainer == null) {
        id = R.id.setting_language_container;
        break missingId;
      }

      // A Group is looked up like any other child and must exist in the layout; otherwise bind
      // throws naming setting_language_group.
      Group settingLanguageGroup = ViewBindings.findChildViewById(rootView, R.id.setting_language_group);
      if (settingLanguageGroup == null) {
        id = R.id.setting_language_group;
        break missingId;
      }

      RadioButton settingLanguageRbEn = ViewBindings.findChildViewById(rootView, R.id.setting_language_rb_en);
      if (settingLanguageRbEn == null) {
        id = R.id.setting_language_rb_en;
        break missingId;
      }

      RadioButton settingLanguageRbZh = ViewBindings.findChildViewById(rootView, R.id.setting_language_rb_zh);
      if (settingLanguageRbZh == null) {
        id = R.id.setting_language_rb_zh;
        break missingId;
      }

      RadioGroup settingLanguageRg = ViewBindings.findChildViewById(rootView, R.id.setting_language_rg);
      if (settingLanguageRg == null) {
        id = R.id.setting_language_rg;
        break missingId;
      }

      TextView settingLanguageTip = ViewBindings.findChildViewById(rootView, R.id.setting_language_tip);
      if (settingLanguageTip == null) {
        id = R.id.setting_language_tip;
        break missingId;
      }

      TextView settingLanguageTitleTv = ViewBindings.findChildViewById(rootView, R.id.setting_language_title_tv);
      if (settingLanguageTitleTv == null) {
        id = R.id.setting_language_title_tv;
        break missingId;
      }

      TextView tvCancelAccountTip = ViewBindings.findChildViewById(rootView, R.id.tvCancelAccountTip);
      if (tvCancelAccountTip == null) {
        id = R.id.tvCancelAccountTip;
        break missingId;
      }

      TextView tvNoticePushTip = ViewBindings.findChildViewById(rootView, R.id.tvNoticePushTip);
      if (tvNoticePushTip == null) {
        id = R.id.tvNoticePushTip;
        break missingId;
      }

      TextView tvPersonRecommendTip = ViewBindings.findChildViewById(rootView, R.id.tv_person_recommend_tip);
      if (tvPersonRecommendTip == null) {
        id = R.id.tv_person_recommend_tip;
        break missingId;
      }

      // The included view is checked last, so any missing view above it is reported first even if
      // this one is also absent.
      View vHead = ViewBindings.findChildViewById(rootView, R.id.vHead);
      if (vHead == null) {
        id = R.id.vHead;
        break missingId;
      }
      // Wrapped only after the null check; the resulting binding becomes the vHead field.
      ToolbarBinding binding_vHead = ToolbarBinding.bind(vHead);

      // The cast to ConstraintLayout happens after all sixteen lookups succeed. A root of another
      // type therefore throws ClassCastException only once every required view exists.
      return new ActivitySettingBinding((ConstraintLayout) rootView, llCancelAccount, llNotice,
          llPersonRecommend, scNoticePush, scPersonRecommend, settingLanguageContainer,
          settingLanguageGroup, settingLanguageRbEn, settingLanguageRbZh, settingLanguageRg,
          settingLanguageTip, settingLanguageTitleTv, tvCancelAccountTip, tvNoticePushTip,
          tvPersonRecommendTip, binding_vHead);
    }
    // Resolves the stored id to its full resource name, so the message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
