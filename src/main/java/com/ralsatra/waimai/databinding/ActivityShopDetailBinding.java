/*
 * Wraps the inflated shop detail layout in one object that holds a typed, non-null reference to
 * each of its named views, so screen code reads fields instead of calling findViewById. Either
 * inflate method inflates the layout, adds it to a parent if asked, and passes the root to bind.
 * bind looks each required view up by id in a fixed order, casts the root itself to
 * BottomSheetLayout, and builds the binding only when every lookup succeeded. A missing view stops
 * the lookups at once and ends in a NullPointerException naming that id, so a layout edit that
 * drops or renames a view fails on the first bind. Instances hold only final view references and
 * never change.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.coorchice.library.SuperTextView;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.ralsatra.common.widget.ListenerScrollView;
import com.ralsatra.waimai.R;

/**
 * The private constructor leaves bind as the only way to get an instance, so a caller holding one
 * can use any field without a null check.
 */
public final class ActivityShopDetailBinding implements ViewBinding {
  /**
   * Same object as bottomSheetLayout: bind passes the one root view, cast to BottomSheetLayout,
   * into both, so getRoot() and bottomSheetLayout return the identical instance.
   */
  @NonNull
  private final BottomSheetLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * This is the layout's root, not a child: bind takes it by casting the root, because the child
   * search used for every other field never returns the root itself.
   */
  @NonNull
  public final BottomSheetLayout bottomSheetLayout;

  /**
   * Found by id below the root, so it is a separate sheet layout from the root bottomSheetLayout;
   * minatoSheetLayout is found the same way.
   */
  @NonNull
  public final BottomSheetLayout bottomShopCartSheetLayout;

  @NonNull
  public final RelativeLayout contentView;

  /**
   * A separate view from tvCount: the two come from different ids, R.id.count and R.id.tvCount, so
   * setting text on one leaves the other unchanged.
   */
  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ImageView ivCommPic;

  @NonNull
  public final ImageView ivCoucou;

  @NonNull
  public final ImageView ivShopCall;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llGuige;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llShopCartBottom;

  @NonNull
  public final LinearLayout llSoldOut;

  @NonNull
  public final BottomSheetLayout minatoSheetLayout;

  @NonNull
  public final MultipleStatusView multiplestatusview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlShopCart;

  @NonNull
  public final ListenerScrollView scrollView;

  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final SuperTextView tvActivitySymbol;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvCommIntro;

  @NonNull
  public final TextView tvCommTitle;

  @NonNull
  public final TextView tvCommentPrice;

  @NonNull
  public final TextView tvCommentPriceMark;

  @NonNull
  public final TextView tvCommentSales;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoodRate;

  @NonNull
  public final SuperTextView tvGuige;

  @NonNull
  public final SuperTextView tvGuigeNum;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvOldCost;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvShenyu;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final SuperTextView tvSoldOut;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvXiangou;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final TextView tvZiti;

