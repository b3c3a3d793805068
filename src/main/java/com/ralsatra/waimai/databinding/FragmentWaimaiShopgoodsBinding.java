/*
 * Gives typed access to the views of the fragment_waimai_shopgoods layout, whose root is a
 * MultipleStatusView. inflate produces the tree and delegates to bind, which looks up seven child
 * views by ID and constructs the immutable instance. A missing child stops the lookups and raises
 * a NullPointerException that names it. The multiplestatusview field is the root itself, the same
 * object that getRoot returns.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.ralsatra.common.widget.NestedScrollViewIntercept;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.widget.TouchRecyclerView;

public final class FragmentWaimaiShopgoodsBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final NestedScrollViewIntercept contentView;

  @NonNull
  public final RecyclerView leftListView;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final MultipleStatusView multiplestatusview;

  @NonNull
  public final TouchRecyclerView rightListview;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvRecommendTitle;

  private FragmentWaimaiShopgoodsBinding(@NonNull MultipleStatusView rootView,
      @NonNull NestedScrollViewIntercept contentView, @NonNull RecyclerView leftListView,
      @NonNull LinearLayout llGoods, @NonNull LinearLayout llRecommend,
      @NonNull MultipleStatusView multiplestatusview, @NonNull TouchRecyclerView rightListview,
      @NonNull RecyclerView rvRecommend, @NonNull TextView tvRecommendTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.leftListView = leftListView;
    this.llGoods = llGoods;
    this.llRecommend = llRecommend;
    this.multiplestatusview = multiplestatusview;
    this.rightListview = rightListview;
    this.rvRecommend = rvRecommend;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaimaiShopgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaimaiShopgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done below, so the method still
    // returns a binding for the inflated root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_waimai_shopgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaimaiShopgoodsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order content_view, left_listView, ll_goods, ll_recommend,
    // right_listview, rv_recommend, tv_recommend_title, and id is set before each one. If only
    // rv_recommend is absent, the first five lookups succeed, the break leaves id at rv_recommend,
    // and tv_recommend_title is never checked.
    missingId: {
      id = R.id.content_view;
      NestedScrollViewIntercept contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.left_listView;
      RecyclerView leftListView = ViewBindings.findChildViewById(rootView, id);
      if (leftListView == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so id is not touched. A root that is not a
      // MultipleStatusView throws ClassCastException here.
      MultipleStatusView multiplestatusview = (MultipleStatusView) rootView;

      id = R.id.right_listview;
      TouchRecyclerView rightListview = ViewBindings.findChildViewById(rootView, id);
      if (rightListview == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      return new FragmentWaimaiShopgoodsBinding((MultipleStatusView) rootView, contentView,
          leftListView, llGoods, llRecommend, multiplestatusview, rightListview, rvRecommend,
          tvRecommendTitle);
    }
    // Converts the ID left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
