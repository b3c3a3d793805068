package com.ralsatra.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ralsatra.waimai.R;
import com.luck.picture.lib.engine.f_2;
import com.luck.picture.lib.utils.a_2;

public class PictureImageLoader implements f_2 {

    @Override
    public void a(Context context) {
        if (!a_2.a(context)) return;

        Glide.with(context)
                .pauseRequests();
    }

    @Override
    public void b(Context context, String url, ImageView imageView) {
        if (!a_2.a(context)) return;

        Glide.with(context)
                .load(url)
                .into(imageView);
    }


    @Override
    public void c(Context context) {
        if (!a_2.a(context)) return;

        Glide.with(context)
                .resumeRequests();
    }

    @Override
    public void d(Context context, String url, ImageView imageView) {
        if (!a_2.a(context)) return;

        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void e(Context context, String url, ImageView imageView) {
        if (!a_2.a(context)) return;

        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void f(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!a_2.a(context)) return;

        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);
    }

    private PictureImageLoader() {
    }

    public static PictureImageLoader getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        final static PictureImageLoader INSTANCE = new PictureImageLoader();
    }
}
