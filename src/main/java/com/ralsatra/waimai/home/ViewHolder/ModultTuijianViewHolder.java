/*
 * Renders a recommendation module as a vertical run of item views inside llRecommend. Each bind
 * clears the container first. Then, for every item in the bean's list, it asks HpModuleParser for
 * a view in the layout named by the bean's default style and appends it. Each builder call gets
 * the bean's new-tag color and a flag that is true when the bean's button setting is "hide".
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.mall.model.HpRecommendBean;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.home.HpModuleParser;
import com.ralsatra.waimai.home.adapter.HomeAdapter;

import java.util.List;

import androidx.annotation.NonNull;

import items.HomeItem;

public class ModultTuijianViewHolder extends HomeAdapter.AbsCommonHomeViewHolder {

    @BindView(R.id.llRecommend)
    LinearLayout llRecommend;

    private Context context;
    /**
     * Created once from the item view's context and reused for every child view that bind builds.
     */
    private LayoutInflater inflater;

    public ModultTuijianViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = itemView.getContext();
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void bind(@NonNull HomeItem item) {
        HpRecommendBean bean = (HpRecommendBean) item.getData();

        List<HpRecommendBean.ItemsBean> list = bean.getItems();
        // A rebind (every notifyDataSetChanged) starts from an empty row, not on top of the last one.
        llRecommend.removeAllViews();
        int size = list.size();
        // The style switch sits inside the loop, but the style comes from the bean, so every item
        // gets the same builder. For example, with style "small" and three items, three bargain
        // views are added in list order.
        for(int a = 0; a < size; a++){
            switch (bean.getDefaultX()){
                case "big":
                    View itemBig = HpModuleParser.createLargeItemView(inflater, list.get(a), bean.getNewX().getColor(), "hide".equals(bean.getButton()));
                    llRecommend.addView(itemBig);
                    break;
                case "small":
                    View itemSmall = HpModuleParser.createBargainItemView(inflater, list.get(a), bean.getNewX().getColor(), "hide".equals(bean.getButton()));
                    llRecommend.addView(itemSmall);
                    break;
                case "middle":
                    View itemMiddle = HpModuleParser.createCardItemView(inflater, list.get(a), bean.getNewX().getColor(), "hide".equals(bean.getButton()));
                    llRecommend.addView(itemMiddle);
                    break;
                // An unrecognized style adds nothing for any item, which leaves the row empty
                // after the clear above.
                default:
                    break;
            }
        }
    }
}
