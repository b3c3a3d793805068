/*
 * Abstract data-binding holder for the water detail screen layout, keeping final references to ten
 * views. It offers static factories that either inflate the layout or wrap a view that was already
 * inflated. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_life_water_detail, and the library returns the
 * concrete subclass registered for that layout. That subclass supplies the views to the
 * constructor, so each field is set once and never reassigned.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsatra.waimai.R;

/**
 * Data-binding base for activity_life_water_detail: the service, its parameter rows, the amount and the pay button.
 */
public abstract class ActivityLifeWaterDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout llParams;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final LinearLayout llServiceCharge;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvPay;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its tracking of observed fields, and the
   * subclass passes 0. The views arrive already cast by the subclass, so a layout whose view types
   * change fails in the subclass rather than here.
   */
  protected ActivityLifeWaterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvTitle, LinearLayout llContent, ImageView ivType, TextView tvType, LinearLayout llParams, EditText etPrice, LinearLayout llServiceCharge, TextView tvServiceCharge, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.llContent = llContent;
    this.ivType = ivType;
    this.tvType = tvType;
    this.llParams = llParams;
    this.etPrice = etPrice;
    this.llServiceCharge = llServiceCharge;
    this.tvServiceCharge = tvServiceCharge;
    this.tvPay = tvPay;
  }

  @NonNull
  public static ActivityLifeWaterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLifeWaterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLifeWaterDetailBinding>inflateInternal(inflater, R.layout.activity_life_water_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLifeWaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLifeWaterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params are not resolved against
    // any container and the result comes back detached.
    return ViewDataBinding.<ActivityLifeWaterDetailBinding>inflateInternal(inflater, R.layout.activity_life_water_detail, null, false, component);
  }

  /**
   * Binds an already inflated view of activity_life_water_detail; its root must carry the tag layout/activity_life_water_detail_0.
   */
  public static ActivityLifeWaterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLifeWaterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class registered for the layout id, and the cast
    // assumes it is a subclass of this one.
    return (ActivityLifeWaterDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_life_water_detail);
  }
}
