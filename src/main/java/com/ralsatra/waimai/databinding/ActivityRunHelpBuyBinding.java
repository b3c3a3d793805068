/*
 * Gives typed, non-null access to the widgets of the activity_run_help_buy layout, so callers need
 * no repeated findViewById calls. Either inflate overload builds the view tree from the layout
 * resource, optionally adds it to a parent, and then passes it to bind. bind looks up each
 * required child by ID in a fixed order and creates the binding only when every lookup succeeds.
 * The first absent ID ends the search and is reported by resource name in a NullPointerException.
 * All fields are final and set once by the private constructor, so instances come only from
 * inflate or bind.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityRunHelpBuyBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout and the view passed to bind; getRoot hands it back
   * through the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds a descendant of rootView found by bind; none can be null, because bind
   * throws before construction if any lookup fails.
   */
  @NonNull
  public final CheckBox cbAgreeProtocol;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etYugufeiyong;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llAddrGou;

  @NonNull
  public final LinearLayout llHongbao;

  @NonNull
  public final LinearLayout llShou;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llXiaofei;

  @NonNull
  public final LinearLayout llYugu;

  @NonNull
  public final TextView runHelpBuyGuessMoneyCodeTv;

  @NonNull
  public final TagFlowLayout tflTag;

  @NonNull
  public final TextView tvGetTime;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGouAddr;

  @NonNull
  public final TextView tvHongbao;

  @NonNull
  public final TextView tvRunPrice;

  @NonNull
  public final TextView tvShouAddr;

  @NonNull
  public final TextView tvShouAddrList;

  @NonNull
  public final TextView tvTag4;

  @NonNull
  public final TextView tvXiadan;

  @NonNull
  public final TextView tvXiaofei;

  private ActivityRunHelpBuyBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgreeProtocol,
      @NonNull EditText etContent, @NonNull EditText etYugufeiyong, @NonNull ImageView ivInfo,
      @NonNull LinearLayout llAddrGou, @NonNull LinearLayout llHongbao, @NonNull LinearLayout llShou,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llXiaofei, @NonNull LinearLayout llYugu,
      @NonNull TextView runHelpBuyGuessMoneyCodeTv, @NonNull TagFlowLayout tflTag,
      @NonNull TextView tvGetTime, @NonNull TextView tvGoodsPrice, @NonNull TextView tvGouAddr,
      @NonNull TextView tvHongbao, @NonNull TextView tvRunPrice, @NonNull TextView tvShouAddr,
      @NonNull TextView tvShouAddrList, @NonNull TextView tvTag4, @NonNull TextView tvXiadan,
      @NonNull TextView tvXiaofei) {
    this.rootView = rootView;
    this.cbAgreeProtocol = cbAgreeProtocol;
    this.etContent = etContent;
    this.etYugufeiyong = etYugufeiyong;
    this.ivInfo = ivInfo;
    this.llAddrGou = llAddrGou;
    this.llHongbao = llHongbao;
    this.llShou = llShou;
    this.llTime = llTime;
    this.llXiaofei = llXiaofei;
    this.llYugu = llYugu;
    this.runHelpBuyGuessMoneyCodeTv = runHelpBuyGuessMoneyCodeTv;
    this.tflTag = tflTag;
    this.tvGetTime = tvGetTime;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGouAddr = tvGouAddr;
    this.tvHongbao = tvHongbao;
    this.tvRunPrice = tvRunPrice;
    this.tvShouAddr = tvShouAddr;
    this.tvShouAddrList = tvShouAddrList;
    this.tvTag4 = tvTag4;
    this.tvXiadan = tvXiadan;
    this.tvXiaofei = tvXiaofei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunHelpBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters have no container to be resolved against,
    // which matters if the view is later added to a parent by hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunHelpBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root itself rather than the
    // parent; a non-null parent only supplies layout parameters, and attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_run_help_buy, parent, false);
    // A caller passing true must also pass a parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunHelpBuyBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was not
    // found, which the code after the block reports.
    int id;
    // Each lookup breaks out of this labeled block on null, and the return at its end is reached
    // only when all succeed. For example, if et_yugufeiyong is absent, the first two lookups pass,
    // id is R.id.et_yugufeiyong at the break, and the exception names that resource.
    missingId: {
      id = R.id.cb_agree_protocol;
      // findChildViewById searches the descendants of rootView; its generic result is cast to the
      // variable's type on assignment, so a view with this ID but another class throws
      // ClassCastException instead of breaking out.
      CheckBox cbAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeProtocol == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_yugufeiyong;
      EditText etYugufeiyong = ViewBindings.findChildViewById(rootView, id);
      if (etYugufeiyong == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ll_addr_gou;
      LinearLayout llAddrGou = ViewBindings.findChildViewById(rootView, id);
      if (llAddrGou == null) {
        break missingId;
      }

      id = R.id.ll_hongbao;
      LinearLayout llHongbao = ViewBindings.findChildViewById(rootView, id);
      if (llHongbao == null) {
        break missingId;
      }

      id = R.id.ll_shou;
      LinearLayout llShou = ViewBindings.findChildViewById(rootView, id);
      if (llShou == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_xiaofei;
      LinearLayout llXiaofei = ViewBindings.findChildViewById(rootView, id);
      if (llXiaofei == null) {
        break missingId;
      }

      id = R.id.ll_yugu;
      LinearLayout llYugu = ViewBindings.findChildViewById(rootView, id);
      if (llYugu == null) {
        break missingId;
      }

      id = R.id.run_help_buy_guess_money_code_tv;
      TextView runHelpBuyGuessMoneyCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (runHelpBuyGuessMoneyCodeTv == null) {
        break missingId;
      }

      id = R.id.tfl_tag;
      TagFlowLayout tflTag = ViewBindings.findChildViewById(rootView, id);
      if (tflTag == null) {
        break missingId;
      }

      id = R.id.tv_get_time;
      TextView tvGetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_gou_addr;
      TextView tvGouAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvGouAddr == null) {
        break missingId;
      }

      id = R.id.tv_hongbao;
      TextView tvHongbao = ViewBindings.findChildViewById(rootView, id);
      if (tvHongbao == null) {
        break missingId;
      }

      id = R.id.tv_run_price;
      TextView tvRunPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRunPrice == null) {
        break missingId;
      }

      id = R.id.tv_shou_addr;
      TextView tvShouAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvShouAddr == null) {
        break missingId;
      }

      id = R.id.tv_shou_addr_list;
      TextView tvShouAddrList = ViewBindings.findChildViewById(rootView, id);
      if (tvShouAddrList == null) {
        break missingId;
      }

      id = R.id.tv_tag4;
      TextView tvTag4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag4 == null) {
        break missingId;
      }

      id = R.id.tv_xiadan;
      TextView tvXiadan = ViewBindings.findChildViewById(rootView, id);
      if (tvXiadan == null) {
        break missingId;
      }

      id = R.id.tv_xiaofei;
      TextView tvXiaofei = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaofei == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; it happens only after
      // every child was found, so a mismatched root surfaces as ClassCastException, not as a
      // missing-ID error.
      return new ActivityRunHelpBuyBinding((LinearLayout) rootView, cbAgreeProtocol, etContent,
          etYugufeiyong, ivInfo, llAddrGou, llHongbao, llShou, llTime, llXiaofei, llYugu,
          runHelpBuyGuessMoneyCodeTv, tflTag, tvGetTime, tvGoodsPrice, tvGouAddr, tvHongbao,
          tvRunPrice, tvShouAddr, tvShouAddrList, tvTag4, tvXiadan, tvXiaofei);
    }
    // The name is resolved only on this failure path; getResourceName gives a package:type/entry
    // string, for instance one ending in id/tv_xiaofei if the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
