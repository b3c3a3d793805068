/*
 * Shows a home-page image carousel and handles taps on it. bind sizes the carousel from the screen
 * width and a ratio code, collects each content entry's image URL in order, and starts auto-play.
 * A tap reports two analytics events and routes to the tapped entry's link. The click lambda
 * captures the bean passed to bind, so the tap position indexes into that same content list.
 */
package com.ralsatra.waimai.home.ViewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.RouteUtils;
import com.ralsatra.core.AppContext;
import com.ralsatra.core.utils.DensityUtils;
import com.ralsatra.mall.model.HpBannerBean;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.home.adapter.HomeAdapter;
import com.ralsatra.waimai.utils.EventReporter;
import com.ralsatra.waimai.utils.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;

import items.HomeItem;

public class ModultBannerViewHolder extends HomeAdapter.AbsCommonHomeViewHolder {
    private Context context;

    @BindView(R.id.lyBanner)
    Banner lyBanner;

    public ModultBannerViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    @Override
    public void bind(@NonNull HomeItem homeModuleBean) {
        HpBannerBean hpBannerBean = (HpBannerBean) homeModuleBean.getData();

        ViewGroup.LayoutParams layoutParams = lyBanner.getLayoutParams();
        // Screen width less 24dp; for example, a 1080px screen at density 3 gives 1080 - 72 =
        // 1008px.
        int width = CommonUtils.getScreenWidth(AppContext.getContext()) - DensityUtils.dp2px(context, 24);
        // The ratio code sets the height from the width with truncating integer division: "p169"
        // with 1008 gives 1008*9/16 = 567. Any other code leaves the layout's existing height
        // unchanged.
        switch (hpBannerBean.getAdminClass()) {
            case "p11":
                layoutParams.height = width;
                break;
            case "p169":
                layoutParams.height = width * 9 / 16;
                break;
            case "p54":
                layoutParams.height = width * 4 / 5;
                break;
            case "p31":
                layoutParams.height = width / 3;
                break;
            default:
        }
        lyBanner.setLayoutParams(layoutParams);

        List<String> bannerList = new ArrayList<>();
        List<HpBannerBean.ContentBean> bannerBeans = hpBannerBean.getContent();
        // Images keep the order of the content list, which lets onBannerClick use the tap position
        // as an index into getContent().
        for (HpBannerBean.ContentBean bean : bannerBeans) {
            bannerList.add(bean.getBanner());
        }

        // Slides advance every 3200 ms. start() runs last so it uses the images, loader and
        // listener set just before it.
        lyBanner.isAutoPlay(true);
        lyBanner.setDelayTime(3200);
        lyBanner.setImages(bannerList);
        lyBanner.setImageLoader(new GlideImageLoader());
        lyBanner.setOnBannerListener(position -> onBannerClick(hpBannerBean, position));
        lyBanner.start();
    }

    private void onBannerClick(HpBannerBean hpBannerBean, int position) {
        // position is the index of the tapped image, which matches the index of its content entry.
        HpBannerBean.ContentBean result = hpBannerBean.getContent().get(position);
        String advlink = result.getAdvlink();
        EventReporter.reportEvent("adEn", "advlink", advlink);
        trackBannerClick(advlink, String.valueOf(position));
        // 路由
        RouteUtils.route(advlink, "首页_Banner");
    }

    /**
     * 埋点 banner点击
     *
     * @param advlink
     */
    private void trackBannerClick(String advlink, String index) {
        // The index is sent as a string alongside the link for the top-banner click event.
        Map<String, Object> map = new HashMap<>();
        map.put("index", index);
        map.put("link", advlink);
        EventReporter.reportEventWithMap("home_top_banner_click", map);
    }
}
