/*
 * Shows a non-cancellable red-packet dialog that lists a ShopHongBao's items in a RecyclerView
 * over its background colour and offers one action button. The type field picks both the button's
 * text in onCreate and what the button does in onClick: "2" opens the login screen, "3" opens the
 * user's red-packet list, and any other value only closes the dialog. The list is capped at half
 * the screen height after its first layout.
 */
package com.ralsatra.waimai.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsatra.common.model.ShopHongBao;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.shequ.activity.LoginActivity;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.adapter.RvRedPacketAdapter;
import com.ralsatra.waimai.mine.activity.MyRedPacketActivity;

public class RedPacketDialog extends AlertDialog {
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivBackground)
    ImageView ivBackground;
    @BindView(R.id.rvRedPacket)
    RecyclerView rvRedPacket;
    @BindView(R.id.tvGetRedPacket)
    TextView tvGetRedPacket;
    /**
     * Read in onCreate and onClick, so it must not be null when the dialog is shown or clicked.
     */
    private ShopHongBao shopHongBao;

    public RedPacketDialog(@NonNull Context context, ShopHongBao shopHongBao) {
        super(context, R.style.AppTheme_RedPacketDialog);
        this.shopHongBao = shopHongBao;
    }

    @OnClick({R.id.ivClose, R.id.tvGetRedPacket})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvGetRedPacket:
                if ("2".equals(shopHongBao.type)) {
                    // Uses the activity currently on top as the launching context, passing the
                    // login request code and a source tag string.
                    LoginActivity.start(ActivityUtils.getTopActivity(), LoginActivity.REQUEST_CODE_LOGIN, "首页_红包");
                } else if ("3".equals(shopHongBao.type)) {
                    ActivityUtils.startActivity(MyRedPacketActivity.class);
                }
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_redpacket);
        ButterKnife.bind(this);
        // The back button and outside touches cannot close the dialog; only the close icon or the
        // action button do.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        rvRedPacket.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRedPacket.setAdapter(new RvRedPacketAdapter(getContext(), shopHongBao.title, shopHongBao.items));
        if ("2".equals(shopHongBao.type)) {
            tvGetRedPacket.setText(R.string.立即使用);
        } else if ("3".equals(shopHongBao.type)) {
            tvGetRedPacket.setText(R.string.立即查看);
        }
        try {
            // Prefixes '#' to the stored hex, e.g. "ffe0e0" becomes "#ffe0e0". A null, empty or
            // malformed value makes parseColor throw, and the list falls back to transparent.
            rvRedPacket.setBackgroundColor(Color.parseColor("#" + shopHongBao.background_color));
        } catch (Exception e) {
            rvRedPacket.setBackgroundColor(Color.TRANSPARENT);
        }
        // Half the screen height, e.g. 1920 px gives 960.
        int maxHeight = (int) ((float) CommonUtils.getScreenHeight(getContext()) / 2F);
        // Posted so that it runs after the list has been laid out and getHeight reflects its
        // content; taller lists are clamped to maxHeight, and shorter ones keep their size.
        rvRedPacket.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = rvRedPacket.getLayoutParams();
                int height = rvRedPacket.getHeight();
                if (height > maxHeight) {
                    layoutParams.height = maxHeight;
                    rvRedPacket.setLayoutParams(layoutParams);
                }
            }
        });
    }
}
