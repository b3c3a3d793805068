/*
 * Exposes the widgets of the activity_run_help_delovery layout as typed final fields, built in one
 * pass so callers avoid repeated view lookups. The inflate overloads create the view tree from
 * that layout, optionally append it to a parent, and always finish by calling bind. bind searches
 * the tree for each required ID in turn, and only when all are present does it call the private
 * constructor with the root cast to LinearLayout. If any ID is absent, no binding is created and a
 * NullPointerException names the first missing resource.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class ActivityRunHelpDeloveryBinding implements ViewBinding {
  /**
   * The inflated root LinearLayout; getRoot returns it with this narrow type, so callers can use
   * LinearLayout methods without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are assigned once from bind's lookups and are never reassigned, so a binding
   * always reflects the view tree it was created from.
   */
  @NonNull
  public final CheckBox cbAgreeProtocol;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llFaAddr;

  @NonNull
  public final LinearLayout llHongbao;

  @NonNull
  public final LinearLayout llRunPrice;

  @NonNull
  public final LinearLayout llShangci;

  @NonNull
  public final LinearLayout llShouAddr;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvFaAddr;

  @NonNull
  public final TextView tvFaAddrList;

  @NonNull
  public final TextView tvGetTime;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvHongbao;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRunPrice;

  @NonNull
  public final TextView tvShouAddr;

  @NonNull
  public final TextView tvShouAddrList;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTag4;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvXiadan;

  @NonNull
  public final TextView tvXiaofei;

  /**
   * Only bind invokes this constructor, passing the root plus 25 children in declaration order;
   * the arguments are stored as given without checks, since bind has already rejected nulls.
   */
  private ActivityRunHelpDeloveryBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAgreeProtocol, @NonNull ImageView ivInfo, @NonNull LinearLayout llFaAddr,
      @NonNull LinearLayout llHongbao, @NonNull LinearLayout llRunPrice,
      @NonNull LinearLayout llShangci, @NonNull LinearLayout llShouAddr,
      @NonNull LinearLayout llTime, @NonNull TextView tvCate, @NonNull TextView tvFaAddr,
      @NonNull TextView tvFaAddrList, @NonNull TextView tvGetTime, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvHongbao, @NonNull TextView tvPrice, @NonNull TextView tvRunPrice,
      @NonNull TextView tvShouAddr, @NonNull TextView tvShouAddrList, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTag3, @NonNull TextView tvTag4,
      @NonNull TextView tvWeight, @NonNull TextView tvXiadan, @NonNull TextView tvXiaofei) {
    this.rootView = rootView;
    this.cbAgreeProtocol = cbAgreeProtocol;
    this.ivInfo = ivInfo;
    this.llFaAddr = llFaAddr;
    this.llHongbao = llHongbao;
    this.llRunPrice = llRunPrice;
    this.llShangci = llShangci;
    this.llShouAddr = llShouAddr;
    this.llTime = llTime;
    this.tvCate = tvCate;
    this.tvFaAddr = tvFaAddr;
    this.tvFaAddrList = tvFaAddrList;
    this.tvGetTime = tvGetTime;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvHongbao = tvHongbao;
    this.tvPrice = tvPrice;
    this.tvRunPrice = tvRunPrice;
    this.tvShouAddr = tvShouAddr;
    this.tvShouAddrList = tvShouAddrList;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTag4 = tvTag4;
    this.tvWeight = tvWeight;
    this.tvXiadan = tvXiadan;
    this.tvXiaofei = tvXiaofei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunHelpDeloveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunHelpDeloveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters; attaching is deferred to
    // the next step so that this call returns the inflated root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_run_help_delovery, parent, false);
    // With attachToParent true, parent must be non-null, as addView is called on it directly; a
    // null parent is valid only together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunHelpDeloveryBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, once the labeled block is left early, it identifies
    // exactly the ID that failed.
    int id;
    // Lookups run in a fixed order and stop at the first null. If ll_run_price were absent, the
    // four lookups before it succeed, id becomes R.id.ll_run_price, the break skips the rest, and
    // only that name is reported even if later IDs are also missing.
    missingId: {
      id = R.id.cb_agree_protocol;
      // findChildViewById looks among rootView's descendants and returns null when nothing
      // matches; the assignment casts the result, so a match of the wrong widget class throws
      // ClassCastException here.
      CheckBox cbAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeProtocol == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ll_fa_addr;
      LinearLayout llFaAddr = ViewBindings.findChildViewById(rootView, id);
      if (llFaAddr == null) {
        break missingId;
      }

      id = R.id.ll_hongbao;
      LinearLayout llHongbao = ViewBindings.findChildViewById(rootView, id);
      if (llHongbao == null) {
        break missingId;
      }

      id = R.id.ll_run_price;
      LinearLayout llRunPrice = ViewBindings.findChildViewById(rootView, id);
      if (llRunPrice == null) {
        break missingId;
      }

      id = R.id.ll_shangci;
      LinearLayout llShangci = ViewBindings.findChildViewById(rootView, id);
      if (llShangci == null) {
        break missingId;
      }

      id = R.id.ll_shou_addr;
      LinearLayout llShouAddr = ViewBindings.findChildViewById(rootView, id);
      if (llShouAddr == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tv_fa_addr;
      TextView tvFaAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvFaAddr == null) {
        break missingId;
      }

      id = R.id.tv_fa_addr_list;
      TextView tvFaAddrList = ViewBindings.findChildViewById(rootView, id);
      if (tvFaAddrList == null) {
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

      id = R.id.tv_hongbao;
      TextView tvHongbao = ViewBindings.findChildViewById(rootView, id);
      if (tvHongbao == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      // The four tag text views have separate IDs and each is required; removing any one from the
      // layout makes bind fail even if the others exist.
      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tv_tag4;
      TextView tvTag4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag4 == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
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

      // The root cast is done last, after all children were found; binding a view whose type is
      // not LinearLayout fails here with ClassCastException.
      return new ActivityRunHelpDeloveryBinding((LinearLayout) rootView, cbAgreeProtocol, ivInfo,
          llFaAddr, llHongbao, llRunPrice, llShangci, llShouAddr, llTime, tvCate, tvFaAddr,
          tvFaAddrList, tvGetTime, tvGoodsPrice, tvHongbao, tvPrice, tvRunPrice, tvShouAddr,
          tvShouAddrList, tvTag1, tvTag2, tvTag3, tvTag4, tvWeight, tvXiadan, tvXiaofei);
    }
    // Converts the saved numeric ID to its resource name only on failure, giving a readable
    // message such as one ending in id/tv_weight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
