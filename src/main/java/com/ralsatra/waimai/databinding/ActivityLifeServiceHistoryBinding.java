/*
 * Abstract binding for activity_life_service_history. It has final fields for the root, the filter
 * row, its text and the history list, plus the binding of the included toolbar. All inflate and
 * bind forms go to ViewDataBinding with this layout id, the shorter ones with DataBindingUtil's
 * default component. The generated subclass fills the fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralsatra.waimai.R;

/**
 * Data-binding base for activity_life_service_history: the toolbar include, the type filter and the bill list.
 */
public abstract class ActivityLifeServiceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * The included toolbar's own binding; the toolbar's views are reached through it, not through
   * fields here.
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
   * tracks.
   */
  protected ActivityLifeServiceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, LinearLayout llFilter, TextView tvFilter, RecyclerView rvHistory, ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.llFilter = llFilter;
    this.tvFilter = tvFilter;
    this.rvHistory = rvHistory;
    this.toolbarBinding = toolbarBinding;
  }

  @NonNull
  public static ActivityLifeServiceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLifeServiceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLifeServiceHistoryBinding>inflateInternal(inflater, R.layout.activity_life_service_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLifeServiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the root's XML layout params wait until it gets a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLifeServiceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLifeServiceHistoryBinding>inflateInternal(inflater, R.layout.activity_life_service_history, null, false, component);
  }

  /**
   * Binds an already inflated view of activity_life_service_history; its root must carry the tag layout/activity_life_service_history_0.
   */
  public static ActivityLifeServiceHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLifeServiceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view already inflated from this layout and casts it to this class.
    return (ActivityLifeServiceHistoryBinding)ViewDataBinding.bind(component, view, R.layout.activity_life_service_history);
  }
}
