/*
 * Lets the user pick one red envelope or one coupon from a list passed in the starting intent. The
 * chosen item goes back to the caller as an activity result. Which list is shown depends only on
 * whether the red-envelope list extra is present. The two factory methods put that extra, or the
 * coupon extra, into the intent. initData builds the matching adapter, marks the pre-selected id
 * and decides whether to offer a "don't use" option. Tapping an item finishes with RESULT_OK and
 * that item.
 */
package com.ralsatra.waimai.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.common.adapter.BaseRvAdapter;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.adapter.CouponsAdapter;
import com.ralsatra.waimai.adapter.RedEnvelopAdapter;
import com.ralsatra.waimai.model.CouponsBean;
import com.ralsatra.waimai.model.HongbaoBean;

import java.util.ArrayList;
import java.util.List;

public class RedEnvelopOrCouponsListActivity extends BaseActivity {
    /**
     * Request codes offered to callers; this class never reads them itself.
     */
    public static final int REQUEST_CODE_RED_ENVELOP = 18;
    public static final int REQUEST_CODE_COUPONS = 19;
    /**
     * Extra keys under which the chosen item comes back in the result intent.
     */
    public static final String RED_ENVELOP_KEY = "redEnvelop";
    public static final String COUPONS_KEY = "coupons";
    private static final String VIEW_MODE_KEY = "viewMode";
    private static final String RED_ENVELOP_LIST_KEY = "redEnvelops";
    /**
     * Has the same value as COUPONS_KEY, and initData reads the coupon list through COUPONS_KEY.
     * The two strings must therefore stay equal.
     */
    private static final String COUPON_LIST_KEY = "coupons";
    private static final String RED_ENVELOP_ID_KEY = "redEnvelopId";
    private static final String COUPON_ID_KEY = "couponsId";

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * The list is copied into an ArrayList so it can be stored as a Serializable extra, together
     * with the id of the coupon already in use.
     */
    public static Intent createCouponsIntent(Context context, List<CouponsBean> list, String usedId) {
        Intent intent = new Intent(context, RedEnvelopOrCouponsListActivity.class);
        intent.putExtra(COUPON_LIST_KEY, new ArrayList<>(list));
        intent.putExtra(COUPON_ID_KEY, usedId);
        return intent;
    }

    /**
     * Same as createCouponsIntent, but for red envelopes, with the id of the currently chosen
     * envelope.
     */
    public static Intent createRedEnvelopIntent(Context context, List<HongbaoBean> list, String selectedId) {
        Intent intent = new Intent(context, RedEnvelopOrCouponsListActivity.class);
        intent.putExtra(RED_ENVELOP_LIST_KEY, new ArrayList<>(list));
        intent.putExtra(RED_ENVELOP_ID_KEY, selectedId);
        return intent;
    }

    @Override
    protected void initView() {

    }

    /**
     * The position argument is not used; only the tapped envelope is returned.
     */
    private void finishWithRedEnvelop(int position, HongbaoBean redEnvelop) {
        Intent intent = new Intent();
        intent.putExtra(RED_ENVELOP_KEY, redEnvelop);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Returns the tapped coupon under COUPONS_KEY and closes the screen.
     */
    private void finishWithCoupon(int position, CouponsBean coupon) {
        Intent intent = new Intent();
        intent.putExtra(COUPONS_KEY, coupon);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_red_envelop_or_coupons_list);
        ButterKnife.bind(this);
        backIv.setOnClickListener(this::onBackClick);

        BaseRvAdapter adapter;
        Intent intent = getIntent();
        // The red-envelope list extra selects envelope mode. Any other intent is treated as coupon
        // mode.
        if (intent.hasExtra(RED_ENVELOP_LIST_KEY)) {
            String selectedId = intent.getStringExtra(RED_ENVELOP_ID_KEY);
            @SuppressWarnings("unchecked")
            ArrayList<HongbaoBean> list = (ArrayList<HongbaoBean>) intent.getSerializableExtra(RED_ENVELOP_LIST_KEY);
            // Becomes true if any entry has is_canuse "1". For flags ["0","1"] the option is
            // shown; for all "0", or an empty list, it is not.
            boolean showNoUseOption = false;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if ("1".equals(list.get(i).is_canuse)) {
                    showNoUseOption = true;
                    break;
                }
            }
            RedEnvelopAdapter redEnvelopAdapter = new RedEnvelopAdapter(this, true);
            // The pre-selected id is set before the items are added, so the adapter has it when
            // the rows are first drawn.
            redEnvelopAdapter.setSelectedId(selectedId);
            redEnvelopAdapter.addItems(list);
            redEnvelopAdapter.setShowNoUseOption(showNoUseOption);
            redEnvelopAdapter.setItemClickListener(this::finishWithRedEnvelop);
            adapter = redEnvelopAdapter;
            titleTv.setText(R.string.choose_red_envelope);
        } else {
            //代金券
            String selectedCouponId = intent.getStringExtra(COUPON_ID_KEY);
            @SuppressWarnings("unchecked")
            ArrayList<CouponsBean> list = (ArrayList<CouponsBean>) intent.getSerializableExtra(COUPONS_KEY);
            boolean showNoUseOption = false;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if ("1".equals(list.get(i).is_canuse)) {
                    showNoUseOption = true;
                    break;
                }
            }
            CouponsAdapter couponsAdapter = new CouponsAdapter(this, true);
            couponsAdapter.setSelectedCouponId(selectedCouponId);
            couponsAdapter.addItems(list);
            couponsAdapter.setShowNoUseOption(showNoUseOption);
            couponsAdapter.setItemClickListener(this::finishWithCoupon);
            adapter = couponsAdapter;
            titleTv.setText(R.string.choose_coupon);

        }
        // Whichever adapter was built above is shown in a vertical list.
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    private void onBackClick(View v) {
        // Backing out sets no result, so the caller sees the default result and no item.
        finish();
    }
}
