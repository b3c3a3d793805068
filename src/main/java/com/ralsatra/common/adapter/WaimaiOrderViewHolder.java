/*
 * Fills one order row of a list with the shop logo, shop name, order time, product title, summed
 * price and status text, plus a bottom strip of action buttons built from the order's show_btn
 * flags. Every tap is reported through the inherited action listener as an action string plus the
 * order bean, and so is the end of a payment countdown; the hosting screen decides what each
 * string does. bind must run for each bean shown, because it rebuilds the strip and rewires every
 * listener for that bean.
 */
package com.ralsatra.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.ralsatra.common.model.CommonOrderItemBean;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.waimai.R;

import java.util.Date;
import java.util.HashMap;

import androidx.annotation.NonNull;

public class WaimaiOrderViewHolder extends AbsCommonOrderViewHolder {
    @BindView(R.id.iv_shop_head)
    ImageView ivShopHead;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.order_commodity)
    TextView orderCommodity;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.bottom_lay)
    LinearLayout Laybottom;
    @BindView(R.id.left1_tv)
    TextView mtvLeft1;
    @BindView(R.id.left2_tv)
    TextView mTvleft2;
    @BindView(R.id.all_rlay)
    LinearLayout all;
    @BindView(R.id.shop_lay)
    LinearLayout shopLay;
    @BindView(R.id.laytime)
    LinearLayout laytime;
    @BindView(R.id.countdown)
    CountdownView time;
    @BindView(R.id.layshop)
    LinearLayout shoplayout;

    private Context context;
    private LayoutInflater inflater;

    public WaimaiOrderViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Inflates the button without attaching it, then adds it itself so the parent's layout params
     * still apply. The action string is stored as the tag and passed to the listener on click, and
     * the view is returned so callers can restyle it.
     */
    private View createButton(ViewGroup parent, @StringRes int textRes, String action, CommonOrderItemBean bean) {
        TextView button = (TextView) inflater.inflate(R.layout.item_btn_layout, parent, false);
        button.setText(textRes);
        button.setTag(action);
        button.setOnClickListener(v -> onActionClick(action, bean, v));
        parent.addView(button);
        return button;
    }

    /**
     * Adds a pay button with a countdown of the time left to pay. When the parsed minute count is
     * zero or less, the countdown is hidden and only the pay tap remains.
     */
    private void addCountdownButton(LinearLayout bottom, String action, String waitPayTime, String dateLine, CommonOrderItemBean bean) {
        View button = inflater.inflate(R.layout.item_btn_time_layout, bottom, false);
        button.setOnClickListener(v -> onPayClick(bean, v));

        CountdownView countdownView = button.findViewById(R.id.countdown);
        int minute = CommonUtils.parseCountdownMinutes(waitPayTime);
        if (minute > 0) {
            countdownView.setVisibility(View.VISIBLE);

            // remaining pay time: allowed minutes minus the time elapsed since the order was placed
            long payWindowMs = minute * 60 * 1000;
            long nowTime = new Date().getTime();
            // dateLine is in seconds, hence the ×1000. Example: 15 minutes gives 900000 ms, and an
            // order placed 5 minutes ago leaves 900000 − 300000 = 600000 ms.
            long placedAtMs = Long.parseLong(dateLine) * 1000;
            long remainingMs = payWindowMs - (nowTime - placedAtMs);

            countdownView.start(remainingMs);
            button.setTag(action);
            // When the countdown reaches zero, onCountdownEnd hides this button and reports the
            // action given for it.
            countdownView.setOnCountdownEndListener(cv -> onCountdownEnd(button, action, bean, cv));
        } else {
            countdownView.setVisibility(View.GONE);
        }

        bottom.addView(button);
    }

    /**
     * A null or empty show_btn hides the strip. A closed merchant gets a single borderless notice
     * and nothing else. Otherwise each flag set to "1" adds its button, in the order of the checks
     * below rather than the map's order.
     */
    private void refreshButtons(LinearLayout bottom, CommonOrderItemBean bean) {
        HashMap<String, String> show_btn = bean.show_btn;
        boolean isEmpty = show_btn == null || show_btn.size() == 0;
        bottom.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        // Needed because the holder is reused across rows; without it, buttons from earlier binds
        // would pile up.
        bottom.removeAllViews();

        if (isEmpty) {
            return;
        }

        if (bean.isMerchantClosed()) {
            View closeTime = createButton(bottom, R.string.merchant_closed, "waimai_closed", bean);
            closeTime.setPadding(0, 0, 0, 0);
            closeTime.setBackground(null);
            return;
        }

        if (show_btn.containsKey("admin") && isActive(show_btn.get("admin"))) {
            createButton(bottom, R.string.申请客服介入, "waimai_kefu", bean);
        }
        if (show_btn.containsKey("see") && isActive(show_btn.get("see"))) {
            createButton(bottom, R.string.查看评价, "waimai_lookevaluate", bean);
        }
        if (show_btn.containsKey("confirm") && isActive(show_btn.get("confirm"))) {
            // A pei_type of "3" swaps the delivery confirmation label for the self-pickup one.
            createButton(bottom, "3".equals(bean.pei_type) ? R.string.确认自提 : R.string.确认送达, "waimai_confirm", bean);
        }
        if (show_btn.containsKey("comment") && isActive(show_btn.get("comment"))) {
            createButton(bottom, R.string.去评论, "waimai_toevaluate", bean);
        }
        if (show_btn.containsKey("payback") && isActive(show_btn.get("payback"))) {
            createButton(bottom, R.string.申请退款, "waimai_refundorder", bean);
        }
        if (show_btn.containsKey("cui") && isActive(show_btn.get("cui"))) {
            createButton(bottom, R.string.催单, "waimai_reminder", bean);
        }
        if (show_btn.containsKey("again") && isActive(show_btn.get("again"))) {
            createButton(bottom, R.string.再来一单, "waimai_again", bean);
        }
        if (show_btn.containsKey("canel") && isActive(show_btn.get("canel"))) {
            createButton(bottom, R.string.取消订单, "waimai_CancleOrder", bean);
        }
        if (show_btn.containsKey("endtime") && isActive(show_btn.get("endtime"))) {
            // The "endtime" flag adds the timed pay button, using pay_ltime as the allowed minutes
            // and the order's dateline as the start time.
            addCountdownButton(bottom, "waimai_CancleOrder2", bean.pay_ltime, bean.getDateline(), bean);
        }
        if (show_btn.containsKey("refund_detail") && isActive(show_btn.get("refund_detail"))) {
            createButton(bottom, R.string.退款进度, "waimai_refund_detail", bean);
        }
    }

    /**
     * The button is hidden before notifying, so it disappears even when no listener is set.
     */
    private void onCountdownEnd(View button, String action, CommonOrderItemBean bean, CountdownView cv) {
        button.setVisibility(View.GONE);
        if (getActionListener() != null) {
            getActionListener().invoke(action, bean);
        }
    }

    private void onActionClick(String action, CommonOrderItemBean bean, View v) {
        if (getActionListener() != null) {
            getActionListener().invoke(action, bean);
        }
    }

    /**
     * Pay taps are reported as "waimai_topay"; a tap is dropped when CommonUtils.isFastClick()
     * reports true.
     */
    private void onPayClick(CommonOrderItemBean bean, View v) {
        if (CommonUtils.isFastClick()) {
            return;
        }

        if (getActionListener() != null) {
            getActionListener().invoke("waimai_topay", bean);
        }
    }

    private void onShopHeadClick(CommonOrderItemBean bean, View v) {
        if (getActionListener() != null) {
            getActionListener().invoke("waimai_goShop", bean);
        }
    }

    private void onShopLayClick(CommonOrderItemBean bean, View v) {
        if (getActionListener() != null) {
            getActionListener().invoke("waimai_goShop", bean);
        }
    }

    /**
     * Only the exact string "1" enables a button; null or any other value leaves it out.
     */
    private boolean isActive(String attr) {
        return "1".equals(attr);
    }

    /**
     * The dateline must parse as a long, or parseLong throws. The shown price is the sum of the
     * parsed amount and money values.
     */
    @Override
    public void bind(@NonNull CommonOrderItemBean bean) {
        // The empty-string prefix makes the logo a String, so a null logo becomes the text "null"
        // rather than null.
        CommonUtils.loadImage("" + bean.getShop_logo(), ivShopHead, R.mipmap.app_picture_defalut_1_1);
        tvShopName.setText(bean.getShop_title());
        tvOrderTime.setText(CommonUtils.formatDate(Long.parseLong(bean.getDateline()), null));
        orderCommodity.setText(bean.product_title);
        tvOrderPrice.setText(PriceFormatter.getInstance().formatPrice((CommonUtils.parsePrice(bean.amount) + CommonUtils.parsePrice(bean.money))));
        tvOrderStatus.setText(bean.getMsg());

        refreshButtons(Laybottom, bean);

        // Listeners are set again on each bind so they capture the bean now shown, not one from an
        // earlier row.
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActionListener() != null) {
                    getActionListener().invoke("waimai_all", bean);
                }
            }
        });
        ivShopHead.setOnClickListener(v -> onShopHeadClick(bean, v));
        shopLay.setOnClickListener(v -> onShopLayClick(bean, v));
    }
}
