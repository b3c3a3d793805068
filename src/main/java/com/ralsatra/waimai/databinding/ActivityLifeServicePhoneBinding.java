/*
 * Declares the typed holder for the activity_life_service_phone layout. It exposes a
 * SlidingTabLayout, a ViewPager and the nested toolbar binding as final fields, which the
 * protected constructor sets once. The static bindView and inflate methods resolve the binding by
 * layout id through ViewDataBinding. They use DataBindingUtil's default component when none is
 * passed, then cast the result to this type.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralsatra.waimai.R;

public abstract class ActivityLifeServicePhoneBinding extends ViewDataBinding {

	/**
	 * Views are stored by position. This class does not connect the tab strip to the pager, so
	 * callers must do that linking.
	 */
	protected ActivityLifeServicePhoneBinding(Object _bindingComponent, View _root,
			int _localFieldCount, SlidingTabLayout tabLayout,
			ToolbarBinding toolbarBinding, ViewPager viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tabLayout = tabLayout;
		this.toolbarBinding = toolbarBinding;
		this.viewPager = viewPager;
	}

	@NonNull
	public final SlidingTabLayout tabLayout;
	@NonNull
	public final ToolbarBinding toolbarBinding;
	@NonNull
	public final ViewPager viewPager;

  /**
   * The view must be the root of activity_life_service_phone, otherwise the cast of the looked-up
   * binding fails.
   */
  public static ActivityLifeServicePhoneBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLifeServicePhoneBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityLifeServicePhoneBinding)bind(bindingComponent, view, R.layout.activity_life_service_phone);
  }

  @NonNull
  public static ActivityLifeServicePhoneBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLifeServicePhoneBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters. With
    // true, the inflated tree is also added to root.
    return inflateViewWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLifeServicePhoneBinding inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityLifeServicePhoneBinding)inflateInternal(inflater, R.layout.activity_life_service_phone, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityLifeServicePhoneBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false for attach leave the returned root unattached, so the caller adds
    // getRoot() itself.
    return (ActivityLifeServicePhoneBinding)inflateInternal(inflater, R.layout.activity_life_service_phone, null, false, bindingComponent);
  }

}
