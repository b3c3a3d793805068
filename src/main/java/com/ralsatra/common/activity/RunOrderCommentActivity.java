/*
 * Shows a finished errand order's rating. initView wires the toolbar and the retry button, then
 * calls load. load puts the status view into loading and posts the order id. The reply comes back
 * to onResponse, which fills the courier's name, avatar, date, stars and comment and shows the
 * content. A bad reply or a failed request shows the error view instead, and its retry button
 * calls load again.
 */
package com.ralsatra.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.classic.common.MultipleStatusView;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.widget.RatingBar;
import com.ralsatra.common.widget.RoundImageView;
import com.ralsatra.core.utils.http.ApiEndpoints;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.SwipeBaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.ButterKnife;

/**
 * Shows the user's rating of an errand order's courier.
 * <p>
 * Loads client/paotui/order/common_detail {order_id} (extra "order_id"); reads data.staff
 * {face, name}, data.dateline, data.score and data.content.
 */
public class RunOrderCommentActivity extends SwipeBaseActivity implements HttpCallback2 {
    public static final String EXTRA_ORDER_ID = "order_id";

    TextView tvTitle;
    Toolbar toolbar;
    RoundImageView rivEvaStaffHead;
    TextView tvStaffName;
    TextView tvStaffTime;
    RatingBar rbEvaStaff;
    TextView tvComment;
    LinearLayout contentView;
    MultipleStatusView statusview;

    public static void start(Activity activity, String orderId) {
        Intent intent = new Intent(activity, RunOrderCommentActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_run_order_comment);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.查看评价);
        toolbar.setNavigationOnClickListener(v -> finish());
        statusview.setOnRetryClickListener(v -> load());
        load();
    }

    /**
     * Runs on the first start and on each retry, always switching back to the loading view first.
     */
    private void load() {
        statusview.showLoading();
        JSONObject params = new JSONObject();
        try {
            // put only throws for invalid keys or numbers, so the exception is not expected here.
            params.put("order_id", getIntent().getStringExtra(EXTRA_ORDER_ID));
        } catch (JSONException ignored) {
        }
        HttpUtils.postWithCallback(this, ApiEndpoints.PAOTUI_ORDER_COMMENT_DETAIL, params.toString(), false, this);
    }

    @Override
    public void onResponse(String api, String json) {
        try {
            // A body that is not JSON falls into the catch and shows the error view.
            JSONObject reply = new JSONObject(json);
            JSONObject data = reply.optJSONObject("data");
            // optString turns both a numeric 0 and the text "0" into "0"; anything else, or no
            // data, counts as a failure.
            if (!"0".equals(reply.optString("error")) || data == null) {
                statusview.showError();
                return;
            }
            JSONObject staff = data.optJSONObject("staff");
            // Without a staff object the name and avatar keep what the layout shows.
            if (staff != null) {
                tvStaffName.setText(staff.optString("name"));
                CommonUtils.loadAvatar(this, staff.optString("face"), rivEvaStaffHead);
            }
            tvStaffTime.setText(CommonUtils.formatDate(data.optString("dateline"), null));
            // The score is parsed from its text form, so a number or a numeric string both work.
            rbEvaStaff.setStarMark(CommonUtils.parseFloat(data.optString("score")));
            tvComment.setText(data.optString("content"));
            statusview.showContent();
        } catch (JSONException e) {
            statusview.showError();
        }
    }

    @Override
    public void onFailed() {
        statusview.showError();
    }
}
