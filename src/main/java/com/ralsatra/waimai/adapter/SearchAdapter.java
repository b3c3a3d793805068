/*
 * Renders search results as shop rows, or a single empty-view row when there are no results. Each
 * shop row holds a nested list of products backed by its own SearchProductAdapter. That adapter is
 * created once per view holder and stored in the row view's tag, so rebinding reuses it instead of
 * building a new one. The keyword and highlight color set on this adapter are used to highlight
 * shop titles and are passed down to the product lists. Each shop's expanded or collapsed product
 * state is written back onto the shop item, so the state survives row recycling.
 */
package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsatra.common.adapter.BaseRvAdapter;
import com.ralsatra.common.adapter.BaseViewHolder;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.core.utils.ResourceUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.model.SearchDataBean;
import com.ralsatra.waimai.utils.HighlightUtils;
import com.ralsatra.waimai.widget.MaxLineFlowLayout;

import listener.OnItemClickListener2;

import java.util.ArrayList;
import java.util.List;

/**
 * Shop rows come from the base class's items list, and the listener and highlight settings are
 * read at bind time.
 */
public class SearchAdapter extends BaseRvAdapter<SearchDataBean.ItemsBean> {
    private static final int TYPE_EMPTY = 18;
    private static final int TYPE_SHOP = 19;
    private int padding;
    private String highlightColor;
    private String keyword;
    /**
     * Handed to every nested product adapter on each bind, so rows bound before a change keep the
     * old listener until they are rebound.
     */
    private OnItemClickListener2<SearchDataBean.ItemsBean.ProductsBean> productClickListener;

