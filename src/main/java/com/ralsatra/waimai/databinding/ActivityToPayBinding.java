/*
 * Binds the activity_to_pay layout, a ConstraintLayout root holding a confirm button, a
 * RecyclerView list, amount and time texts, two plain background views and an included toolbar
 * under the id title. inflate builds the tree and hands it to bind, which looks up all eight
 * children in turn and keeps them in final fields. The toolbar is kept as a nested ToolbarBinding
 * so its own views are reached through it. Any missing child makes bind throw before an object is
 * built.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class ActivityToPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final ToolbarBinding title;

  @NonNull
  public final RecyclerView toPayListRv;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvTime;

  /**
   * Held as plain View because only its presence and position are bound, not a widget type.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vBg2;

  private ActivityToPayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btConfirm,
      @NonNull TextView tag1, @NonNull ToolbarBinding title, @NonNull RecyclerView toPayListRv,
      @NonNull TextView tvPaymentAmount, @NonNull TextView tvTime, @NonNull View vBg,
      @NonNull View vBg2) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.tag1 = tag1;
    this.title = title;
    this.toPayListRv = toPayListRv;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvTime = tvTime;
    this.vBg = vBg;
    this.vBg2 = vBg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching happens only through the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_to_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup writes id first, so at a break id holds the first child not found; for example,
    // with bt_confirm and tag1 present but title missing, the message names title.
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The toolbar is wrapped as soon as it is found, before the later lookups; if a later child
      // is missing, this wrapper is discarded when the exception is thrown.
      ToolbarBinding binding_title = ToolbarBinding.bind(title);

      id = R.id.to_pay_list_rv;
      RecyclerView toPayListRv = ViewBindings.findChildViewById(rootView, id);
      if (toPayListRv == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_bg2;
      View vBg2 = ViewBindings.findChildViewById(rootView, id);
      if (vBg2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the nested toolbar binding in the
      // place of the raw title view.
      return new ActivityToPayBinding((ConstraintLayout) rootView, btConfirm, tag1, binding_title,
          toPayListRv, tvPaymentAmount, tvTime, vBg, vBg2);
    }
    // Resolves the stored id to its resource name for the exception text; the thrown type is
    // NullPointerException, so callers that catch it see a missing layout child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
