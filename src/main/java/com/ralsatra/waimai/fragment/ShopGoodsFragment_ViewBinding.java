/*
 * Connects ShopGoodsFragment's annotated view fields to the views of its inflated layout and
 * clears them again. The constructor, run by ButterKnife.bind in createContentView, looks up each
 * id in the source view; unbind, called from onDestroyView, nulls the same fields.
 */
package com.ralsatra.waimai.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.ralsatra.common.widget.NestedScrollViewIntercept;
import com.ralsatra.waimai.R;

public class ShopGoodsFragment_ViewBinding implements Unbinder {

	private ShopGoodsFragment target;

	@UiThread
	public ShopGoodsFragment_ViewBinding(ShopGoodsFragment target, View source) {
		this.target = target;
		target.leftListView = Utils.findRequiredViewAsType(source, R.id.left_listView, "field 'leftListView'", RecyclerView.class);
		target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
		target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
		target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
		target.rightListview = Utils.findRequiredViewAsType(source, R.id.right_listview, "field 'rightListview'", RecyclerView.class);
		target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", NestedScrollViewIntercept.class);
		target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
		target.statusview = Utils.findRequiredViewAsType(source, R.id.main_multiplestatusview, "field 'statusview'", MultipleStatusView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ShopGoodsFragment target = this.target;
		// A second unbind throws because the first cleared target; after unbind the fragment sees
		// null views, which its layout callbacks check for.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.leftListView = null;
		target.rvRecommend = null;
		target.llRecommend = null;
		target.tvRecommendTitle = null;
		target.rightListview = null;
		target.contentView = null;
		target.llGoods = null;
		target.statusview = null;
	}
}
