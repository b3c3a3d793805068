/*
 * Binds the deliver for me form and hands its views to the shared errand base, which does the
 * quoting, time and tip picking and ordering. initView first fills the base's view fields, then
 * applies the addresses, kind and weight from the intent, so the base can show them at once. After
 * that it calls startForm and quote. Taps go through onViewClicked, which sends groups of view ids
 * to the base's pickers, breakdown and submit. The value's raw figure is kept as the price view's
 * tag, and putForm sends that rather than the shown text.
 */
package com.ralsatra.common.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.waimai.R;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.ButterKnife;

/**
 * Deliver for me: an errand that takes something (kind, weight, value) from one address to
 * another. Opened with an earlier order, the form starts filled from it (order again).
 * Order fields besides the shared ones: cate_title, weight, price.
 */
public class RunHelpDeloveryActivity extends RunHelpBaseActivity {
    /**
     * Extra keys read in initView; the addresses are json text, parsed by the base's parse, which
     * turns empty or malformed text into null.
     */
    private static final String EXTRA_FA_ADDR = "fa_addr";
    private static final String EXTRA_SHOU_ADDR = "shou_addr";
    private static final String EXTRA_CATE = "cate_title";
    private static final String EXTRA_WEIGHT = "weight";

    /**
     * Fields filled by ButterKnife.bind in initData; initView assumes they are set.
     */
    ImageView backIv;
    TextView titleTv;
    TextView tvCate;
    TextView tvWeight;
    TextView tvPrice;
    TextView tvFaAddr;
    TextView tvFaAddrList;
    TextView tvShouAddr;
    TextView tvShouAddrList;
    TextView tvGetTime;
    LinearLayout llTime;
    ImageView ivInfo;
    TextView tvRunPrice;
    LinearLayout llRunPrice;
    TextView tvXiaofei;
    LinearLayout llShangci;
    TextView tvHongbao;
    LinearLayout llHongbao;
    CheckBox cbAgreeProtocol;
    TextView tvGoodsPrice;
    TextView tvXiadan;

    /**
     * @param faAddr   pick-up address as json, or null
     * @param shouAddr destination address as json, or null
     * @param again    fill the form from the order orderId
     */
    public static Intent newIntent(Context context, String faAddr, String shouAddr, String cateTitle, String weight,
                                   boolean again, String orderId) {
        Intent intent = new Intent(context, RunHelpDeloveryActivity.class);
        intent.putExtra(EXTRA_FA_ADDR, faAddr);
        intent.putExtra(EXTRA_SHOU_ADDR, shouAddr);
        intent.putExtra(EXTRA_CATE, cateTitle);
        intent.putExtra(EXTRA_WEIGHT, weight);
        intent.putExtra(EXTRA_AGAIN, again);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        return intent;
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_run_help_delovery);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        titleTv.setText(R.string.帮我送);
        // These must be set before setFaAddr and setShouAddr below, since the base only shows an
        // address when its view is not null.
        faAddrView = tvFaAddr;
        shouAddrView = tvShouAddr;
        timeView = tvGetTime;
        runPriceView = tvRunPrice;
        tipView = tvXiaofei;
        totalView = tvGoodsPrice;
        agreeView = cbAgreeProtocol;
        // An empty or missing address extra gives null, and the address stays unchosen until the
        // user picks one.
        Intent intent = getIntent();
        setFaAddr(parse(intent.getStringExtra(EXTRA_FA_ADDR)));
        setShouAddr(parse(intent.getStringExtra(EXTRA_SHOU_ADDR)));
        setText(tvCate, intent.getStringExtra(EXTRA_CATE));
        setText(tvWeight, intent.getStringExtra(EXTRA_WEIGHT));
        // startForm may load an earlier order, whose reply overwrites these starting values.
        startForm();
        quote();
    }

    /**
     * Empty text leaves the layout's text as it is, so a missing value does not blank the view.
     */
    private static void setText(TextView view, String text) {
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
        }
    }

    /**
     * Several views in the same row go to the same action, so a tap on either the row or its text
     * opens the same picker.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back_iv) {
            finish();
        } else if (id == R.id.ll_fa_addr || id == R.id.tv_fa_addr || id == R.id.tv_fa_addr_list) {
            pickFaAddr();
        } else if (id == R.id.ll_shou_addr || id == R.id.tv_shou_addr || id == R.id.tv_shou_addr_list) {
            pickShouAddr();
        } else if (id == R.id.ll_time || id == R.id.tv_get_time) {
            pickTime();
        } else if (id == R.id.ll_shangci || id == R.id.tv_xiaofei) {
            pickTip();
        } else if (id == R.id.iv_info || id == R.id.ll_run_price || id == R.id.tv_run_price || id == R.id.tv_goods_price) {
            showPriceInfo();
        } else if (id == R.id.tv_xiadan) {
            submit();
        }
    }

    @Override
    protected String from() {
        return "song";
    }

    @Override
    protected void fillForm(JSONObject order) {
        setText(tvCate, order.optString("cate_title"));
        setText(tvWeight, order.optString("weight"));
        // optString gives "" when the order has no price, and then the currency text is not shown.
        String price = order.optString("price");
        if (!TextUtils.isEmpty(price)) {
            tvPrice.setText(CommonConstants.currencySymbol + price);
        }
        // The raw price is kept in the tag for putForm, even when empty, so the shown currency
        // symbol never reaches the order.
        tvPrice.setTag(price);
    }

    @Override
    protected boolean putForm(JSONObject order) throws JSONException {
        order.put("cate_title", tvCate.getText().toString());
        order.put("weight", tvWeight.getText().toString());
        // A null tag means fillForm never ran, so the price is sent as an empty string.
        order.put("price", tvPrice.getTag() == null ? "" : tvPrice.getTag().toString());
        return true;
    }
}
