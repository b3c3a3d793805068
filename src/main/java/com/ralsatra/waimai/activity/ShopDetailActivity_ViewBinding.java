/*
 * Connects the shop-detail activity to its inflated layout. The constructor looks up each required
 * view by id and stores it in the activity's fields. For thirteen views it also installs a
 * debouncing click listener that forwards to the activity's single onClick(View). The views that
 * carry listeners are kept in this object's own fields as well, because unbind() still needs them
 * after the activity's fields are cleared. unbind() may run once: it nulls every bound activity
 * field, then detaches and drops each listener view.
 */
package com.ralsatra.waimai.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.coorchice.library.SuperTextView;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.ralsatra.common.widget.ListenerScrollView;
import com.ralsatra.waimai.R;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  private ShopDetailActivity target;

  /**
   * Each of these thirteen fields holds the same view instance that received a click listener, so
   * unbind() can call setOnClickListener(null) on it. Two of them, for iv_coucou and
   * ll_shop_cart_bottom, have no matching field in the activity.
   */
  private View viewTvMinus;

  private View viewTvAdd;

  private View viewTvShopName;

  private View viewIvShopCall;

  private View viewTvTips;

  private View viewTvSubmit;

  private View viewRlShopCart;

  private View viewTvGuige;

  private View viewTvBottomTip;

  private View viewTvZiti;

  private View viewTvSelected;

  private View viewIvCoucou;

  private View viewLlShopCartBottom;

  @UiThread
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    // The window's decor view is the search root, so setContentView must already have run;
    // otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
    // message, when the id is absent or the view is not of the given class. An id removed from the
    // layout therefore makes construction fail rather than leave a null field.
    target.ivCommPic = Utils.findRequiredViewAsType(source, R.id.iv_comm_pic, "field 'ivCommPic'", ImageView.class);
    target.tvCommTitle = Utils.findRequiredViewAsType(source, R.id.tv_comm_title, "field 'tvCommTitle'", TextView.class);
    target.tvCommentPriceMark = Utils.findRequiredViewAsType(source, R.id.tvCommentPriceMark, "field 'tvCommentPriceMark'", TextView.class);
    target.tvCommentPrice = Utils.findRequiredViewAsType(source, R.id.tv_comment_price, "field 'tvCommentPrice'", TextView.class);
    target.tvCommentSales = Utils.findRequiredViewAsType(source, R.id.tv_comment_sales, "field 'tvCommentSales'", TextView.class);
    target.tvCommIntro = Utils.findRequiredViewAsType(source, R.id.tv_comm_intro, "field 'tvCommIntro'", TextView.class);
    // Listener views are fetched in two steps, find and then cast. This lets the untyped View be
    // saved in viewTvMinus while the typed one goes to the activity.
    view = Utils.findRequiredView(source, R.id.tvMinus, "field 'tvMinus' and method 'onClick'");
    target.tvMinus = Utils.castView(view, R.id.tvMinus, "field 'tvMinus'", TextView.class);
    viewTvMinus = view;
    // DebouncingOnClickListener drops a click delivered before the main thread has finished with
    // the previous one. Every handler calls the same target.onClick, which must tell the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'onClick'");
    target.tvShopName = Utils.castView(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    viewTvShopName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_call, "field 'ivShopCall' and method 'onClick'");
    target.ivShopCall = Utils.castView(view, R.id.iv_shop_call, "field 'ivShopCall'", ImageView.class);
    viewIvShopCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Field names here differ from the layout ids; only the id is searched, and the name appears
    // only in error messages.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'ivBack'", ImageView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTips, "field 'tvTips' and method 'onClick'");
    target.tvTips = Utils.castView(view, R.id.tvTips, "field 'tvTips'", TextView.class);
    viewTvTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgCart = Utils.findRequiredViewAsType(source, R.id.imgCart, "field 'imgCart'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shopCart, "field 'rlShopCart' and method 'onClick'");
    target.rlShopCart = Utils.castView(view, R.id.rl_shopCart, "field 'rlShopCart'", RelativeLayout.class);
    viewRlShopCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ListenerScrollView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'containerLayout'", RelativeLayout.class);
    // Two BottomSheetLayout instances are bound, this one from bottomShopCartSheetLayout and
    // another from minatoSheetLayout further down; they are separate views with separate ids.
    target.shopCartLayout = Utils.findRequiredViewAsType(source, R.id.bottomShopCartSheetLayout, "field 'shopCartLayout'", BottomSheetLayout.class);
    target.statusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'statusview'", MultipleStatusView.class);
    target.tvGoodRate = Utils.findRequiredViewAsType(source, R.id.tv_good_rate, "field 'tvGoodRate'", TextView.class);
    target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_guige, "field 'tvGuige' and method 'onClick'");
    // tvGuige is cast to SuperTextView rather than TextView, so the layout element must be that
    // widget or the cast step throws.
    target.tvGuige = Utils.castView(view, R.id.tv_guige, "field 'tvGuige'", SuperTextView.class);
    viewTvGuige = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGuigeNum = Utils.findRequiredViewAsType(source, R.id.tv_guige_num, "field 'tvGuigeNum'", SuperTextView.class);
    target.llGuige = Utils.findRequiredViewAsType(source, R.id.ll_guige, "field 'llGuige'", LinearLayout.class);
    target.llSoldOut = Utils.findRequiredViewAsType(source, R.id.ll_sold_out, "field 'llSoldOut'", LinearLayout.class);
    target.minatoSheetLayout = Utils.findRequiredViewAsType(source, R.id.minatoSheetLayout, "field 'minatoSheetLayout'", BottomSheetLayout.class);
    target.tvActivitySymbol = Utils.findRequiredViewAsType(source, R.id.tv_activity_symbol, "field 'tvActivitySymbol'", TextView.class);
    target.tvXiangou = Utils.findRequiredViewAsType(source, R.id.tv_xiangou, "field 'tvXiangou'", TextView.class);
    target.tvShenyu = Utils.findRequiredViewAsType(source, R.id.tv_shenyu, "field 'tvShenyu'", TextView.class);
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ziti, "field 'tvZiti' and method 'onClick'");
    target.tvZiti = Utils.castView(view, R.id.tv_ziti, "field 'tvZiti'", TextView.class);
    viewTvZiti = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_tip, "field 'tvBottomTip' and method 'onClick'");
    target.tvBottomTip = Utils.castView(view, R.id.tv_bottom_tip, "field 'tvBottomTip'", TextView.class);
    viewTvBottomTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selected, "field 'tvSelected' and method 'onClick'");
    target.tvSelected = Utils.castView(view, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    viewTvSelected = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.tvOldCost = Utils.findRequiredViewAsType(source, R.id.tv_old_cost, "field 'tvOldCost'", TextView.class);
    target.titleLay = Utils.findRequiredViewAsType(source, R.id.title_lay, "field 'titleLay'", RelativeLayout.class);
    // This view is bound for its click only: the description names just the method, and the view
    // is kept solely in viewIvCoucou for later listener removal.
    view = Utils.findRequiredView(source, R.id.iv_coucou, "method 'onClick'");
    viewIvCoucou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Like iv_coucou, this view gets a listener and no activity field.
    view = Utils.findRequiredView(source, R.id.ll_shop_cart_bottom, "method 'onClick'");
    viewLlShopCartBottom = view;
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
    // Copying target to a local and nulling the field first means a second unbind() hits the check
    // below. It then throws IllegalStateException instead of clearing the activity's fields again.
    ShopDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from holding its views after unbind. Activity
    // code that touches these fields afterwards sees null.
    target.ivCommPic = null;
    target.tvCommTitle = null;
    target.tvCommentPriceMark = null;
    target.tvCommentPrice = null;
    target.tvCommentSales = null;
    target.tvCommIntro = null;
    target.tvMinus = null;
    target.count = null;
    target.tvAdd = null;
    target.tvShopName = null;
    target.ivShopCall = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.tvCost = null;
    target.tvTips = null;
    target.tvSubmit = null;
    target.imgCart = null;
    target.tvCount = null;
    target.rlShopCart = null;
    target.scrollView = null;
    target.progressBar = null;
    target.containerLayout = null;
    target.shopCartLayout = null;
    target.statusview = null;
    target.tvGoodRate = null;
    target.llNormal = null;
    target.tvGuige = null;
    target.tvGuigeNum = null;
    target.llGuige = null;
    target.llSoldOut = null;
    target.minatoSheetLayout = null;
    target.tvActivitySymbol = null;
    target.tvXiangou = null;
    target.tvShenyu = null;
    target.llActivity = null;
    target.tvOriginalPrice = null;
    target.tvZiti = null;
    target.tvBottomTip = null;
    target.tvSelected = null;
    target.tvZan = null;
    target.tvOldCost = null;
    target.titleLay = null;

    // Each anonymous listener captures the activity through the final target parameter, so
    // removing the listeners breaks the reference from the views back to the activity. These
    // fields are non-null here because the constructor either assigns all of them or throws.
    viewTvMinus.setOnClickListener(null);
    viewTvMinus = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewTvShopName.setOnClickListener(null);
    viewTvShopName = null;
    viewIvShopCall.setOnClickListener(null);
    viewIvShopCall = null;
    viewTvTips.setOnClickListener(null);
    viewTvTips = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewRlShopCart.setOnClickListener(null);
    viewRlShopCart = null;
    viewTvGuige.setOnClickListener(null);
    viewTvGuige = null;
    viewTvZiti.setOnClickListener(null);
    viewTvZiti = null;
    viewTvBottomTip.setOnClickListener(null);
    viewTvBottomTip = null;
    viewTvSelected.setOnClickListener(null);
    viewTvSelected = null;
    viewIvCoucou.setOnClickListener(null);
    viewIvCoucou = null;
    viewLlShopCartBottom.setOnClickListener(null);
    viewLlShopCartBottom = null;
  }
}
