/*
 * Declares the typed holder for the activity_life_service_recharge_success layout. It exposes four
 * text views (continue recharge, detail, order meal and price) and the nested toolbar binding as
 * final fields, which the protected constructor sets once. The static bindView and inflate methods
 * look the binding up by that layout id, use DataBindingUtil's default component when none is
 * given, and cast the result to this type.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsatra.waimai.R;

public abstract class ActivityLifeServiceRechargeSuccessBinding extends ViewDataBinding {

	/**
	 * Views are stored by position, so a subclass must pass the four TextViews in this order. All
	 * four share one type, so a swapped pair would still compile.
	 */
	protected ActivityLifeServiceRechargeSuccessBinding(Object _bindingComponent,
			View _root, int _localFieldCount, TextView continueRechargeText,
			TextView detailText, TextView orderMealText, TextView priceText,
			ToolbarBinding toolbarBinding) {
		super(_bindingComponent, _root, _localFieldCount);
		this.continueRechargeText = continueRechargeText;
		this.detailText = detailText;
		this.orderMealText = orderMealText;
		this.priceText = priceText;
		this.toolbarBinding = toolbarBinding;
	}

	@NonNull
	public final TextView continueRechargeText;
	@NonNull
	public final TextView detailText;
	@NonNull
	public final TextView orderMealText;
	@NonNull
	public final TextView priceText;
	@NonNull
	public final ToolbarBinding toolbarBinding;

  /**
   * The view must be the root of activity_life_service_recharge_success for the cast to succeed.
   */
  public static ActivityLifeServiceRechargeSuccessBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLifeServiceRechargeSuccessBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityLifeServiceRechargeSuccessBinding)bind(bindingComponent, view, R.layout.activity_life_service_recharge_success);
  }

  @NonNull
  public static ActivityLifeServiceRechargeSuccessBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLifeServiceRechargeSuccessBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters. With
    // true, the tree is added to it.
    return inflateViewWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLifeServiceRechargeSuccessBinding inflateViewWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityLifeServiceRechargeSuccessBinding)inflateInternal(inflater, R.layout.activity_life_service_recharge_success, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityLifeServiceRechargeSuccessBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent and no attachment, the caller must add getRoot() to a window or container
    // itself.
    return (ActivityLifeServiceRechargeSuccessBinding)inflateInternal(inflater, R.layout.activity_life_service_recharge_success, null, false, bindingComponent);
  }

}
