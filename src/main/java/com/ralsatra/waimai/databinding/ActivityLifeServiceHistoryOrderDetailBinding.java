/*
 * Declares the typed view holder for the activity_life_service_history_order_detail layout. Its
 * final fields expose the order-detail text views, the llParams container and three nested
 * bindings for the toolbar, error view and empty view. The static methods either bind a view that
 * already exists or inflate the layout, and each one ends in ViewDataBinding.bind or
 * inflateInternal with that layout id. When no component is given, they use DataBindingUtil's
 * default component. Field values arrive only through the protected constructor, so a concrete
 * subclass must find the views and pass them in the declared order.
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

public abstract class ActivityLifeServiceHistoryOrderDetailBinding extends ViewDataBinding {

	/**
	 * Arguments are stored by position. Swapping two TextView arguments would still compile but
	 * wire the wrong views, so a subclass must pass them in exactly this order. _localFieldCount
	 * tells the base class how many observable slots the subclass tracks.
	 */
	protected ActivityLifeServiceHistoryOrderDetailBinding(Object _bindingComponent, View _root,
			int _localFieldCount, LinearLayout llParams, TextView logText,
			TextView objectText, TextView orderNumberText, TextView payTimeText,
			TextView payTypeText, TextView priceText, TextView statusText,
			TextView typeText, CustomEmptyViewBinding emptyViewBinding,
			CustomErrorViewBinding errorViewBinding, ToolbarBinding toolbarBinding) {
		super(_bindingComponent, _root, _localFieldCount);
		this.llParams = llParams;
		this.logText = logText;
		this.objectText = objectText;
		this.orderNumberText = orderNumberText;
		this.payTimeText = payTimeText;
		this.payTypeText = payTypeText;
		this.priceText = priceText;
		this.statusText = statusText;
		this.typeText = typeText;
		this.emptyViewBinding = emptyViewBinding;
		this.errorViewBinding = errorViewBinding;
		this.toolbarBinding = toolbarBinding;
	}

	@NonNull
	public final LinearLayout llParams;
	@NonNull
	public final TextView logText;
	@NonNull
	public final TextView objectText;
	@NonNull
	public final TextView orderNumberText;
	@NonNull
	public final TextView payTimeText;
	@NonNull
	public final TextView payTypeText;
	@NonNull
	public final TextView priceText;
	@NonNull
	public final TextView statusText;
	@NonNull
	public final TextView typeText;
	@NonNull
	public final CustomEmptyViewBinding emptyViewBinding;
	@NonNull
	public final CustomErrorViewBinding errorViewBinding;
	@NonNull
	public final ToolbarBinding toolbarBinding;

  /**
   * The view must be the root of the matching layout: bind looks up the binding class by the
   * layout id, and the result is cast to this type.
   */
  public static ActivityLifeServiceHistoryOrderDetailBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLifeServiceHistoryOrderDetailBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityLifeServiceHistoryOrderDetailBinding)bind(bindingComponent, view, R.layout.activity_life_service_history_order_detail);
  }

  @NonNull
  public static ActivityLifeServiceHistoryOrderDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLifeServiceHistoryOrderDetailBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters. With
    // true, the inflated tree is also added to root.
    return inflateViewWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLifeServiceHistoryOrderDetailBinding inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityLifeServiceHistoryOrderDetailBinding)inflateInternal(inflater, R.layout.activity_life_service_history_order_detail, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityLifeServiceHistoryOrderDetailBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false for attach leave the returned root without a parent, so the caller
    // adds getRoot() itself.
    return (ActivityLifeServiceHistoryOrderDetailBinding)inflateInternal(inflater, R.layout.activity_life_service_history_order_detail, null, false, bindingComponent);
  }

}
