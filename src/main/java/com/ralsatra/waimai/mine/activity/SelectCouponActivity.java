/*
 * Shows a shop's coupons and lets the user receive them, and works with a presenter through the
 * SelectCouponView callbacks. start opens the screen only for a non-empty shop id. initView
 * creates the presenter and loads the coupons, and the result comes back in showSelectableCoupons,
 * which fills the list or shows an empty or network-error view. Tapping receive asks the presenter
 * to receive the shop's coupons, and onCouponReceived(true) shows a success image dialog that
 * closes the activity after 2000 ms, on a tap, or on dismissal. The callbacks use the adapter and
 * button set in initData, so results must arrive after initData has run.
 */
package com.ralsatra.waimai.mine.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.BaseActivity;
import com.ralsatra.waimai.mine.adapter.SelectCouponAdapter;
import com.ralsatra.waimai.mine.bean.SelectCouponBean;
import com.ralsatra.waimai.mine.presenter.SelectCouponPresenter;
import com.ralsatra.waimai.mine.presenter.SelectCouponView;

import java.util.List;

/**
 * 店铺优惠券
 */
public class SelectCouponActivity extends BaseActivity implements SelectCouponView {

    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvReceiveCoupon)
    TextView tvReceiveCoupon;
    @BindView(R.id.rvCollect)
    RecyclerView rvCollect;
    /**
     * Created in initData with no data, it holds both the coupons and any empty or error view.
     */
    SelectCouponAdapter adapter;
    /**
     * Intent key written by start and read back in initView.
     */
    private static final String SHOP_ID_EXTRA = "shop_id";
    private String shopId;
    /**
     * The same Runnable instance is posted and later removed in onDestroy, and removeCallbacks
     * only matches that exact instance.
     */
    private Runnable dismissRunnable = () -> finishActivity();
    private ImageView couponSuccessView;
    /**
     * Built on the first successful receive and reused for later ones.
     */
    private AlertDialog successDialog;


    /**
     * The receive button is hidden because there is nothing to receive, and the view is inflated
     * against llRoot for layout params but not attached to it.
     */
    private void showEmptyView() {
        tvReceiveCoupon.setVisibility(View.GONE);
        View empty = getLayoutInflater().inflate(R.layout.custom_empty_view, llRoot, false);
        ImageView ivEmpty = empty.findViewById(R.id.ivEmpty);
        ivEmpty.setImageResource(R.mipmap.icon_empty_aixin);
        adapter.setEmptyView(empty);
        adapter.isUseEmpty(true);
    }

    private void showErrorView() {
        tvReceiveCoupon.setVisibility(View.GONE);
        View errorView = getLayoutInflater().inflate(R.layout.custom_error_view, llRoot, false);
        // The retry button reloads the coupons of the same shop.
        errorView.findViewById(R.id.error_retry_view).setOnClickListener(v -> onRetryClick(v));
        adapter.setEmptyView(errorView);
        adapter.isUseEmpty(true);
    }

    private void onRetryClick(View v) {
        // shopId is set only when the intent carried one, so without it retry does nothing.
        if (!TextUtils.isEmpty(shopId)) {
            presenter.loadCoupons(shopId);
        }
    }

    SelectCouponPresenter presenter;

    public static void start(Activity host, String shopId) {
        // A null or empty shop id opens no screen and gives no feedback.
        if (TextUtils.isEmpty(shopId)) {
            return;
        }
        Intent intent = new Intent(host, SelectCouponActivity.class);
        intent.putExtra(SHOP_ID_EXTRA, shopId);
        host.startActivity(intent);
    }

    @Override
    protected void initView() {
        presenter = new SelectCouponPresenter(this);
        Intent intent = getIntent();
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra(SHOP_ID_EXTRA))) {
            // The id is stored so the retry and receive actions can reuse it later.
            shopId = intent.getStringExtra(SHOP_ID_EXTRA);
            presenter.loadCoupons(intent.getStringExtra(SHOP_ID_EXTRA));
        }
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_select_coupon);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.shop_coupon_title);
        adapter = new SelectCouponAdapter(null);
        rvCollect.setLayoutManager(new LinearLayoutManager(this));
        rvCollect.setAdapter(adapter);
    }

    @Override
    public void showSelectableCoupons(List<SelectCouponBean.CouponBean> coupons) {
        // Null and empty lists are treated alike, and the network state decides the view: online
        // means the shop really has no coupons, so the empty view is shown, while offline shows
        // the error view with retry.
        if (coupons == null || coupons.isEmpty()) {
            if (HttpUtils.isNetworkAvailable(this)) {
                showEmptyView();
            } else {
                showErrorView();
            }
            return;
        }
        // The button is shown again because an earlier empty or error result may have hidden it.
        tvReceiveCoupon.setVisibility(View.VISIBLE);
        adapter.setNewData(coupons);
    }

    @OnClick({R.id.iv_back, R.id.tvReceiveCoupon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvReceiveCoupon:
                // Prevents a receive request when nothing is listed.
                if (adapter == null || adapter.getItemCount() == 0) {
                    ToastUtils.showToast(R.string.receive_coupon_empty_tip);
                    return;
                }
                if (!TextUtils.isEmpty(shopId)) {
                    // Only the shop id is sent, and no single coupon is picked here.
                    presenter.receiveCoupon(shopId);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (couponSuccessView != null) {
            // Removes the pending auto-close so it cannot call finish after the activity is
            // destroyed.
            couponSuccessView.removeCallbacks(dismissRunnable);
        }
        if (successDialog != null) {
            successDialog.dismiss();
        }
    }

    @Override
    public void onCouponReceived(boolean success) {
        // A failed receive shows nothing here.
        if (!success) {
            return;
        }
        // The dialog is built once, and later successes only show it again, so the 2000 ms
        // auto-close is scheduled only on the first build.
        if (successDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.updateDialogTheme);
            this.couponSuccessView = new ImageView(this);
            couponSuccessView.setImageResource(R.mipmap.icon_get_coupon_succ);
            builder.setView(couponSuccessView);
            couponSuccessView.setOnClickListener(v -> onSuccessViewClick(v));
            // Any dismissal, such as back or a touch outside, also closes the activity.
            builder.setOnDismissListener(dialog -> onDialogDismiss(dialog));
            // After 2000 ms dismissRunnable calls finish, unless a tap or dismissal has already
            // closed the screen.
            couponSuccessView.postDelayed(dismissRunnable, 2000);
            this.successDialog = builder.show();
        } else {
            successDialog.show();
        }
    }

    private void onSuccessViewClick(View view) {
        finish();
    }

    private void onDialogDismiss(DialogInterface dialog) {
        finish();
    }

    private void finishActivity() {
        finish();
    }
}
