/*
 * Declares the data-binding form of the custom_error_view layout: four final view fields plus
 * static factories that delegate inflation and binding to ViewDataBinding. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads
 * that take one explicitly. CustomErrorViewBindingImpl extends this class and supplies the four
 * views from the inflated tree.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsatra.waimai.R;

public abstract class CustomErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorRetryView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView tagText;

  /**
   * Stores the views passed up by a subclass. _localFieldCount goes to ViewDataBinding as the
   * number of observable local fields it tracks.
   */
  protected CustomErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorRetryView, RelativeLayout rootLayout, ImageView emptyImage, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorRetryView = errorRetryView;
    this.rootLayout = rootLayout;
    this.emptyImage = emptyImage;
    this.tagText = tagText;
  }

  @NonNull
  public static CustomErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes here, this passes attachToRoot straight through, so
    // ViewDataBinding itself handles attaching to the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomErrorViewBinding>inflateInternal(inflater, R.layout.custom_error_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates with no parent and no attaching, so the caller places the returned binding's
    // root.
    return ViewDataBinding.<CustomErrorViewBinding>inflateInternal(inflater, R.layout.custom_error_view, null, false, component);
  }

  public static CustomErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // cast to this type.
    return (CustomErrorViewBinding)ViewDataBinding.bind(component, view, R.layout.custom_error_view);
  }
}
