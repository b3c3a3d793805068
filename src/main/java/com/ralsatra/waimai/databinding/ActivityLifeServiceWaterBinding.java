/*
 * Declares the typed holder for the activity_life_service_water layout. It exposes a root
 * LinearLayout, a SmartRefreshLayout, a RecyclerView and the nested toolbar binding as final
 * fields, which the protected constructor sets once. The static bindView and inflate methods look
 * the binding up by that layout id, use DataBindingUtil's default component when none is passed,
 * and cast the result to this type.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsatra.waimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityLifeServiceWaterBinding extends ViewDataBinding {

	/**
	 * Arguments are stored by position, in the order root layout, refresh layout, recycler view,
	 * toolbar. A subclass must keep that order.
	 */
	protected ActivityLifeServiceWaterBinding(Object _bindingComponent, View _root,
			int _localFieldCount, LinearLayout rootLayout,
			SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
			ToolbarBinding toolbarBinding) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.refreshLayout = refreshLayout;
		this.recyclerView = recyclerView;
		this.toolbarBinding = toolbarBinding;
	}

	@NonNull
	public final LinearLayout rootLayout;
	@NonNull
	public final SmartRefreshLayout refreshLayout;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final ToolbarBinding toolbarBinding;

  /**
   * The view must be the root of activity_life_service_water, or the cast of the looked-up binding
   * fails.
   */
  public static ActivityLifeServiceWaterBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLifeServiceWaterBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityLifeServiceWaterBinding)bind(bindingComponent, view, R.layout.activity_life_service_water);
  }

  @NonNull
  public static ActivityLifeServiceWaterBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLifeServiceWaterBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters. With
    // true, the inflated tree is added to it.
    return inflateViewWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLifeServiceWaterBinding inflateViewWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityLifeServiceWaterBinding)inflateInternal(inflater, R.layout.activity_life_service_water, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityLifeServiceWaterBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and false for attach leave the returned root unattached, so the caller adds
    // getRoot() itself.
    return (ActivityLifeServiceWaterBinding)inflateInternal(inflater, R.layout.activity_life_service_water, null, false, bindingComponent);
  }

}
