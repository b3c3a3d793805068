/*
 * Splits a module's category entries into pages of spanCount * 2 items and shows each page as a
 * grid RecyclerView inside a ViewPager. setModule rebuilds rows, which holds the pages, and stores
 * the title color. Each instantiateItem builds a fresh HomeCateAdapter for its page, with a cell
 * width of screen width divided by spanCount. getItemPosition returns POSITION_NONE, so once the
 * caller calls notifyDataSetChanged after setModule, every page is rebuilt. Taps from any page
 * reach the listener set by setOnItemClickListener.
 */
package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.ralsatra.waimai.R;
import com.ralsatra.waimai.model.Module3Bean;

import listener.OnItemClickListener2;

import java.util.ArrayList;
import java.util.List;

public class HomeCateVpAdapter extends PagerAdapter {

    private OnItemClickListener2<Module3Bean.ContentBean> listener;
    private final Context context;
    private final LayoutInflater inflater;
    private final int spanCount;
    /**
     * Screen width in pixels divided by the column count. For example, 1080 / 5 gives 216, and the
     * value is truncated to an int when passed to HomeCateAdapter.
     */
    private final float itemWidth;
    /**
     * One entry per pager page. Each entry is a subList view backed by the module's content list.
     */
    private final List<List<Module3Bean.ContentBean>> rows;
    private String color;

    public HomeCateVpAdapter(Context context, int spanCount) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.spanCount = spanCount;
        this.rows = new ArrayList<>();
        float screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.itemWidth = screenWidth / spanCount;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the ViewPager destroy and re-create every page on
        // notifyDataSetChanged, so pages show the new rows instead of old grids.
        return POSITION_NONE;
    }

    private List<List<Module3Bean.ContentBean>> splitRows(List<Module3Bean.ContentBean> content) {
        List<List<Module3Bean.ContentBean>> rows = new ArrayList<>();
        if (content == null || content.size() == 0) {
            return rows;
        } else {
            // Rounds up. For example, 23 entries with spanCount 5 give 23 / 10 = 2, plus 1 for the
            // remainder of 3, so there are 3 pages holding 10, 10 and 3 entries.
            int rowCount = content.size() / (spanCount * 2);
            if (content.size() % (spanCount * 2) > 0) {
                rowCount++;
            }
            for (int i = 0; i < rowCount; i++) {
                // Every page except the last is full, and the last page runs to the end of
                // content. subList returns views, so content must not change in size while these
                // pages are in use.
                if (i < rowCount - 1) {
                    rows.add(content.subList(spanCount * 2 * i, spanCount * 2 * (i + 1)));
                } else {
                    rows.add(content.subList(spanCount * 2 * i, content.size()));
                }
            }
            return rows;
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.vp_item_cate_layout, container, false);
        // spanCount columns, which makes each full page of 2 * spanCount entries two grid rows.
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // The color is read when the page is built, so setModule must run before pages are
        // instantiated.
        HomeCateAdapter adapter = new HomeCateAdapter(context, (int) itemWidth, color);
        adapter.setItemClickListener((position1, item) -> onItemClicked(position1, item));
        adapter.addItems(rows.get(position));
        recyclerView.setAdapter(adapter);
        container.addView(recyclerView);
        return recyclerView;
    }

    /**
     * Empties the pages without notifying. The pager only sees the change after
     * notifyDataSetChanged.
     */
    public void clearRows() {
        rows.clear();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void setOnItemClickListener(OnItemClickListener2<Module3Bean.ContentBean> listener) {
        this.listener = listener;
    }

    private void onItemClicked(int position, Module3Bean.ContentBean item) {
        if (listener != null) {
            listener.onItemClick(0, item);
        }
    }

    public void setModule(Module3Bean module) {
        rows.clear();
        // module must not be null. Null or empty content produces zero pages.
        List<List<Module3Bean.ContentBean>> tempRows = splitRows(module.getContent());
        this.color = module.getColor();
        rows.addAll(tempRows);
    }
}
