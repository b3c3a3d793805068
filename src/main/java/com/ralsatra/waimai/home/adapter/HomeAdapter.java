/*
 * Shows the home feed as a RecyclerView of HomeItem rows. Each item's view type picks both the
 * layout and the holder class. onCreateViewHolder takes a layout from getItemLayoutId, or a cached
 * view for SHOP_WAIMAI_TYPE rows, and wraps it in the matching holder. onBindViewHolder passes
 * each row's item only to holders that extend AbsCommonHomeViewHolder. The remaining methods find,
 * count and remove rows by view type in the items list inherited from BaseRvAdapter.
 */
package com.ralsatra.waimai.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ralsatra.common.adapter.BaseRvAdapter;
import com.ralsatra.common.adapter.BaseViewHolder;
import com.ralsatra.common.adapter.IndexedConsumer;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.home.HpModuleParser;
import com.ralsatra.waimai.home.ViewHolder.ModultActivityStaViewHolder;
import com.ralsatra.waimai.home.ViewHolder.ModultActivityStbViewHolder;
import com.ralsatra.waimai.home.ViewHolder.ModultActivityStcViewHolder;
import com.ralsatra.waimai.home.ViewHolder.ModultActivityStdViewHolder;
import com.ralsatra.waimai.home.ViewHolder.ModultActivitySteViewHolder;
import com.ralsatra.waimai.home.ViewHolder.ModultActivityStfViewHolder;
import com.ralsatra.waimai.home.ViewHolder.ModultActivityStgViewHolder;
import com.ralsatra.waimai.home.ViewHolder.ModultActivitySthViewHolder;
import com.ralsatra.waimai.home.ViewHolder.ModultActivityStiViewHolder;
import com.ralsatra.waimai.home.ViewHolder.ModultBannerViewHolder;
import com.ralsatra.waimai.home.ViewHolder.ModultCateViewHolder;
import com.ralsatra.waimai.home.ViewHolder.ModultEmptyViewHolder;
import com.ralsatra.waimai.home.ViewHolder.ModultFootLoadingViewHolder;
import com.ralsatra.waimai.home.ViewHolder.ModultKeywordViewHolder;
import com.ralsatra.waimai.home.ViewHolder.ModultProductOneViewHolder;
import com.ralsatra.waimai.home.ViewHolder.ModultProductTitleViewHolder;
import com.ralsatra.waimai.home.ViewHolder.ModultProductTwoViewHolder;
import com.ralsatra.waimai.home.ViewHolder.ModultShopTitleViewHolder;
import com.ralsatra.waimai.home.ViewHolder.ModultShopViewHolder;
import com.ralsatra.waimai.home.ViewHolder.ModultShopWaimaiViewHolder;
import com.ralsatra.waimai.home.ViewHolder.ModultTuijianTitleViewHolder;
import com.ralsatra.waimai.home.ViewHolder.ModultTuijianViewHolder;
import com.ralsatra.waimai.home.ViewHolder.ModultWhiteViewHolder;

import java.util.List;

import items.HomeItem;
import listener.ItemClickListener;

public class HomeAdapter extends BaseRvAdapter<HomeItem> {
    public HomeAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null unless the cache supplies a view; that result decides below whether inflation
        // is needed.
        View view = null;
        // prime is called for every view type. Only SHOP_WAIMAI_TYPE takes a cached view, and it falls back
        // to normal inflation when the cache returns null.
        NearbyItemViewCache.prime(parent);

        if (viewType == HpModuleParser.SHOP_WAIMAI_TYPE) {
            view = NearbyItemViewCache.obtain(parent);
        }

        // Types with no case in getItemLayoutId get R.layout.empty_view here rather than an error.
        if (view == null) {
            int layoutId = getItemLayoutId(viewType);
            view = inflater.inflate(layoutId, parent, false);
        }

