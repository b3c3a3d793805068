package com.ralsatra.waimai.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralsatra.common.model.ProductModle;
import com.ralsatra.common.model.TimeModel;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.widget.RatingBar;
import com.ralsatra.common.widget.RoundImageView;
import com.ralsatra.core.common.BaseBean;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.waimai.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Rates a finished order: stars and text for the shop, stars and the arrival time for the
 * delivery (not for pick-up orders, pei_type "3"), optionally anonymous; "publish" posts
 * client/waimai/order/comment.
 */
public class MerchantEvaluationActivity extends BaseActivity {
    TextView tvTitle, tvEvaShopName, shopReply, tvEvaStaffTime, tvEvaIntegral, tvEvaPublish;
    RoundImageView rivEvaShopLogo;
    RatingBar rbEvaShop, rbEvaStaff;
    EditText etEvaShop;
    RecyclerView rvEvaComm, rvPhoto;
    LinearLayout llEvaStaffTime, Staff, photoLayout;
    RelativeLayout bottom;
    AppCompatCheckBox cbHideName;

    /** The order being rated, passed under "model". */
    public static class OrderInfoBean extends BaseBean {
        public String shop_logo;
        public String shop_title;
        public ArrayList<ProductModle> products;
        public ArrayList<TimeModel> time;
        public String order_id;
        public String spend_number;
        public String jifen_total;
        public String pei_type;
        public String default_peisong_score;
        public String default_shop_score;
    }

    private OrderInfoBean order;
    private String peiTime = "";

    @Override
    protected void initData() {
        setContentView(R.layout.activity_merchant_evaluation);
        ButterKnife.bind(this);
        order = (OrderInfoBean) getIntent().getSerializableExtra("model");
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.评价);
        shopReply.setVisibility(View.GONE);
        rvEvaComm.setVisibility(View.GONE);
        photoLayout.setVisibility(View.GONE);
        tvEvaShopName.setText(order.shop_title);
        Glide.with(this).load(order.shop_logo).into(rivEvaShopLogo);
        rbEvaShop.setStarMark((float) CommonUtils.parseAmount(order.default_shop_score));
        rbEvaStaff.setStarMark((float) CommonUtils.parseAmount(order.default_peisong_score));
        Staff.setVisibility("3".equals(order.pei_type) ? View.GONE : View.VISIBLE);
        tvEvaIntegral.setText(order.jifen_total);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.ll_eva_staff_time) {
            pickTime();
        } else if (v.getId() == R.id.tv_eva_publish) {
            publish();
        }
    }

    private void pickTime() {
        if (order.time == null || order.time.isEmpty()) {
            return;
        }
        String[] labels = new String[order.time.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = order.time.get(i).getDate() + " " + order.time.get(i).getMinute();
        }
        new AlertDialog.Builder(this).setItems(labels, (dialog, which) -> {
            peiTime = labels[which];
            tvEvaStaffTime.setText(peiTime);
        }).show();
    }

    private void publish() {
        String content = etEvaShop.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(R.string.reason_necessary);
            return;
        }
        try {
            JSONObject params = new JSONObject();
            params.put("order_id", order.order_id);
            params.put("score", (int) rbEvaShop.getStarMark());
            params.put("pei_score", (int) rbEvaStaff.getStarMark());
            params.put("pei_time", peiTime);
            params.put("content", content);
            params.put("is_anonymous", cbHideName.isChecked() ? 1 : 0);
            HttpUtils.postWithTypedCallback(this, "client/waimai/order/comment", params.toString(), true,
                    new TypedHttpCallback<BaseResponse<Object>>() {
                        @Override
                        public void onSuccess(String api, BaseResponse<Object> result) {
                            ToastUtils.showToast(result.message);
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
