/*
 * Shows PLATFORMS as a one-row grid in a bottom sheet. A tap calls share with that row's label
 * resource id, which also serves as the platform key. share reads the ShareItem given to
 * setShareItem and sends WhatsApp and Telegram through intent helpers. The two WeChat targets go
 * through the Umeng ShareAction with a web card, and the sheet then closes.
 */
package com.ralsatra.waimai.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.model.ShareItem;
import com.ralsatra.waimai.utils.ShareIntentUtils;
import com.ralsatra.waimai.utils.WechatUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Shares a link (title, description, thumbnail) to WeChat friends, WeChat Moments, WhatsApp or
 * Telegram, picked from a grid at the bottom of the screen.
 */
public class ShareDialog extends BottomSheetDialog {

    /**
     * Each row is {label string, icon}. A row's index is its grid position, and its label id is
     * the value share compares against.
     */
    private static final int[][] PLATFORMS = {
            {R.string.share_wechat, R.mipmap.icon_wxpay},
            {R.string.share_moments, R.mipmap.icon_wechat_pay},
            {R.string.share_whatsapp, R.mipmap.navbar_btn_share},
            {R.string.share_telegram, R.mipmap.navbar_btn_share},
    };

    @BindView(R.id.rl_share)
    RecyclerView rlShare;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;

    private final Activity activity;
    /**
     * Must be set before a tap; while it is null, share only closes the sheet.
     */
    private ShareItem shareItem;

    public ShareDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void setShareItem(ShareItem shareItem) {
        this.shareItem = shareItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottomsheet_share_dialog);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            // Full width at the bottom of the screen instead of the dialog's default size.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        BaseQuickAdapter<int[], BaseViewHolder> adapter = new BaseQuickAdapter<int[], BaseViewHolder>(R.layout.adapter_share_type_item, Arrays.asList(PLATFORMS)) {
            @Override
            protected void convert(BaseViewHolder helper, int[] item) {
                helper.setText(R.id.tv_share, item[0]).setImageResource(R.id.iv_share, item[1]);
            }
        };
        // position indexes PLATFORMS directly because the adapter's list is built from the same
        // array in the same order.
        adapter.setOnItemClickListener((a, view, position) -> share(PLATFORMS[position][0]));
        // The column count equals the number of platforms, so all four sit in one row.
        rlShare.setLayoutManager(new GridLayoutManager(getContext(), PLATFORMS.length));
        rlShare.setAdapter(adapter);
    }

    private void share(int platform) {
        if (shareItem == null) {
            dismiss();
            return;
        }
        // A null title or description becomes "" so the helpers and the web card never receive
        // null text.
        String title = shareItem.getTitle() == null ? "" : shareItem.getTitle();
        String description = shareItem.getDescription() == null ? "" : shareItem.getDescription();
        if (platform == R.string.share_whatsapp) {
            ShareIntentUtils.shareToWhatsapp(title, description, shareItem.getUrl());
        } else if (platform == R.string.share_telegram) {
            ShareIntentUtils.shareToTelegram(title, description, shareItem.getUrl());
        } else {
            if (!WechatUtils.isWechatInstalled(getContext())) {
                ToastUtils.showLong(R.string.您未安装微信应用无法分享);
                // Returns without dismiss, so the sheet stays open after the toast.
                return;
            }
            UMWeb web = new UMWeb(shareItem.getUrl());
            web.setTitle(title);
            web.setDescription(description);
            // A non-empty logo URL wins; otherwise the item's bundled image resource becomes the
            // thumbnail.
            web.setThumb(TextUtils.isEmpty(shareItem.getLogo())
                    ? new UMImage(activity, shareItem.getImageResId())
                    : new UMImage(activity, shareItem.getLogo()));
            new ShareAction(activity)
                    .setPlatform(platform == R.string.share_wechat ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(web)
                    .share();
        }
        dismiss();
    }

    @OnClick(R.id.tv_cancle)
    public void onClick() {
        dismiss();
    }
}
