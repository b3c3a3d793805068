/*
 * Shows a platform red packet as a dialog over a nearly invisible activity. The packet arrives as
 * JSON in the "redPacket" extra. It is converted into a ShopHongBao so the shared RedPacketDialog
 * can display it. When the dialog is dismissed, the activity finishes too. Without the extra, the
 * activity closes at once.
 */
package com.ralsatra.waimai.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.ralsatra.common.model.PlatformRedPacket;
import com.ralsatra.common.model.ShopHongBao;
import com.ralsatra.waimai.dialog.RedPacketDialog;

import java.util.ArrayList;

public class RedPacketShowActivity extends BaseActivity implements DialogInterface.OnDismissListener{

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        Window window = getWindow();
        // The window's layout params are changed to one pixel at the top-left corner so that only
        // the dialog appears.
        window.setGravity(Gravity.START|Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = 1;
        params.height = 1;
        Intent intent = getIntent();
        String json = intent.getStringExtra("redPacket");
        // A missing or empty extra skips the dialog and closes right away.
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            PlatformRedPacket packet = gson.fromJson(json, PlatformRedPacket.class);
            ShopHongBao shopHongBao = new ShopHongBao();
            shopHongBao.background_color = packet.background_color;
            shopHongBao.background = packet.background;
            // The fields are copied across one by one; background and link keep their values, and
            // the type is fixed for packets that arrive this way.
            shopHongBao.type = "3";
            shopHongBao.url = packet.link_url;
            shopHongBao.items = new ArrayList<>();
            // Each item is copied over, with the packet's ltime going into dateline.
            for (PlatformRedPacket.ItemsBean ibean : packet.items) {
                ShopHongBao.ItemsEntity item = new ShopHongBao.ItemsEntity();
                item.amount = ibean.amount;
                item.dateline = ibean.ltime;
                item.min_amount = ibean.min_amount;
                item.title = ibean.title;
                shopHongBao.items.add(item);
            }
            RedPacketDialog packetDialog = new RedPacketDialog(this, shopHongBao);
            // Closing the dialog is what ends the activity, so the dismiss listener must be set
            // before show.
            packetDialog.setOnDismissListener(this);
            packetDialog.show();
        } else {
            finish();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The dialog is dismissed again before the activity finishes.
        dialog.dismiss();
        finish();
    }
}
