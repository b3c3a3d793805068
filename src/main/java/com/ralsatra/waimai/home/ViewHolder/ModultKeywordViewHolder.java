/*
 * Fills a horizontal row with tappable hot-search keywords, each a TextView coloured from the
 * bean's hex colour. A tap reports an analytics event and opens the search screen with that
 * keyword. The row is built once per holder: existing children make later binds return early, so
 * new data is not shown on a reused holder.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.mall.model.HpKeywordBean;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.NewSearchActivity;
import com.ralsatra.waimai.home.adapter.HomeAdapter;
import com.ralsatra.waimai.utils.EventReporter;

import java.util.List;

import androidx.annotation.NonNull;

import com.ralsatra.core.utils.DensityUtils;

import items.HomeItem;

public class ModultKeywordViewHolder extends HomeAdapter.AbsCommonHomeViewHolder {
    private Context context;
    private LayoutInflater inflater;

    @BindView(R.id.ll_hot_search)
    LinearLayout llHotSearch;

    public ModultKeywordViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        context = itemView.getContext();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void bind(@NonNull HomeItem homeModuleBean) {
        if (llHotSearch.getChildCount() > 0) return;

        HpKeywordBean keywordBean = (HpKeywordBean) homeModuleBean.getData();
        List<HpKeywordBean.ContentBean> contentBeans = keywordBean.getContent();
        if (contentBeans != null && !contentBeans.isEmpty()) {
            int len = contentBeans.size();
            for (int index = 0; index < len; index++) {
                HpKeywordBean.ContentBean keywordItem = contentBeans.get(index);
                // Null entries and empty keywords are skipped, but the margins below still use the
                // original index.
                if (keywordItem == null
                        || TextUtils.isEmpty(keywordItem.getKeyword())) continue;
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                // The first item gets no left margin and the last no right margin, so each inner
                // gap is 16dp. If the last entry is skipped, the item before it keeps its 8dp
                // right margin.
                layoutParams.leftMargin = index == 0 ? 0 : DensityUtils.dp2px(context, 8);
                layoutParams.rightMargin = index == len - 1 ? 0 : DensityUtils.dp2px(context, 8);

                TextView itemView = new TextView(context);
                itemView.setText(keywordItem.getKeyword());
                // The colour is prefixed with "#", so it must be a bare hex string; parseColor
                // throws IllegalArgumentException on text it cannot parse.
                itemView.setTextColor(Color.parseColor("#" + keywordBean.getColor()));
                itemView.setLayoutParams(layoutParams);
                itemView.setOnClickListener(v -> onKeywordClick(keywordItem, v));
                llHotSearch.addView(itemView);
            }
        }
    }

    private void onKeywordClick(HpKeywordBean.ContentBean contentBean, View view) {
        // The search click event is reported with a null map, so the keyword itself is not sent.
        EventReporter.reportEventWithMap("home_search_click", null);
        Intent intent = new Intent(context, NewSearchActivity.class);
        intent.putExtra("keyword", contentBean.getKeyword());
        context.startActivity(intent);
    }

}
