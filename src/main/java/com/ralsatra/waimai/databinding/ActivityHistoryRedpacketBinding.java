/*
 * Gives typed access to the views of the red packet history screen: a refresh layout, a list, a
 * divider view and a toolbar. inflate creates the layout and passes its root to bind, which checks
 * each child by id and builds the binding. The vHead child is wrapped in a ToolbarBinding, and the
 * root itself serves as the container field.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHistoryRedpacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View vHeadLine;

  /**
   * Parameter order differs from field order (refreshLayout comes before rvCollect), so a call
   * here must follow the parameter list.
   */
  private ActivityHistoryRedpacketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCollect, @NonNull ToolbarBinding toolbar, @NonNull View vHeadLine) {
    this.rootView = rootView;
    this.container = container;
    this.refreshLayout = refreshLayout;
    this.rvCollect = rvCollect;
    this.toolbar = toolbar;
    this.vHeadLine = vHeadLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added by hand when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_history_redpacket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryRedpacketBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // before any missing-view check.
      LinearLayout container = (LinearLayout) rootView;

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

      id = R.id.vHead;
      View vHead = ViewBindings.findChildViewById(rootView, id);
      if (vHead == null) {
        break missingId;
      }
      // The toolbar is bound before vHeadLine is looked up, so its inner views are resolved even
      // if vHeadLine then turns out to be missing.
      ToolbarBinding toolbar = ToolbarBinding.bind(vHead);

      id = R.id.vHeadLine;
      View vHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (vHeadLine == null) {
        break missingId;
      }

      return new ActivityHistoryRedpacketBinding((LinearLayout) rootView, container, refreshLayout,
          rvCollect, toolbar, vHeadLine);
    }
    // id holds the last id tried: if only vHeadLine is absent, every earlier lookup succeeded and
    // the message names vHeadLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
