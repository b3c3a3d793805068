/*
 * Splits category entries into pages of two rows each and shows every page as a grid inside a
 * pager. setData rebuilds the page list from a bean and records the bean's font color.
 * instantiateItem then inflates one RecyclerView per page, backed by a MallCateAdapter whose cells
 * are the screen width divided by the column count, and routes taps in that grid to the listener
 * set here. Pages are subList views of the bean's content list, so structural changes to that list
 * invalidate pages already built.
 */
package com.ralsatra.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.ralsatra.common.adapter.BaseRvAdapter;
import com.ralsatra.mall.model.HpCategoryBean;
import com.ralsatra.waimai.R;

import listener.OnItemClickListener2;

import java.util.ArrayList;
import java.util.List;

public class MallCateVpAdapter extends PagerAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    private final List<List<HpCategoryBean.ContentBean>> pages;
    private final int spanCount;
    /**
     * Screen width in pixels over spanCount, for example 1080 / 5 = 216.0; it is cut to an int
     * when passed to each cell adapter.
     */
    private final float itemWidth;
    private OnItemClickListener2<HpCategoryBean.ContentBean> itemClickListener;
    /**
     * Default color, "000000". setData overwrites it with the bean's value, which may be null or
     * empty.
     */
    private String fontColor = "000000";

    public MallCateVpAdapter(Context context, int spanCount) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.spanCount = spanCount;
        this.pages = new ArrayList<>();
        this.itemWidth = (float) context.getResources().getDisplayMetrics().widthPixels / spanCount;
    }

    /**
     * The bean must be non-null. No change notification is sent here, so the pager keeps its old
     * pages until notifyDataSetChanged is called.
     */
    public void setData(HpCategoryBean hpCategoryBean) {
        pages.clear();
        List<List<HpCategoryBean.ContentBean>> lists = splitIntoPages(hpCategoryBean.getContent());
        fontColor = hpCategoryBean.getFont_color();
        pages.addAll(lists);
    }

    private List<List<HpCategoryBean.ContentBean>> splitIntoPages(List<HpCategoryBean.ContentBean> source) {
        List<List<HpCategoryBean.ContentBean>> pages = new ArrayList<>();
        if (source == null || source.size() == 0) return pages;

        // Ceiling division by a page size of two rows. With spanCount 4 a page holds 8, so 19
        // entries give 2 full pages plus one page of 3, making pageCount 3.
        int pageCount = source.size() / (spanCount * 2);
        if (source.size() % (spanCount * 2) > 0) {
            pageCount++;
        }

        for (int i = 0; i < pageCount; i++) {
            List<HpCategoryBean.ContentBean> list;
            // Only the last page can be short, so only its end is clamped to the source size.
            if (i < pageCount - 1) {
                list = source.subList(i * (spanCount * 2), (i + 1) * (spanCount * 2));
            } else {
                list = source.subList(i * (spanCount * 2), source.size());
            }
            pages.add(list);
        }

        return pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the RecyclerView itself as the page object, so comparing
        // identity is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page layout's root must be a RecyclerView for this cast.
        RecyclerView rv = (RecyclerView) inflater.inflate(R.layout.vp_item_cate_layout, container, false);
        rv.setLayoutManager(new GridLayoutManager(context, spanCount));
        rv.setNestedScrollingEnabled(false);

        // fontColor is read when the page is created, so pages built earlier keep the color they
        // were built with.
        BaseRvAdapter<HpCategoryBean.ContentBean> baseRvAdapter = new MallCateAdapter(context, (int) itemWidth,fontColor);
        // The position forwarded is the index within this page, not across all pages.
        baseRvAdapter.setItemClickListener((positionInPage, item) -> onItemClick(positionInPage, item));
        baseRvAdapter.addItems(pages.get(position));
        rv.setAdapter(baseRvAdapter);

        container.addView(rv);

        return rv;
    }

    private void onItemClick(int position, HpCategoryBean.ContentBean item) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, item);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void setOnItemClickListener(OnItemClickListener2<HpCategoryBean.ContentBean> listener) {
        itemClickListener = listener;
    }

    /**
     * Empties the page list without notifying the pager.
     */
    public void clear() {
        pages.clear();
    }

}
