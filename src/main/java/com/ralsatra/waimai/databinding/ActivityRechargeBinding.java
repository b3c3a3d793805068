/*
 * Holds typed, non-null references to the views of the recharge layout, whose root is a
 * LinearLayout. inflate creates the tree from R.layout.activity_recharge and passes it to bind.
 * bind checks six child views by id in a fixed order before returning. The root is exposed both by
 * getRoot and by activityRecharge, which refer to the same object.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.common.widget.GridViewForScrollView;
import com.ralsatra.waimai.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, so changes through either field affect the same view.
   */
  @NonNull
  public final LinearLayout activityRecharge;

  @NonNull
  public final TextView chongzhi;

  @NonNull
  public final EditText etRecharge;

  @NonNull
  public final GridViewForScrollView gridview;

  @NonNull
  public final RecyclerView rechargePayListRv;

  @NonNull
  public final TextView rechargePayTipTv;

  @NonNull
  public final TextView tvGiveMoney;

  private ActivityRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRecharge, @NonNull TextView chongzhi,
      @NonNull EditText etRecharge, @NonNull GridViewForScrollView gridview,
      @NonNull RecyclerView rechargePayListRv, @NonNull TextView rechargePayTipTv,
      @NonNull TextView tvGiveMoney) {
    this.rootView = rootView;
    this.activityRecharge = activityRecharge;
    this.chongzhi = chongzhi;
    this.etRecharge = etRecharge;
    this.gridview = gridview;
    this.rechargePayListRv = rechargePayListRv;
    this.rechargePayTipTv = rechargePayTipTv;
    this.tvGiveMoney = tvGiveMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; any attaching happens through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches only beneath rootView, so the root's own view is taken by
      // casting, with no null check; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout activityRecharge = (LinearLayout) rootView;

      // Setting id before each lookup lets a break report exactly the view that was missing.
      id = R.id.chongzhi;
      TextView chongzhi = ViewBindings.findChildViewById(rootView, id);
      if (chongzhi == null) {
        break missingId;
      }

      id = R.id.et_recharge;
      EditText etRecharge = ViewBindings.findChildViewById(rootView, id);
      if (etRecharge == null) {
        break missingId;
      }

      id = R.id.gridview;
      // A GridViewForScrollView found under this id is returned through an unchecked cast, so a
      // different view type fails at this assignment.
      GridViewForScrollView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.recharge_pay_list_rv;
      RecyclerView rechargePayListRv = ViewBindings.findChildViewById(rootView, id);
      if (rechargePayListRv == null) {
        break missingId;
      }

      id = R.id.recharge_pay_tip_tv;
      TextView rechargePayTipTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargePayTipTv == null) {
        break missingId;
      }

      id = R.id.tvGiveMoney;
      TextView tvGiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveMoney == null) {
        break missingId;
      }

      return new ActivityRechargeBinding((LinearLayout) rootView, activityRecharge, chongzhi,
          etRecharge, gridview, rechargePayListRv, rechargePayTipTv, tvGiveMoney);
    }
    // Reached only by break; the resource name of the failed id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
