/*
 * Abstract binding for activity_life_service that exposes the layout's views as final fields.
 * Those fields are filled once by the protected constructor, which the generated subclass calls.
 * Every static inflate and bind method ends in ViewDataBinding with this layout id; the overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsatra.waimai.R;

/**
 * Data-binding base for activity_life_service: its own title bar and the list of payment options.
 */
public abstract class ActivityLifeServiceBinding extends ViewDataBinding {
  /**
   * The layout's root view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvOption;

  /**
   * _localFieldCount is how many observable fields the subclass watches, and it goes straight to
   * ViewDataBinding.
   */
  protected ActivityLifeServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, ImageView ivBack, TextView tvTitle, ImageView ivMore, LinearLayout llContent, RecyclerView rvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivMore = ivMore;
    this.llContent = llContent;
    this.rvOption = rvOption;
  }

  @NonNull
  public static ActivityLifeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLifeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<ActivityLifeServiceBinding>inflateInternal(inflater, R.layout.activity_life_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLifeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // applied until it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLifeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLifeServiceBinding>inflateInternal(inflater, R.layout.activity_life_service, null, false, component);
  }

  /**
   * Binds an already inflated view of activity_life_service; its root must carry the tag layout/activity_life_service_0.
   */
  public static ActivityLifeServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLifeServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding for a view already inflated from this layout and casts it to this type.
    return (ActivityLifeServiceBinding)ViewDataBinding.bind(component, view, R.layout.activity_life_service);
  }
}
