package com.ralsatra.common.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.databinding.ActivityRunHelpBuyBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Buy for me: an errand where the courier buys what the user describes, at the given place or
 * nearby, and brings it to the user's address. Opened with an earlier order, the form starts
 * filled from it (order again). Order fields besides the shared ones: intro (what to buy) and
 * price (the expected cost of the goods, paid with the fee).
 */
public class RunHelpBuyActivity extends RunHelpBaseActivity {
    private static final String EXTRA_SHOU_ADDR = "shou_addr";
    private static final String EXTRA_INTRO = "intro";

    private ActivityRunHelpBuyBinding binding;

    /**
     * @param shouAddr destination address as json, or null
     * @param intro    what to buy, or null
     * @param again    fill the form from the order orderId
     */
    public static Intent newIntent(Context context, String shouAddr, String intro, boolean again, String orderId) {
        Intent intent = new Intent(context, RunHelpBuyActivity.class);
        intent.putExtra(EXTRA_SHOU_ADDR, shouAddr);
        intent.putExtra(EXTRA_INTRO, intro);
        intent.putExtra(EXTRA_AGAIN, again);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        return intent;
    }

    @Override
    protected void initData() {
        binding = ActivityRunHelpBuyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        faAddrView = binding.tvGouAddr;
        shouAddrView = binding.tvShouAddr;
        timeView = binding.tvGetTime;
        runPriceView = binding.tvRunPrice;
        tipView = binding.tvXiaofei;
        totalView = binding.tvGoodsPrice;
        agreeView = binding.cbAgreeProtocol;
        binding.runHelpBuyGuessMoneyCodeTv.setText(CommonConstants.currencySymbol);
        binding.llAddrGou.setOnClickListener(v -> pickFaAddr());
        binding.llShou.setOnClickListener(v -> pickShouAddr());
        binding.tvShouAddrList.setOnClickListener(v -> pickShouAddr());
        binding.llTime.setOnClickListener(v -> pickTime());
        binding.llXiaofei.setOnClickListener(v -> pickTip());
        binding.ivInfo.setOnClickListener(v -> showPriceInfo());
        binding.tvXiadan.setOnClickListener(v -> submit());
        binding.etYugufeiyong.setOnFocusChangeListener((v, hasFocus) -> updateTotal());
        String intro = getIntent().getStringExtra(EXTRA_INTRO);
        if (!TextUtils.isEmpty(intro)) {
            binding.etContent.setText(intro);
        }
        setShouAddr(parse(getIntent().getStringExtra(EXTRA_SHOU_ADDR)));
        startForm();
        quote();
    }

    @Override
    protected String from() {
        return "mai";
    }

    @Override
    protected boolean faAddrRequired() {
        return false;
    }

    @Override
    protected double extraAmount() {
        return binding == null ? 0 : CommonUtils.parseDouble(binding.etYugufeiyong.getText().toString());
    }

    @Override
    protected void fillForm(JSONObject order) {
        binding.etContent.setText(order.optString("intro"));
        binding.etYugufeiyong.setText(order.optString("price"));
        updateTotal();
    }

    @Override
    protected boolean putForm(JSONObject order) throws JSONException {
        String intro = binding.etContent.getText().toString().trim();
        if (intro.isEmpty()) {
            ToastUtils.showToast(R.string.请输入描述);
            return false;
        }
        order.put("intro", intro);
        order.put("price", binding.etYugufeiyong.getText().toString().trim());
        return true;
    }
}
