package com.ralsatra.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.j_2;
import com.bumptech.glide.load.resource.bitmap.x_2;
import com.ralsatra.waimai.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

public class PictureImageLoader implements ImageEngine {

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;

        Glide.with(context)
                .I();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;

        Glide.with(context)
                .l(url)
                .o1(imageView);
    }


    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;

        Glide.with(context)
                .K();
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;

        Glide.with(context)
                .m()
                .l(url)
                .B0(180, 180)
                .L0(0.5f)
                .U0(new j_2(), new x_2(8))
                .C0(R.drawable.ps_image_placeholder)
                .o1(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;

        Glide.with(context)
                .l(url)
                .B0(200, 200)
                .o()
                .C0(R.drawable.ps_image_placeholder)
                .o1(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;

        Glide.with(context)
                .l(url)
                .B0(maxWidth, maxHeight)
                .o1(imageView);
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
