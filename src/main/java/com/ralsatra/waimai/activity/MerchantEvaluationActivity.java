/*
 * Lets the user rate a finished order passed in the "model" extra. initData reads the order and
 * initView fills the shop header, presets both star bars from the order's default scores, and sets
 * up a four-column photo grid whose add action is pickPhotos. peiTime and the photo adapter's
 * image list are filled by user actions and later read by publish. publish needs non-empty text.
 * With no photos it posts at once; otherwise it fetches an OSS token, uploads the files and posts
 * with the uploaded names. A successful post shows the server message, broadcasts an
 * EvaluationEvent, returns RESULT_OK and closes.
 */
package com.ralsatra.waimai.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ralsatra.common.model.ProductModle;
import com.ralsatra.common.model.TimeModel;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PictureImageLoader;
import com.ralsatra.common.widget.RatingBar;
import com.ralsatra.common.widget.RoundImageView;
import com.ralsatra.core.common.BaseBean;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.alioss.AliOSSUtils;
import com.ralsatra.core.utils.alioss.OSSTokenBean;
import com.ralsatra.core.utils.alioss.UploadCallback;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.shequ.adapter.ImageAddAdapter;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.event.EvaluationEvent;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Rates a finished order: stars and text for the shop, stars and the arrival time for the
 * delivery (not for pick-up orders, pei_type "3"), up to three photos from the picker, optionally
 * anonymous; "publish" uploads the photos (client/app/ossToken, then OSS) and posts
 * client/waimai/order/comment with their names.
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
    /**
     * Empty until a time is chosen in pickTime, and sent as the empty string if none is picked.
     */
    private String peiTime = "";
    /**
     * Holds the local paths of chosen photos. publish uploads them, and pickPhotos merges new
     * picks into them.
     */
    private ImageAddAdapter photos;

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
        // Both bars are made tappable so the preset scores can be changed before publishing.
        rbEvaShop.setClickable(true);
        rbEvaStaff.setClickable(true);
        rbEvaShop.setStarMark((float) CommonUtils.parseAmount(order.default_shop_score));
        rbEvaStaff.setStarMark((float) CommonUtils.parseAmount(order.default_peisong_score));
        Staff.setVisibility("3".equals(order.pei_type) ? View.GONE : View.VISIBLE);
        tvEvaIntegral.setText(order.jifen_total);
        // The adapter receives pickPhotos as its add action.
        photos = new ImageAddAdapter(this, 4, this::pickPhotos);
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        rvPhoto.setAdapter(photos);
    }

    private void pickPhotos() {
        // The picker allows at most three images in one selection. The total is capped again in
        // onResult.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(3)
                .setImageEngine(PictureImageLoader.getInstance())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // New picks are merged into the existing list, skipping duplicate paths
                        // and stopping at three. For example, with two photos already chosen and
                        // three new ones picked, only the first new distinct path is added.
                        List<String> files = photos.getImages() == null ? new ArrayList<>() : photos.getImages();
                        for (LocalMedia media : result) {
                            if (files.size() < 3 && !files.contains(media.getAvailablePath())) files.add(media.getAvailablePath());
                        }
                        photos.setImages(files);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public void onClick(View v) {
        // A tap on the arrival-time row opens the chooser. A tap on publish starts sending.
        if (v.getId() == R.id.ll_eva_staff_time) {
            pickTime();
        } else if (v.getId() == R.id.tv_eva_publish) {
            publish();
        }
    }

    private void pickTime() {
        // With no time options from the order, the tap does nothing.
        if (order.time == null || order.time.isEmpty()) {
            return;
        }
        String[] labels = new String[order.time.size()];
        for (int i = 0; i < labels.length; i++) {
            // Each label is date, space, minute. The chosen label itself becomes the pei_time that
            // is sent.
            labels[i] = order.time.get(i).getDate() + " " + order.time.get(i).getMinute();
        }
        new AlertDialog.Builder(this).setItems(labels, (dialog, which) -> {
            peiTime = labels[which];
            tvEvaStaffTime.setText(peiTime);
        }).show();
    }

    private void publish() {
        String content = etEvaShop.getText().toString().trim();
        // Text is required. Without it a toast appears and nothing is uploaded or posted.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(R.string.reason_necessary);
            return;
        }
        // Without photos the token request and upload are skipped and "photos" is sent empty.
        if (photos.getImages() == null || photos.getImages().isEmpty()) {
            postComment(content, "");
            return;
        }
        HttpUtils.postWithTypedCallback(this, "client/app/ossToken", "", true,
                new TypedHttpCallback<BaseResponse<OSSTokenBean>>() {
                    @Override
                    public void onSuccess(String api, BaseResponse<OSSTokenBean> result) {
                        // If no token comes back, publishing stops quietly and no comment is
                        // posted.
                        if (result.getData() == null) return;
                        // The upload gets its own copy of the current paths.
                        result.getData().setUploadFilePath(new ArrayList<>(photos.getImages()));
                        AliOSSUtils.getInstance().upload(result.getData(), new UploadCallback() {
                            @Override
                            public void onUploadSuccess(String... names) {
                                // The comment is posted only after the upload succeeds, with the
                                // names joined by commas, for example "a.jpg,b.jpg".
                                postComment(content, TextUtils.join(",", names));
                            }

                            @Override
                            public void onUploadError(String errorCode, String errorMessage) {
                                // On an upload error the comment is not posted. The user sees a
                                // toast and can publish again.
                                ToastUtils.showToast(R.string.oss_illegal_error);
                            }

                            @Override
                            public void onFinish() {
                            }

                            @Override
                            public void onStart() {
                            }
                        });
                    }
                });
    }

    private void postComment(String content, String photoNames) {
        try {
            JSONObject params = new JSONObject();
            params.put("order_id", order.order_id);
            // The star marks are truncated to whole numbers, so 4.5 stars is sent as 4.
            params.put("score", (int) rbEvaShop.getStarMark());
            params.put("pei_score", (int) rbEvaStaff.getStarMark());
            params.put("pei_time", peiTime);
            params.put("content", content);
            // The anonymity box is sent as 1 when checked and 0 otherwise.
            params.put("is_anonymous", cbHideName.isChecked() ? 1 : 0);
            params.put("photos", photoNames);
            HttpUtils.postWithTypedCallback(this, "client/waimai/order/comment", params.toString(), true,
                    new TypedHttpCallback<BaseResponse<Object>>() {
                        @Override
                        public void onSuccess(String api, BaseResponse<Object> result) {
                            ToastUtils.showToast(result.message);
                            // The event carries the server message to EventBus subscribers before
                            // the screen returns RESULT_OK and closes.
                            EventBus.getDefault().post(new EvaluationEvent(result.message));
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
        } catch (JSONException e) {
            // If the parameters can't be built, nothing is posted and the screen stays open.
            e.printStackTrace();
        }
    }
}
