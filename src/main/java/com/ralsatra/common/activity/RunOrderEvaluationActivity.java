/*
 * Lets the user rate an errand order's courier. initView starts the rating at 5 stars and then
 * loads the order. That reply fills the courier's name, avatar and time and shows the form.
 * Submitting posts the stars as a whole number with the trimmed comment. Both replies come to
 * onResponse and are told apart by endpoint. A successful rating posts an EvaluationEvent carrying
 * the server's message, sets RESULT_OK and closes the screen. A failed request turns the screen
 * into the error view only while it is still loading, so a failed submit keeps the filled-in form.
 */
package com.ralsatra.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.classic.common.MultipleStatusView;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.widget.RatingBar;
import com.ralsatra.common.widget.RoundImageView;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.ApiEndpoints;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.SwipeBaseActivity;
import com.ralsatra.waimai.event.EvaluationEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import butterknife.ButterKnife;

/**
 * Rates the courier of an errand order: stars and a comment.
 * <p>
 * Loads client/paotui/order/detail {order_id}; reads data.staff {face, name} and data.pei_time
 * (or data.dateline). Sends client/paotui/order/comment {order_id, score (1-5), content}; on error
 * "0" it tells the order lists (EvaluationEvent) and closes with RESULT_OK.
 */
public class RunOrderEvaluationActivity extends SwipeBaseActivity implements HttpCallback2 {
    public static final String EXTRA_ORDER_ID = "order_id";

    RoundImageView rivEvaStaffHead;
    TextView tvStaffName;
    TextView tvStaffTime;
    TextView tvPeiScoring;
    RatingBar rbEvaStaff;
    EditText etEvaStaff;
    TextView submitBt;
    TextView tvTitle;
    Toolbar toolbar;
    MultipleStatusView statusview;

    /**
     * Read once from the intent in initView and used by both requests.
     */
    private String orderId;

    public static void start(Activity activity, String orderId) {
        Intent intent = new Intent(activity, RunOrderEvaluationActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_run_order_evaluation);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        tvTitle.setText(R.string.评价);
        toolbar.setNavigationOnClickListener(v -> finish());
        // The bar is made clickable so the user can change the stars. Both it and the label start
        // at 5 stars, the default rating.
        rbEvaStaff.setClickable(true);
        rbEvaStaff.setStarMark(5);
        showScore(5);
        // Keeps the score label in step with each star change.
        rbEvaStaff.setOnStarChangeListener(this::showScore);
        statusview.setOnRetryClickListener(v -> loadOrder());
        loadOrder();
    }

    private void showScore(float score) {
        // The float is cut down to a whole number, so 4.5 would show as 4.
        tvPeiScoring.setText(getString(R.string.evaluation_score, (int) score));
    }

    private void loadOrder() {
        statusview.showLoading();
        // The last argument is the callback, so this reply comes back to onResponse as the detail
        // endpoint.
        HttpUtils.postWithCallback(this, ApiEndpoints.PAOTUI_ORDER_DETAIL, params(), false, this);
    }

    private String params() {
        JSONObject params = new JSONObject();
        try {
            params.put("order_id", orderId);
        } catch (JSONException ignored) {
        }
        return params.toString();
    }

    public void onViewClicked(View view) {
        // Tapping the score label resets both the stars and the label to 5.
        if (view.getId() == R.id.tv_pei_scoring) {
            rbEvaStaff.setStarMark(5);
            showScore(5);
        } else if (view.getId() == R.id.submit_bt) {
            submit();
        }
    }

    private void submit() {
        // Drops repeated quick taps so the rating is not posted twice.
        if (CommonUtils.isFastClick()) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("order_id", orderId);
            // The same cut-down to a whole number as the label, so the server gets the score that
            // was shown.
            params.put("score", (int) rbEvaStaff.getStarMark());
            params.put("content", etEvaStaff.getText().toString().trim());
        } catch (JSONException ignored) {
        }
        HttpUtils.postWithCallback(this, ApiEndpoints.PAOTUI_ORDER_COMMENT, params.toString(), true, this);
    }

    @Override
    public void onResponse(String api, String json) {
        try {
            JSONObject reply = new JSONObject(json);
            // optString turns both a numeric 0 and the text "0" into "0", so either form of
            // success works.
            boolean ok = "0".equals(reply.optString("error"));
            if (ApiEndpoints.PAOTUI_ORDER_DETAIL.equals(api)) {
                if (!ok) {
                    statusview.showError();
                    return;
                }
                JSONObject data = reply.optJSONObject("data");
                JSONObject staff = data == null ? null : data.optJSONObject("staff");
                if (staff != null) {
                    tvStaffName.setText(staff.optString("name"));
                    CommonUtils.loadAvatar(this, staff.optString("face"), rivEvaStaffHead);
                }
                if (data != null) {
                    String time = data.optString("pei_time");
                    // The pick-up time is shown as the server sent it; only when it is empty is
                    // the order's dateline formatted instead.
                    tvStaffTime.setText(TextUtils.isEmpty(time) ? CommonUtils.formatDate(data.optString("dateline"), null) : time);
                }
                statusview.showContent();
            } else if (ApiEndpoints.PAOTUI_ORDER_COMMENT.equals(api)) {
                // The server's message is shown whether or not the rating was accepted.
                ToastUtils.showToast(reply.optString("message"));
                if (ok) {
                    // Order lists subscribed to EvaluationEvent can refresh. The screen then
                    // finishes with RESULT_OK for a caller that started it for a result.
                    EventBus.getDefault().post(new EvaluationEvent(reply.optString("message")));
                    setResult(RESULT_OK);
                    finish();
                }
            }
        } catch (JSONException e) {
            // A body that is not JSON gives a toast and the error view for either request.
            ToastUtils.showToast(R.string.数据解析异常);
            statusview.showError();
        }
    }

    @Override
    public void onFailed() {
        // Only a failed order load replaces the screen; a failed submit leaves the form so the
        // user can try again.
        if (statusview.getViewStatus() == MultipleStatusView.STATUS_LOADING) {
            statusview.showError();
        }
    }
}
