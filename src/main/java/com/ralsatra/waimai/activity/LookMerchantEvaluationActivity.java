/*
 * Shows an order rating that has already been written, in the same activity_merchant_evaluation
 * layout used for writing one. initView hides every input part of that layout, posts the
 * comment_id extra, and on success hands the answer to show, which fills the stars, texts, reply
 * and photo grid. The screen never edits or sends anything back.
 */
package com.ralsatra.waimai.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.widget.GridViewForScrollView;
import com.ralsatra.common.widget.RatingBar;
import com.ralsatra.common.widget.RoundImageView;
import com.ralsatra.core.common.BaseBean;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.waimai.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * My rating of an order, read-only, from client/waimai/order/comment_detail {comment_id}: stars,
 * text, photos and the shop's reply; the delivery part is hidden for pick-up orders ("peitype" 3).
 */
public class LookMerchantEvaluationActivity extends BaseActivity {
    TextView tvTitle, tvEvaShopName, tvEvaStaffTime, tvEvaIntegral, tvEvaPublish, mContentText, shop_reply;
    RoundImageView rivEvaShopLogo;
    RatingBar rbEvaShop, rbEvaStaff;
    EditText etEvaShop;
    RecyclerView rvEvaComm, rvPhoto;
    LinearLayout llEvaStaffTime, Staff, photoLayout;
    RelativeLayout bottom;
    GridViewForScrollView mPhontoGrildview;
    ImageView songdaImage;
    AppCompatCheckBox cbHideName;

    /** The answer of client/waimai/order/comment_detail. */
    public static class CommentDetail extends BaseBean {
        /**
         * Scores come as strings and are turned into star marks by CommonUtils.parseAmount. Photos
         * are image addresses that Glide loads.
         */
        public String shop_logo, shop_title, score, pei_score, pei_time, content, reply;
        public List<String> photos;
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_merchant_evaluation);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.查看评价);
        // The bottom bar, the text box, the anonymity box, the product list and the photo picker
        // all belong to the writing form, so they are hidden here.
        bottom.setVisibility(View.GONE);
        etEvaShop.setVisibility(View.GONE);
        cbHideName.setVisibility(View.GONE);
        rvEvaComm.setVisibility(View.GONE);
        rvPhoto.setVisibility(View.GONE);
        // Only the exact string "3" hides the delivery part. A missing or different peitype leaves
        // it visible.
        Staff.setVisibility("3".equals(getIntent().getStringExtra("peitype")) ? View.GONE : View.VISIBLE);
        try {
            JSONObject params = new JSONObject();
            params.put("comment_id", getIntent().getStringExtra("comment_id"));
            HttpUtils.postWithTypedCallback(this, "client/waimai/order/comment_detail", params.toString(), true,
                    new TypedHttpCallback<BaseResponse<CommentDetail>>() {
                        @Override
                        public void onSuccess(String api, BaseResponse<CommentDetail> result) {
                            // A reply without data leaves the views as the layout drew them.
                            if (result.getData() != null) {
                                show(result.getData());
                            }
                        }
                    });
        } catch (JSONException e) {
            // If the parameters can't be built, nothing is requested and the screen stays empty.
            e.printStackTrace();
        }
    }

    private void show(CommentDetail d) {
        tvEvaShopName.setText(d.shop_title);
        Glide.with(this).load(d.shop_logo).into(rivEvaShopLogo);
        rbEvaShop.setStarMark((float) CommonUtils.parseAmount(d.score));
        rbEvaStaff.setStarMark((float) CommonUtils.parseAmount(d.pei_score));
        tvEvaStaffTime.setText(d.pei_time);
        mContentText.setText(d.content);
        // A null or empty reply hides the reply line entirely.
        shop_reply.setVisibility(TextUtils.isEmpty(d.reply) ? View.GONE : View.VISIBLE);
        shop_reply.setText(d.reply);
        // The photo section appears only for a non-null, non-empty list.
        boolean hasPhotos = d.photos != null && !d.photos.isEmpty();
        photoLayout.setVisibility(hasPhotos ? View.VISIBLE : View.GONE);
        if (hasPhotos) {
            // Resource id 0 is passed because getView builds its own ImageView and never uses
            // ArrayAdapter's inflation.
            mPhontoGrildview.setAdapter(new ArrayAdapter<String>(this, 0, d.photos) {
                @Override
                public View getView(int position, View convertView, android.view.ViewGroup parent) {
                    // A recycled cell is reused when it is already an ImageView. Otherwise a new
                    // one is created and Glide loads the address into it.
                    ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
                    Glide.with(LookMerchantEvaluationActivity.this).load(getItem(position)).into(image);
                    return image;
                }
            });
        }
    }

    public void onClick(View v) {
    }
}
