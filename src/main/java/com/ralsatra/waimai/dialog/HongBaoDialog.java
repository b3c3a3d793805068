/*
 * Shows a dialog that lists a shop's red-packet items over a background image and colour, all
 * taken from a ShopHongBao. onCreate inflates the layout, binds the views, sizes the window to 80%
 * of the screen width, loads the image with Glide, sets the list colour and then fills the list.
 * data must be non-null, because its fields are read without checks.
 */
package com.ralsatra.waimai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralsatra.common.model.ShopHongBao;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.adapter.HongBaoAdapter;

public class HongBaoDialog extends Dialog {

    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.rv_hongbao)
    RecyclerView rvHongbao;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private final Context context;
    private final ShopHongBao data;

    public HongBaoDialog(@NonNull Context context, ShopHongBao data) {
        super(context, R.style.Dialog);
        this.context = context;
        this.data = data;
    }

    private void setupRecyclerView() {
        HongBaoAdapter adapter = new HongBaoAdapter(context, data.items);
        rvHongbao.setAdapter(adapter);
        final LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvHongbao.setLayoutManager(linearLayoutManager);
        // With three or more items, the list is fixed at three 100 dp rows and the extra items
        // scroll; with fewer, it keeps its layout height. At density 3 this gives 3 × 300 = 900
        // px.
        if (rvHongbao.getAdapter().getItemCount() >= 3){
            ViewGroup.LayoutParams params = rvHongbao.getLayoutParams();
            int height = dpToPx(100);
            params.height = 3 * height;
            rvHongbao.requestLayout();
        }

    }

    @OnClick(R.id.iv_close)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hongbao_layout);
        // Binding must follow setContentView, since it looks the views up in the window's content.
        ButterKnife.bind(this);

        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        // On a 1080 px wide screen this gives 864 px.
        p.width = (int) ((CommonUtils.getScreenWidth(context)) * 0.8);
        window.setAttributes(p);
        Glide.with(context).asBitmap().load(data.background).into(ivTitle);
        try {
            // The colour is stored without a leading '#'. If it is null or not a valid colour,
            // parseColor throws and the list falls back to 0, which is fully transparent.
            rvHongbao.setBackgroundColor(Color.parseColor("#" + data.background_color));
        } catch (Exception e) {
            rvHongbao.setBackgroundColor(0);
        }
        setupRecyclerView();

    }

    private int dpToPx(int size) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.625 is
        // 26.25, plus 0.5 is 26.75, stored as 26.
        int realSize = (int) (size * density + 0.5f);
        return realSize;
    }
}
