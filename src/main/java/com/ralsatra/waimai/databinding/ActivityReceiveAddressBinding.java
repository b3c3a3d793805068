/*
 * Holds a typed, non-null reference to each required view of the receive-address layout. inflate
 * builds the tree from R.layout.activity_receive_address and passes its root to bind. bind finds
 * each view by id and binds the two included sub-layouts through their own binding classes. It
 * then either returns the filled object or throws, naming the first id it could not find.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class ActivityReceiveAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ItemNetworkFailedLayoutBinding netErrorLayout;

  @NonNull
  public final RelativeLayout rlEmptyContent;

  @NonNull
  public final RecyclerView rvReceiveAddress;

  @NonNull
  public final TextView tvNoAddress;

  @NonNull
  public final TextView tvQuickAdd;

  @NonNull
  public final ToolbarBinding vHead;

  /**
   * Private, so every instance comes from bind, which has already null-checked each reference.
   */
  private ActivityReceiveAddressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMap,
      @NonNull ItemNetworkFailedLayoutBinding netErrorLayout,
      @NonNull RelativeLayout rlEmptyContent, @NonNull RecyclerView rvReceiveAddress,
      @NonNull TextView tvNoAddress, @NonNull TextView tvQuickAdd, @NonNull ToolbarBinding vHead) {
    this.rootView = rootView;
    this.ivMap = ivMap;
    this.netErrorLayout = netErrorLayout;
    this.rlEmptyContent = rlEmptyContent;
    this.rvReceiveAddress = rvReceiveAddress;
    this.tvNoAddress = tvNoAddress;
    this.tvQuickAdd = tvQuickAdd;
    this.vHead = vHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the explicit
    // addView below does any attaching; a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_receive_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the failed id. For example, if
      // iv_map exists but net_error_layout does not, the exception names net_error_layout and no
      // later view is searched.
      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.net_error_layout;
      View netErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (netErrorLayout == null) {
        break missingId;
      }
      // The field exposes this nested binding object rather than the raw included view.
      ItemNetworkFailedLayoutBinding binding_netErrorLayout = ItemNetworkFailedLayoutBinding.bind(netErrorLayout);

      id = R.id.rl_empty_content;
      RelativeLayout rlEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyContent == null) {
        break missingId;
      }

      id = R.id.rv_receive_address;
      RecyclerView rvReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_no_address;
      TextView tvNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAddress == null) {
        break missingId;
      }

      id = R.id.tv_quick_add;
      TextView tvQuickAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickAdd == null) {
        break missingId;
      }

      id = R.id.v_head;
      View vHead = ViewBindings.findChildViewById(rootView, id);
      if (vHead == null) {
        break missingId;
      }
      ToolbarBinding binding_vHead = ToolbarBinding.bind(vHead);

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityReceiveAddressBinding((RelativeLayout) rootView, ivMap, binding_netErrorLayout,
          rlEmptyContent, rvReceiveAddress, tvNoAddress, tvQuickAdd, binding_vHead);
    }
    // Reached only through a break; turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
