/*
 * Shows a shop's details full screen, with the shop passed in by start as a serializable extra.
 * initData sets the layout, stretches the window and binds the views, and initView then relies on
 * those views to show the name, open state, rating, notice and one row per promotion. If the extra
 * is missing, the page closes at once, and onClick also just closes it.
 */
package com.ralsatra.waimai.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.ralsatra.common.model.ShopDetail;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.widget.RatingBar;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.databinding.ItemShopDetailYouhuiLayoutBinding;

import butterknife.ButterKnife;

/**
 * The shop header expanded over the page: name, open state, rating, promotions and the notice.
 */
public class ShopAnnouncementActivity extends SwipeBaseActivity {
    private static final String EXTRA_SHOP = "shop";

    TextView tvShopName;
    SuperTextView tvShopStatus;
    RatingBar rbService;
    LinearLayout allYouhui;
    TextView tvAnnouncment;
    ImageView ivClose;

    public static void start(Context context, ShopDetail shop) {
        Intent intent = new Intent(context, ShopAnnouncementActivity.class);
        intent.putExtra(EXTRA_SHOP, shop);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_shop_announcement);
        // Forces the window to full width and height, whatever size the theme would give it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        ShopDetail shop = (ShopDetail) getIntent().getSerializableExtra(EXTRA_SHOP);
        if (shop == null) {
            finish();
            return;
        }
        tvShopName.setText(shop.title);
        // The shop counts as open only when both flags are exactly "1". Any other value, null
        // included, shows the closed text; for example "1" and "0" gives the closed string.
        boolean open = "1".equals(shop.yysj_status) && "1".equals(shop.yy_status);
        // A null delivery time becomes an empty string, so the formatted text never reads "null".
        tvShopStatus.setText(open ? getString(R.string.营业时间m, shop.yy_peitime == null ? "" : shop.yy_peitime)
                : getString(R.string.已打烊));
        rbService.setStarMark((float) CommonUtils.toDouble(shop.avg_score));
        tvAnnouncment.setText(shop.notice);
        if (shop.huodong != null) {
            for (ShopDetail.HuodongEntity huodong : shop.huodong) {
                // Attaching to allYouhui during inflation appends each promotion row in list
                // order, with no separate addView.
                ItemShopDetailYouhuiLayoutBinding item = ItemShopDetailYouhuiLayoutBinding.inflate(getLayoutInflater(), allYouhui, true);
                item.tvYouhuiWord.setText(huodong.word);
                item.tvYouhuiTitle.setText(huodong.title);
            }
        }
    }

    public void onClick() {
        finish();
    }
}