        // Types with no case below fall back to BaseRvAdapter.onCreateViewHolder, which receives
        // only the parent and the type, not the view built above.
        switch (viewType) {
            case HpModuleParser.KEYWORD_TYPE:
                return new ModultKeywordViewHolder(view);
            case HpModuleParser.CATE_TYPE:
                return new ModultCateViewHolder(view);
            case HpModuleParser.BANNER_TYPE:
                return new ModultBannerViewHolder(view);
            case HpModuleParser.RECOMMEND_TITLE_TYPE:
                return new ModultTuijianTitleViewHolder(view);
            case HpModuleParser.RECOMMEND_TYPE:
                return new ModultTuijianViewHolder(view);
            // Type 96 uses the same holder as 97 but has no layout case, so its view comes from
            // R.layout.empty_view.
            case 96:
                return new ModultProductTitleViewHolder(view);
            case 97:
                return new ModultProductTitleViewHolder(view);
            case 98:
                return new ModultProductOneViewHolder(view);
            case 99:
                return new ModultProductTwoViewHolder(view);
            case HpModuleParser.SHOP_TITLE_TYPE:
                return new ModultShopTitleViewHolder(view);
            case HpModuleParser.SHOP_TYPE:
                return new ModultShopViewHolder(view);
            case HpModuleParser.SHOP_EMPTY_TYPE:
                return new ModultEmptyViewHolder(view);
            case 129:
                return new ModultFootLoadingViewHolder(view);
            case HpModuleParser.SHOP_WAIMAI_TYPE:
                // This is the only holder built with an extra flag. A cached view and an inflated
                // one reach it the same way.
                return new ModultShopWaimaiViewHolder(view, true);
            case 113:
                return new ModultActivityStaViewHolder(view);
            case 114:
                return new ModultActivityStbViewHolder(view);
            case 119:
                return new ModultActivityStgViewHolder(view);
            case 115:
                return new ModultActivityStcViewHolder(view);
            case 116:
                return new ModultActivityStdViewHolder(view);
            case 117:
                return new ModultActivitySteViewHolder(view);
            case 118:
                return new ModultActivityStfViewHolder(view);
            case 120:
                return new ModultActivitySthViewHolder(view);
            case 121:
                return new ModultActivityStiViewHolder(view);
            case 128:
                return new ModultWhiteViewHolder(view);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }


    @Override
    public int getItemLayoutId(int viewType) {
        // Must stay in step with the switch in onCreateViewHolder: a type listed there but missing
        // here is built on R.layout.empty_view.
        switch (viewType) {
            case HpModuleParser.KEYWORD_TYPE:
                return R.layout.mall_hpm_hotsearch_key;
            case 129:
                return R.layout.custom_foot_loading_view;
            case HpModuleParser.CATE_TYPE:
                return R.layout.mall_hpm_category;
            case HpModuleParser.BANNER_TYPE:
                return R.layout.mall_looper_banner;
            case HpModuleParser.RECOMMEND_TITLE_TYPE:
                return R.layout.mall_hpm_recommend_title;
            case HpModuleParser.RECOMMEND_TYPE:
                return R.layout.mall_hpm_recommend;
            case 97:
                return R.layout.mall_goods_category;
            case 98:
                return R.layout.mall_rv_item_goods_list;
            case 99:
                return R.layout.mall_rv_item_goods_card;
            case HpModuleParser.SHOP_TITLE_TYPE:
                return R.layout.mall_hpm_waimai_shop_title;
            case HpModuleParser.SHOP_TYPE:
                return R.layout.mall_rv_item_shop;
            case HpModuleParser.SHOP_EMPTY_TYPE:
                return R.layout.item_no_shop_layout;
            case HpModuleParser.SHOP_WAIMAI_TYPE:
                return R.layout.item_rv_nearby;
            case 113:
                return R.layout.mall_hpm_coupon_area_1;
            case 114:
                return R.layout.mall_hpm_coupon_area_2;
            case 119:
                return R.layout.mall_hpm_coupon_area_3;
            case 115:
                return R.layout.mall_hpm_coupon_area_4;
            case 116:
                return R.layout.mall_hpm_coupon_area_5;
            case 117:
                return R.layout.mall_hpm_coupon_area_6;
            case 118:
                return R.layout.mall_hpm_coupon_area_7;
            case 120:
                return R.layout.mall_hpm_act_style_8;
            case 121:
                return R.layout.mall_hpm_act_style_9;
            case 128:
                return R.layout.custom_white_view;
        }
        return R.layout.empty_view;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the item at that position, so each item's getViewType
        // value alone picks the layout and the holder.
        return items.get(position).getViewType();
    }