    public SearchAdapter(Context context) {
        super(context);
        padding = 0;
        // Used until setHighlightColor replaces it; nested adapters receive whatever value is set
        // here when their holder is created.
        highlightColor = "#ffffff";
        // Converts 10dp to pixels for the current screen density.
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.getResources().getDisplayMetrics());
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View v = inflater.inflate(getItemLayoutId(viewType), parent, false);
        BaseViewHolder vh = new BaseViewHolder(v);
        // The empty view has no product list, so the nested adapter setup below applies only to
        // shop rows.
        if (viewType == TYPE_EMPTY) {
            return vh;
        }
        RecyclerView products = (RecyclerView) vh.findView(R.id.rv_products);
        products.setLayoutManager(new LinearLayoutManager(context));
        // The highlight color is captured here when the holder is created, while the keyword is
        // refreshed again in each bind.
        SearchProductAdapter adapter = new SearchProductAdapter(context, highlightColor, keyword);
        products.setAdapter(adapter);
        // onBindViewHolder reads this tag back, which lets a recycled row reuse its product
        // adapter.
        vh.itemView.setTag(adapter);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder vh, final int position) {
        // The empty row has no data to bind, and the items list is empty in that case.
        if (getItemViewType(position) == TYPE_EMPTY) {
            return;
        }
        final SearchDataBean.ItemsBean item = items.get(position);
        ImageView iv_photo = (ImageView) vh.findView(R.id.iv_photo);
        CommonUtils.loadImage(context, item.getLogo() + "", iv_photo);
        // Highlights the characters of the shop title that match the current keyword.
        vh.setText(HighlightUtils.highlightChars(keyword, item.getTitle(), highlightColor), R.id.tv_shop_name);
        LinearLayout ll_activity_tag_container = (LinearLayout) vh.findView(R.id.ll_activity_tag_container);
        bindTags(ll_activity_tag_container, item);

        // position is captured when the row is bound and is reported as-is when the row is
        // clicked.
        vh.itemView.setOnClickListener(v -> onItemClick(position, item, v));
        vh.setTextValue(String.format("%s分钟", item.getPei_time()), R.id.tv_peisong_time);
        vh.setTextValue(item.getJuli_label(), R.id.tv_distance);
        // Hidden when the tip label is null or empty, so rows without a tip take no space.
        vh.setVisibility(TextUtils.isEmpty(item.getTips_label()) ? View.GONE : View.VISIBLE, R.id.tv_tip_label);
        vh.setTextValue(item.getTips_label(), R.id.tv_tip_label);
        // Only the exact string "0" shows the closing badge; a null value hides it, because equals
        // is called on the literal.
        vh.setVisibility("0".equals(item.getYyst()) ? View.VISIBLE : View.GONE, R.id.tv_closing);

        final SearchProductAdapter products_adapter = (SearchProductAdapter) vh.itemView.getTag();
        View products = vh.findView(R.id.rv_products);
        // The list is hidden when the shop has no products, but the nested adapter below is still
        // reset.
        products.setVisibility(item.getProducts() == null || item.getProducts().isEmpty() ? View.GONE : View.VISIBLE);
        if (products_adapter != null) {
            products_adapter.clear();
            products_adapter.addItems(item.getProducts());
            // Restores this shop's own expanded state before the refresh, because a recycled
            // adapter may still carry another shop's state.
            products_adapter.setExpanded(item.isExpand());
            products_adapter.setKeyword(keyword);
            products_adapter.notifyDataSetChanged();
            // Writes each toggle back onto the item, so the state is restored the next time this
            // shop is bound.
            products_adapter.setExpandListener(expand -> item.setExpand(expand));
            products_adapter.setItemClickListener(productClickListener);
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Any type other than TYPE_SHOP, including TYPE_EMPTY, inflates the empty view.
        return viewType == TYPE_SHOP ? R.layout.list_item_search_layout : R.layout.custom_empty_view;
    }

    // 无数据时显示一个空视图
    @Override
    public int getItemCount() {
        // Reports one row when there is no data, and getItemViewType turns that row into the empty
        // view.
        return super.getItemCount() == 0 ? 1 : super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Any position after the first can only exist when items is non-empty, so it is always a
        // shop.
        if (position > 0) {
            return TYPE_SHOP;
        }
        // Position 0 is a shop only if there is data. With no items, getItemCount reports 1 and
        // position 0 becomes TYPE_EMPTY.
        if (position == 0 && items.size() > 0) {
            return TYPE_SHOP;
        }
        return TYPE_EMPTY;
    }

    public void setHighlightColor(final String highlightColor) {
        // Callers pass the color without the '#'; for example, "abc123" is stored as "#abc123".
        this.highlightColor = "#" + highlightColor;
    }

    public void setKeyword(String keyword) {
        // No refresh is triggered here, so visible rows keep the old highlighting until they are
        // rebound.
        this.keyword = keyword;
    }

    /**
     * Fills the tag area with the flag-based tags first and the item's huodong tags after them.
     * The flow layout and its TextViews are reused across binds.
     */
    private void bindTags(LinearLayout container, SearchDataBean.ItemsBean item) {
        // 商家活动标签
        List<SearchDataBean.ItemsBean.HuodongBean> tagList = buildTagList("1".equals(item.getIs_refund()),
                "1".equals(item.getIs_ziti()), "1".equals(item.getIs_daofu()), "1".equals(item.getOpen_recharge()));
        if (item.getHuodong() != null) {
            tagList.addAll(item.getHuodong());
        }
        // The flow layout is created once, as the container's first child, and found again on
        // later binds.
        View child = container.getChildAt(0);
        MaxLineFlowLayout ll_tag_container;
        if (child == null) {
            ll_tag_container = new MaxLineFlowLayout(context);
            container.addView(ll_tag_container);
        } else {
            ll_tag_container = (MaxLineFlowLayout) child;
        }
        ll_tag_container.setSwitch(null);
        // Matches the child count to the tag count. For example, with 5 existing views and 3 tags
        // the delta is -2, so views 3 and 4 are cleared and hidden. With 1 view and 3 tags, 2 new
        // views are appended.
        final int normalDeltaSize = tagList.size() - ll_tag_container.getChildCount();
        if (normalDeltaSize < 0) {
            for (int index = tagList.size(); index < ll_tag_container.getChildCount(); index++) {
                TextView tv = (TextView) ll_tag_container.getChildAt(index);
                tv.setText("");
                tv.setVisibility(View.GONE);
            }
        } else if (normalDeltaSize > 0) {
            for (int index = 0; index < normalDeltaSize; index++) {
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                // Margins and the padding below are raw pixel values, not dp.
                layoutParams.setMargins(0, 8, 16, 0);
                TextView tv = new TextView(context);
                ll_tag_container.addView(tv, layoutParams);
            }
        }
        for (int idx = 0; idx < tagList.size(); idx++) {
            SearchDataBean.ItemsBean.HuodongBean itemsBean = tagList.get(idx);
            TextView tv = (TextView) ll_tag_container.getChildAt(idx);
            tv.setText(itemsBean.getTitle());
            tv.setPadding(8, 4, 8, 4);
            tv.setTextSize(10.f);
            // mutate gives this TextView its own drawable state, so changing the stroke color does
            // not change other views that use the same resource.
            GradientDrawable drawable = (GradientDrawable) context.getDrawable(R.drawable.bg_stroke_nearby);
            if (drawable != null) {
                drawable.mutate();
                // The tag color must be a hex string without '#'; Color.parseColor throws
                // IllegalArgumentException on any other format.
                drawable.setStroke(context.getResources().getDimensionPixelSize(R.dimen.dp_0_5), Color.parseColor("#" + itemsBean.getColor()));
            }
            tv.setBackground(drawable);
            tv.setTextColor(Color.parseColor("#" + itemsBean.getColor()));
            // Brings back views that an earlier bind with fewer tags had hidden.
            tv.setVisibility(View.VISIBLE);
        }
        ll_tag_container.setMaxLine(1);
    }

    /**
     * Adds the tags in a fixed order: refund, ziti, daofu, recharge. Only the flags that are true
     * add a tag, so the list may be empty.
     */
    private List<SearchDataBean.ItemsBean.HuodongBean> buildTagList(boolean is_refund, boolean is_ziti, boolean is_daofu, boolean open_recharge) {
        List<SearchDataBean.ItemsBean.HuodongBean> tagList = new ArrayList<>();
        if (is_refund) {
            SearchDataBean.ItemsBean.HuodongBean tag = new SearchDataBean.ItemsBean.HuodongBean();
            tag.setTitle(ResourceUtils.getString(R.string.极速退款));
            tag.setColor("4BB1FF");
            tagList.add(tag);
        }
        if (is_ziti) {
            SearchDataBean.ItemsBean.HuodongBean tag = new SearchDataBean.ItemsBean.HuodongBean();
            tag.setTitle(ResourceUtils.getString(R.string.支持自提));
            tag.setColor("68C580");
            tagList.add(tag);
        }
        if (is_daofu) {
            SearchDataBean.ItemsBean.HuodongBean tag = new SearchDataBean.ItemsBean.HuodongBean();
            tag.setTitle(ResourceUtils.getString(R.string.货到付款));
            tag.setColor("4BB1FF");
            tagList.add(tag);
        }
        if (open_recharge) {
            SearchDataBean.ItemsBean.HuodongBean tag = new SearchDataBean.ItemsBean.HuodongBean();
            tag.setTitle(ResourceUtils.getString(R.string.代充值));
            tag.setColor("ED6161");
            tagList.add(tag);
        }
        return tagList;
    }

    private void onItemClick(int position, SearchDataBean.ItemsBean product, View v) {
        // itemClickListener comes from the base class; when it is not set, clicks are ignored.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, product);
        }
    }

    public void setProductClickListener(OnItemClickListener2<SearchDataBean.ItemsBean.ProductsBean> productClickListener) {
        this.productClickListener = productClickListener;
    }
}
