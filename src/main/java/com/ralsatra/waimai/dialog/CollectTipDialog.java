/*
 * Shows a dialog in a transparent style whose icon and text reflect whether an item was just
 * collected or uncollected. The flag passed to the constructor decides this once.
 */
package com.ralsatra.waimai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.waimai.R;

public class CollectTipDialog extends Dialog {
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_text)
    TextView tvText;

    private final Context context;
    private final boolean collected;

    public CollectTipDialog(Context context, boolean collected) {
        super(context, R.style.TransparentDialog);
        this.context = context;
        this.collected = collected;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_collect_tip_layout);
        // Binding must follow setContentView, because the views it looks up do not exist before
        // then. The flag then picks the checked or unchecked icon and the matching text.
        ButterKnife.bind(this);
        ivImage.setImageResource(collected ? R.mipmap.shop_icon_larlike_checked : R.mipmap.shop_icon_larlike);
        tvText.setText(collected ? R.string.收藏成功 : R.string.取消收藏);
    }


}
