/*
 * Declares the toolbar layout's data-binding type: three view fields, plus three alias fields that
 * point at the same two views. All static inflate and bind entry points go through ViewDataBinding
 * with R.layout.toolbar. The non-deprecated overloads only add DataBindingUtil's default component
 * before delegating.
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

/**
 * Data-binding base for toolbar: the back button, the title and the text button on the right.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvRight;

  /** The same view as ivBack. */
  @NonNull
  public final ImageView backButton;

  /** The same view as ivBack. */
  @NonNull
  public final View backView;

  /** The same view as tvTitle. */
  @NonNull
  public final TextView titleView;

  /**
   * _localFieldCount is passed on to ViewDataBinding. The aliases are set from the same arguments,
   * so they never differ from ivBack and tvTitle.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvTitle, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvRight = tvRight;
    this.backButton = ivBack;
    this.backView = ivBack;
    this.titleView = tvTitle;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.toolbar and returns the binding created for it; root and
    // attachToRoot behave as they do in LayoutInflater.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root itself.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  /**
   * Binds an already inflated view of toolbar; its root must carry the tag layout/toolbar_0.
   */
  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding class registered for R.layout.toolbar and builds it
    // on the given view; the result is cast to this type.
    return (ToolbarBinding)ViewDataBinding.bind(component, view, R.layout.toolbar);
  }
}
