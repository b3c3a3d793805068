/*
 * Resolves data-binding classes for this module's layouts. Given a layout resource id and its
 * inflated root view, getDataBinder picks the matching binding class; getLayoutId maps a root tag
 * back to the resource id. layoutIdMap turns each resource id into a small local id, 1 to 12, that
 * drives the switch, while LayoutIds holds the reverse map from tag to resource. Both hold the
 * same twelve layouts, so adding a layout means updating both tables, the constants and the
 * switch. Layouts not listed here give null, leaving them to the dependency mapper from
 * collectDependencies.
 */
package com.ralsatra.waimai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsatra.waimai.databinding.ActivityLifeServiceBindingImpl;
import com.ralsatra.waimai.databinding.ActivityLifeServiceHistoryBindingImpl;
import com.ralsatra.waimai.databinding.ActivityLifeServiceHistoryOrderDetailBindingImpl;
import com.ralsatra.waimai.databinding.ActivityLifeServicePhoneBindingImpl;
import com.ralsatra.waimai.databinding.ActivityLifeServiceRechargeSuccessBindingImpl;
import com.ralsatra.waimai.databinding.ActivityLifeServiceWaterBindingImpl;
import com.ralsatra.waimai.databinding.ActivityLifeWaterDetailBindingImpl;
import com.ralsatra.waimai.databinding.CustomErrorViewBindingImpl;
import com.ralsatra.waimai.databinding.FragmentPhoneBillBindingImpl;
import com.ralsatra.waimai.databinding.FragmentPhoneMealBindingImpl;
import com.ralsatra.waimai.databinding.LayoutLifeServiceHistoryOrderDetailItemBindingImpl;
import com.ralsatra.waimai.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout isn't one of these.
   */
  private static final int layoutIdActivityLifeService = 1;

  private static final int layoutIdActivityLifeServiceHistory = 2;

  private static final int layoutIdActivityLifeServiceHistoryOrderDetail = 3;

  private static final int layoutIdActivityLifeServicePhone = 4;

  private static final int layoutIdActivityLifeServiceRechargeSuccess = 5;

  private static final int layoutIdActivityLifeServiceWater = 6;

  private static final int layoutIdActivityLifeWaterDetail = 7;

  private static final int layoutIdCustomErrorView = 8;

  private static final int layoutIdFragmentPhoneBill = 9;

  private static final int layoutIdFragmentPhoneMeal = 10;

  private static final int layoutIdLayoutLifeServiceHistoryOrderDetailItem = 11;

  private static final int layoutIdToolbar = 12;

  /**
   * Capacity 12 matches the number of entries put in the static block.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(12);

  static {
    // Keys are app resource ids, which are large and sparse; that is why a SparseIntArray is used
    // rather than an array indexed by id.
    layoutIdMap.put(R.layout.activity_life_service, layoutIdActivityLifeService);
    layoutIdMap.put(R.layout.activity_life_service_history, layoutIdActivityLifeServiceHistory);
    layoutIdMap.put(R.layout.activity_life_service_history_order_detail, layoutIdActivityLifeServiceHistoryOrderDetail);
    layoutIdMap.put(R.layout.activity_life_service_phone, layoutIdActivityLifeServicePhone);
    layoutIdMap.put(R.layout.activity_life_service_recharge_success, layoutIdActivityLifeServiceRechargeSuccess);
    layoutIdMap.put(R.layout.activity_life_service_water, layoutIdActivityLifeServiceWater);
    layoutIdMap.put(R.layout.activity_life_water_detail, layoutIdActivityLifeWaterDetail);
    layoutIdMap.put(R.layout.custom_error_view, layoutIdCustomErrorView);
    layoutIdMap.put(R.layout.fragment_phone_bill, layoutIdFragmentPhoneBill);
    layoutIdMap.put(R.layout.fragment_phone_meal, layoutIdFragmentPhoneMeal);
    layoutIdMap.put(R.layout.layout_life_service_history_order_detail_item, layoutIdLayoutLifeServiceHistoryOrderDetailItem);
    layoutIdMap.put(R.layout.toolbar, layoutIdToolbar);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base-adapters mapper from the data binding library, so lookups for the layouts it
    // handles also resolve.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids read as 0 and go straight to the null return.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout it came from; without a tag the view can't be matched, so
      // this throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  layoutIdActivityLifeService: {
          // Each case accepts only the exact tag for its layout; a view tagged for a different
          // layout but passed with this id throws, naming the tag it received.
          if ("layout/activity_life_service_0".equals(tag)) {
            return new ActivityLifeServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_service is invalid. Received: " + tag);
        }
        case  layoutIdActivityLifeServiceHistory: {
          if ("layout/activity_life_service_history_0".equals(tag)) {
            return new ActivityLifeServiceHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_service_history is invalid. Received: " + tag);
        }
        case  layoutIdActivityLifeServiceHistoryOrderDetail: {
          if ("layout/activity_life_service_history_order_detail_0".equals(tag)) {
            return new ActivityLifeServiceHistoryOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_service_history_order_detail is invalid. Received: " + tag);
        }
        case  layoutIdActivityLifeServicePhone: {
          if ("layout/activity_life_service_phone_0".equals(tag)) {
            return new ActivityLifeServicePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_service_phone is invalid. Received: " + tag);
        }
        case  layoutIdActivityLifeServiceRechargeSuccess: {
          if ("layout/activity_life_service_recharge_success_0".equals(tag)) {
            return new ActivityLifeServiceRechargeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_service_recharge_success is invalid. Received: " + tag);
        }
        case  layoutIdActivityLifeServiceWater: {
          if ("layout/activity_life_service_water_0".equals(tag)) {
            return new ActivityLifeServiceWaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_service_water is invalid. Received: " + tag);
        }
        case  layoutIdActivityLifeWaterDetail: {
          if ("layout/activity_life_water_detail_0".equals(tag)) {
            return new ActivityLifeWaterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_water_detail is invalid. Received: " + tag);
        }
        case  layoutIdCustomErrorView: {
          if ("layout/custom_error_view_0".equals(tag)) {
            return new CustomErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_error_view is invalid. Received: " + tag);
        }
        case  layoutIdFragmentPhoneBill: {
          if ("layout/fragment_phone_bill_0".equals(tag)) {
            return new FragmentPhoneBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_bill is invalid. Received: " + tag);
        }
        case  layoutIdFragmentPhoneMeal: {
          if ("layout/fragment_phone_meal_0".equals(tag)) {
            return new FragmentPhoneMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_meal is invalid. Received: " + tag);
        }
        case  layoutIdLayoutLifeServiceHistoryOrderDetailItem: {
          if ("layout/layout_life_service_history_order_detail_item_0".equals(tag)) {
            return new LayoutLifeServiceHistoryOrderDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_life_service_history_order_detail_item is invalid. Received: " + tag);
        }
        // For example, R.layout.toolbar maps to local id 12, and this case builds
        // ToolbarBindingImpl only when the tag is "layout/toolbar_0".
        case  layoutIdToolbar: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Null for a layout id not in layoutIdMap.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns the R.layout id for a root tag such as "layout/toolbar_0", or 0 for null or an
    // unlisted tag; the null check comes before unboxing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This form handles roots made of several views, and only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    // Unknown ids skip the tag check and return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of the twelve layouts is handled through this form, so a listed layout with a tagged
    // first view still yields null; an untagged first view throws, as in the single-view form.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, the only one registered.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class: the table is built on the first use of convertBrIdToString, not when the mapper
   * class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all"; no other binding variable id is registered.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also a holder, initialised the first time getLayoutId runs; its keys are the same tag strings
   * the switch compares against.
   */
  private static class LayoutIds {
    /**
     * Each value must equal the matching layoutIdMap key, so that getLayoutId and getDataBinder
     * agree on every layout.
     */
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(12);

    static {
      layoutIdByTag.put("layout/activity_life_service_0", R.layout.activity_life_service);
      layoutIdByTag.put("layout/activity_life_service_history_0", R.layout.activity_life_service_history);
      layoutIdByTag.put("layout/activity_life_service_history_order_detail_0", R.layout.activity_life_service_history_order_detail);
      layoutIdByTag.put("layout/activity_life_service_phone_0", R.layout.activity_life_service_phone);
      layoutIdByTag.put("layout/activity_life_service_recharge_success_0", R.layout.activity_life_service_recharge_success);
      layoutIdByTag.put("layout/activity_life_service_water_0", R.layout.activity_life_service_water);
      layoutIdByTag.put("layout/activity_life_water_detail_0", R.layout.activity_life_water_detail);
      layoutIdByTag.put("layout/custom_error_view_0", R.layout.custom_error_view);
      layoutIdByTag.put("layout/fragment_phone_bill_0", R.layout.fragment_phone_bill);
      layoutIdByTag.put("layout/fragment_phone_meal_0", R.layout.fragment_phone_meal);
      layoutIdByTag.put("layout/layout_life_service_history_order_detail_item_0", R.layout.layout_life_service_history_order_detail_item);
      layoutIdByTag.put("layout/toolbar_0", R.layout.toolbar);
    }
  }
}
