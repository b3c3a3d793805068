/*
 * Binds the personal-info layout to typed view references. inflate builds the tree from
 * R.layout.activity_personal and always ends in bind. bind requires a LinearLayout root, looks up
 * each listed child by id in a fixed order, and passes the results to the private constructor,
 * which fills the public final fields. Binding either yields an object whose fields are all
 * non-null or throws a NullPointerException naming the first id that was absent. Callers read the
 * fields directly; there is no other state and nothing to call afterwards.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;
import com.ralsatra.waimai.mine.widget.CircleImage;

public final class ActivityPersonalBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the tree, returned by getRoot. It is the same object as
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind sets it by casting the root, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView changeTv;

  /**
   * Bound to R.id.head_iv, which is a different spelling from the field name; the view must be a
   * CircleImage or the typed lookup fails with a cast error.
   */
  @NonNull
  public final CircleImage headImage;

  @NonNull
  public final ImageView ivHeaderMore;

  @NonNull
  public final ImageView ivMobileMore;

  @NonNull
  public final ImageView ivNicknameMore;

  @NonNull
  public final ImageView ivPasswdMore;

  @NonNull
  public final ImageView ivSexMore;

  @NonNull
  public final ImageView ivWechatMore;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Bound to R.id.rl_bind_wecat.
   */
  @NonNull
  public final RelativeLayout rlBindWecat;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tvExitLogin;

  /**
   * Only bind calls this, so every parameter has already passed its null check.
   */
  private ActivityPersonalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView changeTv, @NonNull CircleImage headImage, @NonNull ImageView ivHeaderMore,
      @NonNull ImageView ivMobileMore, @NonNull ImageView ivNicknameMore,
      @NonNull ImageView ivPasswdMore, @NonNull ImageView ivSexMore,
      @NonNull ImageView ivWechatMore, @NonNull TextView mobileTv, @NonNull TextView nameTv,
      @NonNull RelativeLayout rlBindWecat, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlNickname, @NonNull RelativeLayout rlPassword,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlSex, @NonNull TextView sexTv,
      @NonNull TextView statusTv, @NonNull TextView tvExitLogin) {
    this.rootView = rootView;
    this.container = container;
    this.changeTv = changeTv;
    this.headImage = headImage;
    this.ivHeaderMore = ivHeaderMore;
    this.ivMobileMore = ivMobileMore;
    this.ivNicknameMore = ivNicknameMore;
    this.ivPasswdMore = ivPasswdMore;
    this.ivSexMore = ivSexMore;
    this.ivWechatMore = ivWechatMore;
    this.mobileTv = mobileTv;
    this.nameTv = nameTv;
    this.rlBindWecat = rlBindWecat;
    this.rlHeader = rlHeader;
    this.rlNickname = rlNickname;
    this.rlPassword = rlPassword;
    this.rlPhone = rlPhone;
    this.rlSex = rlSex;
    this.sexTv = sexTv;
    this.statusTv = statusTv;
    this.tvExitLogin = tvExitLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the returned root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the layout's root itself comes back and can be bound. When
    // attachToParent is set, the view is added to parent by the next step, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Cast before the first lookup: a root of another type throws ClassCastException before any
      // id is checked.
      LinearLayout container = (LinearLayout) rootView;

      // Each step stores the id first and then searches under rootView. At a break, id still names
      // the view that failed, and the lookups after it are skipped.
      id = R.id.change_tv;
      TextView changeTv = ViewBindings.findChildViewById(rootView, id);
      if (changeTv == null) {
        break missingId;
      }

      // The id here is head_iv although the field is headImage, so a missing-view message for this
      // field shows head_iv.
      id = R.id.head_iv;
      CircleImage headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_header_more;
      ImageView ivHeaderMore = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderMore == null) {
        break missingId;
      }

      id = R.id.iv_mobile_more;
      ImageView ivMobileMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileMore == null) {
        break missingId;
      }

      id = R.id.iv_nickname_more;
      ImageView ivNicknameMore = ViewBindings.findChildViewById(rootView, id);
      if (ivNicknameMore == null) {
        break missingId;
      }

      id = R.id.iv_passwd_more;
      ImageView ivPasswdMore = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswdMore == null) {
        break missingId;
      }

      id = R.id.iv_sex_more;
      ImageView ivSexMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSexMore == null) {
        break missingId;
      }

      id = R.id.iv_wechat_more;
      ImageView ivWechatMore = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatMore == null) {
        break missingId;
      }

      id = R.id.mobile_tv;
      TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rl_bind_wecat;
      RelativeLayout rlBindWecat = ViewBindings.findChildViewById(rootView, id);
      if (rlBindWecat == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_nickname;
      RelativeLayout rlNickname = ViewBindings.findChildViewById(rootView, id);
      if (rlNickname == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = ViewBindings.findChildViewById(rootView, id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.sex_tv;
      TextView sexTv = ViewBindings.findChildViewById(rootView, id);
      if (sexTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tv_exit_login;
      TextView tvExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvExitLogin == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is passed twice, as rootView and as
      // container.
      return new ActivityPersonalBinding((LinearLayout) rootView, container, changeTv, headImage,
          ivHeaderMore, ivMobileMore, ivNicknameMore, ivPasswdMore, ivSexMore, ivWechatMore,
          mobileTv, nameTv, rlBindWecat, rlHeader, rlNickname, rlPassword, rlPhone, rlSex, sexTv,
          statusTv, tvExitLogin);
    }
    // Maps the failed id to its full resource name. For example, a missing sex_tv produces
    // "Missing required view with ID: <package>:id/sex_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
