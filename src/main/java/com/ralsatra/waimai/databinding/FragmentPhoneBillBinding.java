/*
 * Declares the typed view fields of the fragment_phone_bill data-binding layout and the static
 * factories that produce it. Each inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID. These return an
 * instance of a concrete subclass, such as FragmentPhoneBillBindingImpl, whose constructor fills
 * the fields. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralsatra.waimai.R;

public abstract class FragmentPhoneBillBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivOperator;

  /**
   * The layout's top view; the subclass takes it from slot 0 of its mapped views.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TabLayout phoneBillToolbarTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass shown
   * passes 0.
   */
  protected FragmentPhoneBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, ImageView ivOperator, LinearLayout rootLayout, LinearLayout llTip,
      TabLayout phoneBillToolbarTab, RecyclerView recyclerView, TextView tvPay, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.ivOperator = ivOperator;
    this.rootLayout = rootLayout;
    this.llTip = llTip;
    this.phoneBillToolbarTab = phoneBillToolbarTab;
    this.recyclerView = recyclerView;
    this.tvPay = tvPay;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentPhoneBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhoneBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout ID maps to a subclass of this type.
    return (FragmentPhoneBillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phone_bill, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent until the caller adds it.
    return (FragmentPhoneBillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phone_bill, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static FragmentPhoneBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneBillBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_phone_bill tree for the result to be this type.
    return (FragmentPhoneBillBinding)ViewDataBinding.bind(component, view, R.layout.fragment_phone_bill);
  }
}
