/*
 * Shows a full-screen drop-down filter popup with three independent three-column grids: delivery
 * options, coupons and business features. Each grid's adapter reports a tap to its own setter,
 * which stores the chosen value as a string, with "" meaning no choice. The Clear button resets
 * all three and reports the empty values while the popup stays open. The Sure button reports the
 * current values and closes the popup. Callers fill the grids through the set…Items and
 * set…Checked methods, and open or close the popup with toggle.
 */
package com.ralsatra.waimai.home.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsatra.waimai.R;
import com.ralsatra.waimai.home.adapter.RvFilterAdapter;

import java.util.List;

/**
 * des：筛选弹出窗
 */

public class FilterPopWin extends PopupWindow {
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
    private RvFilterAdapter deliveryAdapter;
    private RvFilterAdapter couponsAdapter;
    private RvFilterAdapter bizFeatureAdapter;
    /**
     * "" stands for no choice in a group and is passed to the listener unchanged.
     */
    private String selectedDelivery = "";
    private String selectedCoupon = "";
    private String selectedBizFeature = "";
    private FilterConfirmListener listener;

    public FilterPopWin(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popwin_filter, null);
        // Must run before initAdapter and the root listener, which dereference the bound fields.
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A transparent background for the popup window.
        setBackgroundDrawable(new ColorDrawable());
        initAdapter(context);
        rlRoot.setOnClickListener(view -> onRootClicked(view));
    }

    /**
     * Each adapter gets a three-column grid, and its listener writes only to the matching
     * selected-value field.
     */
    private void initAdapter(Context context) {
        deliveryAdapter = new RvFilterAdapter(context, false);
        couponsAdapter = new RvFilterAdapter(context, false);
        bizFeatureAdapter = new RvFilterAdapter(context, false);
        rvDelivery.setAdapter(deliveryAdapter);
        rvDelivery.setLayoutManager(new GridLayoutManager(context, 3));
        rvCoupons.setAdapter(couponsAdapter);
        rvCoupons.setLayoutManager(new GridLayoutManager(context, 3));
        rvBizFeature.setAdapter(bizFeatureAdapter);
        rvBizFeature.setLayoutManager(new GridLayoutManager(context, 3));
        deliveryAdapter.setListener((value, position) -> setSelectedDelivery(value, position));
        couponsAdapter.setListener((value, position) -> setSelectedCoupon(value, position));
        bizFeatureAdapter.setListener((value, position) -> setSelectedBizFeature(value, position));
    }

    /**
     * Both buttons share this handler and are told apart by view id.
     */
    @OnClick({R.id.tv_clear, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                selectedDelivery = "";
                selectedCoupon = "";
                selectedBizFeature = "";
                // -1 is the position handed to each adapter to clear its selection.
                deliveryAdapter.setSelectedPosition(-1);
                couponsAdapter.setSelectedPosition(-1);
                bizFeatureAdapter.setSelectedPosition(-1);
                // Clearing notifies the listener with three empty strings but does not dismiss, so
                // the user can keep choosing.
                if (null != listener) {
                    listener.onConfirm(selectedDelivery, selectedCoupon, selectedBizFeature);
                }
                break;
            case R.id.tv_sure:
                if (null != listener) {
                    listener.onConfirm(selectedDelivery, selectedCoupon, selectedBizFeature);
                }
                // Sure dismisses even when no listener is set.
                dismiss();
                break;
        }
    }

    public void toggle(View anchor) {
        if (isShowing()) {
            dismiss();
        } else {
            showAsDropDown(anchor);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Window height is the screen height minus the anchor's bottom edge; for example, 1920 -
        // 400 gives 1520px, from the anchor down to the screen bottom.
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
        setHeight(height);
        super.showAsDropDown(anchor);
    }

    /**
     * position is ignored; only the value is kept, so the last tap in a group wins. The coupon and
     * feature setters below work the same way.
     */
    private void setSelectedDelivery(String value, int position) {
        selectedDelivery = value;
    }

    private void setSelectedCoupon(String value, int position) {
        selectedCoupon = value;
    }

    private void setSelectedBizFeature(String value, int position) {
        selectedBizFeature = value;
    }

    private void onRootClicked(View view) {
        dismiss();
    }

    /**
     * The set…Items methods hand their lists to the adapter's setValues, and the set…Checked
     * methods hand theirs to setItems.
     */
    public void setBizFeatureItems(List<String> bizFeatureItems) {
        bizFeatureAdapter.setValues(bizFeatureItems);
    }

    public void setBizFeatureChecked(List<String> bizFeatureChecked) {
        bizFeatureAdapter.setItems(bizFeatureChecked);
    }

    public void setCouponsItems(List<String> couponsItems) {
        couponsAdapter.setValues(couponsItems);
    }

    public void setCouponsChecked(List<String> couponsChecked) {
        couponsAdapter.setItems(couponsChecked);
    }

    public void setDeliveryItems(List<String> deliveryItems) {
        deliveryAdapter.setValues(deliveryItems);
    }

    public void setDeliveryChecked(List<String> deliveryChecked) {
        deliveryAdapter.setItems(deliveryChecked);
    }

    public void setListener(FilterConfirmListener listener) {
        this.listener = listener;
    }

    public interface FilterConfirmListener {
        void onConfirm(String delivery, String coupon, String bizFeature);
    }
}