  /**
   * Only stores its arguments and checks none of them, relying on bind to have rejected every null
   * lookup first. Argument order must match the call in bind; most parameters share the type
   * TextView, so a swap would still compile and quietly bind the wrong view to a field.
   */
  private ActivityShopDetailBinding(@NonNull BottomSheetLayout rootView, @NonNull ImageView backIv,
      @NonNull BottomSheetLayout bottomSheetLayout,
      @NonNull BottomSheetLayout bottomShopCartSheetLayout, @NonNull RelativeLayout contentView,
      @NonNull TextView count, @NonNull ImageView imgCart, @NonNull ImageView ivCommPic,
      @NonNull ImageView ivCoucou, @NonNull ImageView ivShopCall, @NonNull LinearLayout llActivity,
      @NonNull LinearLayout llGuige, @NonNull LinearLayout llNormal,
      @NonNull LinearLayout llShopCartBottom, @NonNull LinearLayout llSoldOut,
      @NonNull BottomSheetLayout minatoSheetLayout, @NonNull MultipleStatusView multiplestatusview,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlShopCart,
      @NonNull ListenerScrollView scrollView, @NonNull RelativeLayout titleLay,
      @NonNull TextView titleTv, @NonNull SuperTextView tvActivitySymbol, @NonNull TextView tvAdd,
      @NonNull TextView tvBottomTip, @NonNull TextView tvCommIntro, @NonNull TextView tvCommTitle,
      @NonNull TextView tvCommentPrice, @NonNull TextView tvCommentPriceMark,
      @NonNull TextView tvCommentSales, @NonNull TextView tvCost, @NonNull TextView tvCount,
      @NonNull TextView tvGoodRate, @NonNull SuperTextView tvGuige,
      @NonNull SuperTextView tvGuigeNum, @NonNull TextView tvMinus, @NonNull TextView tvOldCost,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvSelected, @NonNull TextView tvShenyu,
      @NonNull TextView tvShopName, @NonNull SuperTextView tvSoldOut, @NonNull TextView tvSubmit,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvText3,
      @NonNull TextView tvText4, @NonNull TextView tvText5, @NonNull TextView tvTips,
      @NonNull TextView tvXiangou, @NonNull TextView tvZan, @NonNull TextView tvZiti) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomSheetLayout = bottomSheetLayout;
    this.bottomShopCartSheetLayout = bottomShopCartSheetLayout;
    this.contentView = contentView;
    this.count = count;
    this.imgCart = imgCart;
    this.ivCommPic = ivCommPic;
    this.ivCoucou = ivCoucou;
    this.ivShopCall = ivShopCall;
    this.llActivity = llActivity;
    this.llGuige = llGuige;
    this.llNormal = llNormal;
    this.llShopCartBottom = llShopCartBottom;
    this.llSoldOut = llSoldOut;
    this.minatoSheetLayout = minatoSheetLayout;
    this.multiplestatusview = multiplestatusview;
    this.progressBar = progressBar;
    this.rlShopCart = rlShopCart;
    this.scrollView = scrollView;
    this.titleLay = titleLay;
    this.titleTv = titleTv;
    this.tvActivitySymbol = tvActivitySymbol;
    this.tvAdd = tvAdd;
    this.tvBottomTip = tvBottomTip;
    this.tvCommIntro = tvCommIntro;
    this.tvCommTitle = tvCommTitle;
    this.tvCommentPrice = tvCommentPrice;
    this.tvCommentPriceMark = tvCommentPriceMark;
    this.tvCommentSales = tvCommentSales;
    this.tvCost = tvCost;
    this.tvCount = tvCount;
    this.tvGoodRate = tvGoodRate;
    this.tvGuige = tvGuige;
    this.tvGuigeNum = tvGuigeNum;
    this.tvMinus = tvMinus;
    this.tvOldCost = tvOldCost;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSelected = tvSelected;
    this.tvShenyu = tvShenyu;
    this.tvShopName = tvShopName;
    this.tvSoldOut = tvSoldOut;
    this.tvSubmit = tvSubmit;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.tvTips = tvTips;
    this.tvXiangou = tvXiangou;
    this.tvZan = tvZan;
    this.tvZiti = tvZiti;
  }

  /**
   * The covariant return type narrows ViewBinding's View to BottomSheetLayout, so callers get the
   * sheet layout's own methods without a cast.
   */
  @Override
  @NonNull
  public BottomSheetLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no container to build layout
   * parameters from and are dropped; use the three-argument form when the view will sit inside a
   * known container.
   */
  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater returns the parent rather
    // than the layout root and bind would search the wrong tree; passing parent still lets the
    // root's layout parameters be built from the parent's type.
    View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
    // attachToParent true requires a non-null parent; the root is added as the parent's last
    // child, after inflation has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent was true and bind throws, the root has already been added to parent by
    // this point.
    return bind(root);
  }

  /**
   * rootView must be the root of a tree whose root is a BottomSheetLayout; any other root type
   * throws ClassCastException at the cast below, but only after the back_iv lookup has passed.
   */
  @NonNull
  public static ActivityShopDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block and skips the return, which is the only way
    // control reaches the throw below. Lookups stop at the first miss: if tv_good_rate and tv_ziti
    // were both absent, the message would name only tv_good_rate, because it is looked up first.
    missingId: {
      id = R.id.back_iv;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and gives null when the id is absent or rootView is not a ViewGroup. If an id
      // repeats, the first child subtree that holds it wins. A view of another class under this id
      // makes the assignment throw ClassCastException instead of taking the missing-view path.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // Because this follows the back_iv check, a root that lacks back_iv is reported by id before
      // this cast is tried.
      BottomSheetLayout bottomSheetLayout = (BottomSheetLayout) rootView;

      id = R.id.bottomShopCartSheetLayout;
      // The generic lookup takes BottomSheetLayout from the variable's type, so this must be a
      // sheet layout nested below the root.
      BottomSheetLayout bottomShopCartSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomShopCartSheetLayout == null) {
        break missingId;
      }

      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.imgCart;
      ImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.iv_comm_pic;
      ImageView ivCommPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCommPic == null) {
        break missingId;
      }

      id = R.id.iv_coucou;
      ImageView ivCoucou = ViewBindings.findChildViewById(rootView, id);
      if (ivCoucou == null) {
        break missingId;
      }

      id = R.id.iv_shop_call;
      ImageView ivShopCall = ViewBindings.findChildViewById(rootView, id);
      if (ivShopCall == null) {
        break missingId;
      }

      id = R.id.ll_activity;
      LinearLayout llActivity = ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.ll_guige;
      LinearLayout llGuige = ViewBindings.findChildViewById(rootView, id);
      if (llGuige == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.ll_shop_cart_bottom;
      LinearLayout llShopCartBottom = ViewBindings.findChildViewById(rootView, id);
      if (llShopCartBottom == null) {
        break missingId;
      }

      id = R.id.ll_sold_out;
      LinearLayout llSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (llSoldOut == null) {
        break missingId;
      }

      id = R.id.minatoSheetLayout;
      BottomSheetLayout minatoSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (minatoSheetLayout == null) {
        break missingId;
      }

      id = R.id.multiplestatusview;
      // MultipleStatusView and ListenerScrollView lookups are type-checked only by the assignment
      // cast, just like the plain widgets.
      MultipleStatusView multiplestatusview = ViewBindings.findChildViewById(rootView, id);
      if (multiplestatusview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_shopCart;
      RelativeLayout rlShopCart = ViewBindings.findChildViewById(rootView, id);
      if (rlShopCart == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ListenerScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_lay;
      RelativeLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_activity_symbol;
      // A plain TextView under tv_activity_symbol would throw ClassCastException here, since the
      // assignment expects SuperTextView; the same holds for tv_guige, tv_guige_num and
      // tv_sold_out.
      SuperTextView tvActivitySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitySymbol == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_comm_intro;
      TextView tvCommIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvCommIntro == null) {
        break missingId;
      }

      id = R.id.tv_comm_title;
      TextView tvCommTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment_price;
      TextView tvCommentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentPrice == null) {
        break missingId;
      }

      id = R.id.tvCommentPriceMark;
      TextView tvCommentPriceMark = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentPriceMark == null) {
        break missingId;
      }

      id = R.id.tv_comment_sales;
      TextView tvCommentSales = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentSales == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      // The lookup of tvCount is independent of the earlier count lookup; both ids must be present
      // for bind to succeed.
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_good_rate;
      TextView tvGoodRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodRate == null) {
        break missingId;
      }

      id = R.id.tv_guige;
      SuperTextView tvGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tv_guige_num;
      SuperTextView tvGuigeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGuigeNum == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_old_cost;
      TextView tvOldCost = ViewBindings.findChildViewById(rootView, id);
      if (tvOldCost == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_shenyu;
      TextView tvShenyu = ViewBindings.findChildViewById(rootView, id);
      if (tvShenyu == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_sold_out;
      SuperTextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The five tv_textN lookups are independent steps, and any one missing fails the whole bind.
      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_text4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tv_text5;
      TextView tvText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvText5 == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_xiangou;
      TextView tvXiangou = ViewBindings.findChildViewById(rootView, id);
      if (tvXiangou == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // This is the last required lookup. A view added to the binding needs a step like this
      // before the return, plus a matching field and constructor argument.
      id = R.id.tv_ziti;
      TextView tvZiti = ViewBindings.findChildViewById(rootView, id);
      if (tvZiti == null) {
        break missingId;
      }

      // Reached only when every lookup above gave a non-null view. The root is cast here and also
      // passed as bottomSheetLayout, so both fields hold the same instance.
      return new ActivityShopDetailBinding((BottomSheetLayout) rootView, backIv,
          bottomSheetLayout, bottomShopCartSheetLayout, contentView, count, imgCart, ivCommPic,
          ivCoucou, ivShopCall,
          llActivity, llGuige, llNormal, llShopCartBottom, llSoldOut, minatoSheetLayout,
          multiplestatusview, progressBar, rlShopCart, scrollView, titleLay, titleTv,
          tvActivitySymbol, tvAdd, tvBottomTip, tvCommIntro, tvCommTitle, tvCommentPrice,
          tvCommentPriceMark, tvCommentSales, tvCost, tvCount, tvGoodRate, tvGuige, tvGuigeNum,
          tvMinus, tvOldCost, tvOriginalPrice, tvSelected, tvShenyu, tvShopName, tvSoldOut, tvSubmit,
          tvText1, tvText2, tvText3, tvText4, tvText5, tvTips, tvXiangou, tvZan, tvZiti);
    }
    // Turns the numeric id of the failed lookup into its full resource name, in the form
    // package:id/entry, ending in id/tv_zan when tv_zan is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding; a missing view always surfaces as this
    // exception, carrying the id of the first lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
