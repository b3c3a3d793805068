/*
 * Wraps the view tree of the activity_my_redpacket layout so callers reach its required views
 * through typed final fields instead of repeated lookups. Either inflate overload builds the tree
 * from the layout resource and hands it to bind. bind finds each view by ID, wraps the included
 * toolbar in a ToolbarBinding, and throws on the first ID it cannot find. An instance is only
 * built once every lookup has succeeded, so none of its fields is null.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 我的红包
 *
 */
public final class ActivityMyRedpacketBinding implements ViewBinding {
  /**
   * The outermost view, returned by getRoot; bind sets contentView to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvHistory;

  /**
   * Holds a binding for the included toolbar rather than the toolbar view, so the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final ToolbarBinding vHead;

  @NonNull
  public final View vHeadLine;

  @NonNull
  public final View vLine;

  private ActivityMyRedpacketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCollect, @NonNull TextView tvExchange, @NonNull TextView tvExplain,
      @NonNull TextView tvHistory, @NonNull ToolbarBinding vHead, @NonNull View vHeadLine,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.refreshLayout = refreshLayout;
    this.rvCollect = rvCollect;
    this.tvExchange = tvExchange;
    this.tvExplain = tvExplain;
    this.tvHistory = tvHistory;
    this.vHead = vHead;
    this.vHeadLine = vHeadLine;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params, and adding the
    // view afterwards keeps the returned root the inflated view rather than the parent.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_redpacket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRedpacketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that was not
    // found, and only the first missing view in this order is reported.
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-ID error.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCollect;
      RecyclerView rvCollect = ViewBindings.findChildViewById(rootView, id);
      if (rvCollect == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.vHead;
      View vHead = ViewBindings.findChildViewById(rootView, id);
      if (vHead == null) {
        break missingId;
      }
      // ToolbarBinding.bind checks the toolbar's own children and can fail there even though this
      // lookup succeeded.
      ToolbarBinding binding_vHead = ToolbarBinding.bind(vHead);

      id = R.id.vHeadLine;
      View vHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (vHeadLine == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ActivityMyRedpacketBinding((LinearLayout) rootView, contentView, refreshLayout,
          rvCollect, tvExchange, tvExplain, tvHistory, binding_vHead, vHeadLine, vLine);
    }
    // For example, if refreshLayout, rvCollect and tvExchange are found but tvExplain is not, id
    // is R.id.tvExplain and the message ends with a name of the form package:id/tvExplain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
