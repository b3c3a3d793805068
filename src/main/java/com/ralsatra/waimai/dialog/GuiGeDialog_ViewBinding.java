/*
 * Binds the views of a GuiGeDialog's layout into that dialog's fields and sends clicks on four
 * views to its onViewClicked handler, following ButterKnife's Unbinder contract. The constructor
 * looks up each id under a root view and casts it to the field's type. For the minus, add,
 * tv_guige and close views it also keeps the view in a private field and installs a debouncing
 * click listener. unbind reverses this once: it nulls every bound field on the dialog, then
 * detaches and drops those four listeners.
 */
package com.ralsatra.waimai.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class GuiGeDialog_ViewBinding implements Unbinder {
  private GuiGeDialog target;

  /**
   * These View fields hold only the clickable views, so unbind can still remove their listeners
   * after the dialog's own fields have been nulled.
   */
  private View minusView;

  private View addView;

  private View guigeView;

  private View closeView;

  @UiThread
  public GuiGeDialog_ViewBinding(GuiGeDialog target) {
    // Searches the dialog window's decor view, so the dialog's content view must already be set,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuiGeDialog_ViewBinding(final GuiGeDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field when the id is
    // missing or the view has another type, so the layout and the dialog's fields must stay in
    // step.
    target.NSSpecRoot = Utils.findRequiredViewAsType(source, R.id.ns_spec_root, "field 'NSSpecRoot'", NestedScrollView.class);
    target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
    target.tflSpec = Utils.findRequiredViewAsType(source, R.id.tfl_spec, "field 'tflSpec'", TagFlowLayout.class);
    target.llSpec = Utils.findRequiredViewAsType(source, R.id.ll_spec, "field 'llSpec'", LinearLayout.class);
    target.rvAttr = Utils.findRequiredViewAsType(source, R.id.rv_attr, "field 'rvAttr'", RecyclerView.class);
    target.llIngredients = Utils.findRequiredViewAsType(source, R.id.ll_ingredients, "field 'llIngredients'", LinearLayout.class);
    target.rvIngredients = Utils.findRequiredViewAsType(source, R.id.rv_ingredients, "field 'rvIngredients'", RecyclerView.class);
    target.tvSelectedSpec = Utils.findRequiredViewAsType(source, R.id.selected_spec_tv, "field 'tvSelectedSpec'", TextView.class);
    target.llSelectedSpec = Utils.findRequiredViewAsType(source, R.id.selected_spec_ll, "field 'llSelectedSpec'", LinearLayout.class);
    target.tvSelectedIng = Utils.findRequiredViewAsType(source, R.id.selected_ing_tv, "field 'tvSelectedIng'", TextView.class);
    target.llSelectedIng = Utils.findRequiredViewAsType(source, R.id.selected_ing_ll, "field 'llSelectedIng'", LinearLayout.class);
    target.tvCommPices = Utils.findRequiredViewAsType(source, R.id.tv_comm_pices, "field 'tvCommPices'", TextView.class);
    // Clickable views are first found untyped so that the same instance can be cast into the
    // field, kept for unbind and given a listener; the quoted text names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.tvMinus, "field 'tvMinus' and method 'onViewClicked'");
    target.tvMinus = Utils.castView(view, R.id.tvMinus, "field 'tvMinus'", TextView.class);
    minusView = view;
    // All four listeners forward to the same onViewClicked, which must tell the views apart by id.
    // DebouncingOnClickListener drops further clicks until the main thread runs its re-enable
    // step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommCount = Utils.findRequiredViewAsType(source, R.id.tv_comm_count, "field 'tvCommCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActivitySymbol = Utils.findRequiredViewAsType(source, R.id.tv_activity_symbol, "field 'tvActivitySymbol'", TextView.class);
    target.tvXiangou = Utils.findRequiredViewAsType(source, R.id.tv_xiangou, "field 'tvXiangou'", TextView.class);
    target.tvShenyu = Utils.findRequiredViewAsType(source, R.id.tv_shenyu, "field 'tvShenyu'", TextView.class);
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_guige, "field 'tvGuiGe' and method 'onViewClicked'");
    target.tvGuiGe = Utils.castView(view, R.id.tv_guige, "field 'tvGuiGe'", TextView.class);
    guigeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_add_minus = Utils.findRequiredViewAsType(source, R.id.ll_add_minus, "field 'll_add_minus'", LinearLayout.class);
    // The close view has no field on the dialog; it is kept here only so that its listener can be
    // cleared.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuiGeDialog target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.NSSpecRoot = null;
    target.tvCommentName = null;
    target.tflSpec = null;
    target.llSpec = null;
    target.rvAttr = null;
    target.llIngredients = null;
    target.rvIngredients = null;
    target.tvSelectedSpec = null;
    target.llSelectedSpec = null;
    target.tvSelectedIng = null;
    target.llSelectedIng = null;
    target.tvCommPices = null;
    target.tvMinus = null;
    target.tvCommCount = null;
    target.tvAdd = null;
    target.tvActivitySymbol = null;
    target.tvXiangou = null;
    target.tvShenyu = null;
    target.llActivity = null;
    target.tvOriginalPrice = null;
    target.tvGuiGe = null;
    target.ll_add_minus = null;

    // Removing each listener drops the anonymous listener, which holds the dialog through the
    // captured target.
    minusView.setOnClickListener(null);
    minusView = null;
    addView.setOnClickListener(null);
    addView = null;
    guigeView.setOnClickListener(null);
    guigeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
