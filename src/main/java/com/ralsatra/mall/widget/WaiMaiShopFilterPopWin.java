/*
 * A filter panel on PartShadowPopupView has three three-column grids, for delivery, coupon and
 * business-feature options, each with its own RvFilterAdapter. Callers load each grid with a
 * titles list and a values list. The confirmed positions live in deliveryIndex, couponIndex and
 * featureIndex, where -1 means none. onShow copies them into the grids, and tv_clear sets the
 * grids to -1 without committing. tv_sure commits the grid positions, reports an event and calls
 * the listener, but only when the network is available. hasActiveFilter reads only the confirmed
 * positions.
 */
package com.ralsatra.mall.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.home.adapter.RvFilterAdapter;
import com.ralsatra.waimai.utils.EventReporter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaiMaiShopFilterPopWin extends PartShadowPopupView {

    @BindView(R.id.rv_delivery)
    RecyclerView rvDelivery;
    @BindView(R.id.rv_coupons)
    RecyclerView rvCoupons;
    @BindView(R.id.rv_biz_feature)
    RecyclerView rvBizFeature;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    private Context context;
    private RvFilterAdapter deliveryAdapter;
    private RvFilterAdapter couponAdapter;
    private RvFilterAdapter featureAdapter;
    private WaiMaiShopFilterListener listener;
    /**
     * -1 stands for no confirmed choice in a grid. Both onShow and hasActiveFilter rely on it, so
     * a fresh panel opens with nothing picked and reports no active filter.
     */
    private int deliveryIndex = -1;
    private int couponIndex = -1;
    private int featureIndex = -1;

    public WaiMaiShopFilterPopWin(Context context) {
        super(context);

        this.context = context;

        ButterKnife.bind(this);

        deliveryAdapter = new RvFilterAdapter(context, false);
        couponAdapter = new RvFilterAdapter(context, false);
        featureAdapter = new RvFilterAdapter(context, false);

        rvDelivery.setAdapter(deliveryAdapter);
        rvDelivery.setLayoutManager(new GridLayoutManager(context, 3));
        rvCoupons.setAdapter(couponAdapter);
        rvCoupons.setLayoutManager(new GridLayoutManager(context, 3));
        rvBizFeature.setAdapter(featureAdapter);
        rvBizFeature.setLayoutManager(new GridLayoutManager(context, 3));

        rlRoot.setOnClickListener(this::onRootClick);
    }

    /**
     * Before super.onShow() runs, each grid is reset to its last confirmed position. Changes made
     * without a successful sure, including clear, are replaced by the confirmed ones.
     */
    @Override
    protected void onShow() {
        deliveryAdapter.setSelectedPosition(deliveryIndex);
        couponAdapter.setSelectedPosition(couponIndex);
        featureAdapter.setSelectedPosition(featureIndex);
        super.onShow();
    }

    @OnClick({R.id.tv_clear, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                // Clearing leaves the panel open and the confirmed indices as they were, so
                // hasActiveFilter keeps its old answer until a later sure commits.
                deliveryAdapter.setSelectedPosition(-1);
                couponAdapter.setSelectedPosition(-1);
                featureAdapter.setSelectedPosition(-1);
                break;
            case R.id.tv_sure:
                // The panel is dismissed first, so it closes even when the network check below
                // then rejects the confirmation.
                dismiss();

                // Offline, nothing is committed and the listener is not called. The grids keep the
                // unconfirmed picks until onShow() resets them.
                if (!HttpUtils.isNetworkAvailable(context)) {
                    ToastUtils.show(R.string.网络异常);
                    return;
                }

                // The grid positions are committed only past the network check; the next onShow
                // restores these values.
                deliveryIndex = deliveryAdapter.getSelectedPosition();
                couponIndex = couponAdapter.getSelectedPosition();
                featureIndex = featureAdapter.getSelectedPosition();

                // The tab label takes the first non-empty selection in the order delivery, coupon,
                // feature, and otherwise the filter string. Example: with no delivery pick and
                // both a coupon and a feature picked, the coupon title is used.
                String tabName = context.getString(R.string.filter);
                if (!TextUtils.isEmpty(deliveryAdapter.getSelectedItem())) {
                    tabName = deliveryAdapter.getSelectedItem();
                } else if (!TextUtils.isEmpty(couponAdapter.getSelectedItem())) {
                    tabName = couponAdapter.getSelectedItem();
                } else if (!TextUtils.isEmpty(featureAdapter.getSelectedItem())) {
                    tabName = featureAdapter.getSelectedItem();
                }

                Map<String, Object> bundle = new HashMap<>();
                // An empty selection is reported as "无", so each of the three keys always has a
                // non-empty value.
                bundle.put("delivery", TextUtils.isEmpty(deliveryAdapter.getSelectedItem()) ? "无" : deliveryAdapter.getSelectedItem());
                bundle.put("coupon", TextUtils.isEmpty(couponAdapter.getSelectedItem()) ? "无" : couponAdapter.getSelectedItem());
                bundle.put("feature", TextUtils.isEmpty(featureAdapter.getSelectedItem()) ? "无" : featureAdapter.getSelectedItem());
                EventReporter.reportEventWithMap("popup_filter_click", bundle);

                if (listener != null) {
                    // The label and the event use getSelectedItem, while the listener receives
                    // getSelectedValue for each grid.
                    listener.onFilterSelected(tabName,
                            deliveryAdapter.getSelectedValue(),
                            couponAdapter.getSelectedValue(),
                            featureAdapter.getSelectedValue());
                }
                break;
        }
    }

    private void onRootClick(View view) {
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popwin_filter;
    }

    public boolean hasActiveFilter() {
        // This reflects the last successful sure, not what the grids show at the moment.
        return deliveryIndex != -1 || couponIndex != -1 || featureIndex != -1;
    }

    public void setFilterBizFeature(List<String> values) {
        // The feature adapter gets its values through setValues here and its titles through
        // setItems below; coupons and delivery are filled with the same pairing.
        featureAdapter.setValues(values);
    }

    public void setFilterBizFeatureTitle(List<String> bizFeatureTitleList) {
        featureAdapter.setItems(bizFeatureTitleList);
    }

    public void setFilterCoupons(List<String> values) {
        couponAdapter.setValues(values);
    }

    public void setFilterCouponsTitle(List<String> couponTitleList) {
        couponAdapter.setItems(couponTitleList);
    }

    public void setFilterDelivery(List<String> values) {
        deliveryAdapter.setValues(values);
    }

    public void setFilterDeliveryTitle(List<String> deliveryTitleList) {
        deliveryAdapter.setItems(deliveryTitleList);
    }

    public void setListener(WaiMaiShopFilterListener listener) {
        this.listener = listener;
    }

    public interface WaiMaiShopFilterListener {
        void onFilterSelected(String label, String delivery, String coupon, String feature);
    }
}