    /**
     * The shop bar's arrow may still be turning when a refresh recycles it. Its holder keeps the
     * tab texts chosen so far (its bind resets them only on the data's first bind), so it is kept.
     */
    @Override
    public boolean onFailedToRecycleView(@NonNull BaseViewHolder holder) {
        // Returning false for every other holder tells RecyclerView not to recycle it while it is
        // in a transient state.
        return holder instanceof ModultShopTitleViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        // Holders from the base adapter's fallback, or of any other class, are left unbound.
        if (holder instanceof AbsCommonHomeViewHolder) {
            final AbsCommonHomeViewHolder absHolder = (AbsCommonHomeViewHolder) holder;
            // position and the long-click listener are set before bind so that bind can use them.
            // itemClickListener is not set by this adapter.
            absHolder.position = position;
            absHolder.itemLongClickListener = itemLongClickListener;
            absHolder.bind(items.get(position));
        }
    }

    /**
     * 根据 viewType 找到最先出现的位置
     */
    public int indexOfViewType(int viewType) {
        // Returns -1 both for a null or empty list and when nothing matches; null entries are
        // skipped.
        if (items == null || items.isEmpty()) {
            return -1;
        }

        int size = items.size();
        for (int i = 0; i < size; i++) {
            HomeItem item = items.get(i);
            if (item != null && viewType == item.getViewType()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 根据 viewType 将列表中所有相同类型全部删除
     */
    public void removeByViewType(int viewType) {
        if (items == null || items.isEmpty())
            return;

        boolean hitted = false;
        for (int i = 0; i < items.size(); i++) {
            HomeItem item = items.get(i);
            if (item != null && viewType == item.getViewType()) {
                // After a removal, the next element shifts into slot i, so i is stepped back to
                // test it. For example, removing type 5 from [5,5,7] removes index 0, rechecks the
                // new index 0, removes it too, and leaves [7].
                items.remove(i);
                i--;
                hitted = true;
            }
        }

        // The adapter is refreshed once, and only if at least one row was removed.
        if (hitted) {
            notifyDataSetChanged();
        }
    }

    /**
     * 根据 viewType 找到列表中有多少个
     * @return -1代表items为空
     */
    public int countByViewType(int viewType) {
        // A null or empty list gives -1, while a non-empty list with no match gives 0, so callers
        // can tell the two cases apart.
        if (items == null || items.isEmpty())
            return -1;

        int count = 0;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            HomeItem item = items.get(i);
            if (item != null && viewType == item.getViewType()) {
                count++;
            }
        }
        return count;
    }

    public List<HomeItem> getItems() {
        // Returns the adapter's own list, not a copy. Changes made through it are not shown until
        // the caller notifies the adapter.
        return items;
    }

    /**
     * Base for the holders this adapter binds: the adapter writes the public fields and then calls
     * bind with the row's item.
     */
    public static abstract class AbsCommonHomeViewHolder extends BaseViewHolder {
        public int position;
        /**
         * Not assigned in onBindViewHolder, so it keeps whatever value the holder or other code
         * gives it.
         */
        public IndexedConsumer<HomeItem> itemClickListener;
        public ItemClickListener<HomeItem> itemLongClickListener;

        public AbsCommonHomeViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(@androidx.annotation.NonNull HomeItem item);
    }
}
