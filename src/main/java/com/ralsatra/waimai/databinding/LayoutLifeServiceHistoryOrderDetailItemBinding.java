/*
 * Abstract data-binding holder for a two-text row, a title and its content. Every inflate and bind
 * factory passes R.layout.layout_life_service_history_order_detail_item to ViewDataBinding, which
 * builds the registered concrete subclass. That subclass supplies both views to the constructor,
 * after which the fields never change.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsatra.waimai.R;

/**
 * Data-binding base for layout_life_service_history_order_detail_item: one title and value row.
 */
public abstract class LayoutLifeServiceHistoryOrderDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  /**
   * tvTitle and tvContent arrive already cast by the subclass, and _localFieldCount goes to
   * ViewDataBinding to size its observed-field tracking.
   */
  protected LayoutLifeServiceHistoryOrderDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  @NonNull
  public static LayoutLifeServiceHistoryOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLifeServiceHistoryOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLifeServiceHistoryOrderDetailItemBinding>inflateInternal(inflater, R.layout.layout_life_service_history_order_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLifeServiceHistoryOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLifeServiceHistoryOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the row comes back detached and its root layout params are not
    // resolved against a container. The three-argument overload resolves them against a given
    // parent.
    return ViewDataBinding.<LayoutLifeServiceHistoryOrderDetailItemBinding>inflateInternal(inflater, R.layout.layout_life_service_history_order_detail_item, null, false, component);
  }

  /**
   * Binds an already inflated view of layout_life_service_history_order_detail_item; its root must carry the tag layout/layout_life_service_history_order_detail_item_0.
   */
  public static LayoutLifeServiceHistoryOrderDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLifeServiceHistoryOrderDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class registered for the layout id, and the cast
    // assumes it is this class.
    return (LayoutLifeServiceHistoryOrderDetailItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_life_service_history_order_detail_item);
  }
}
