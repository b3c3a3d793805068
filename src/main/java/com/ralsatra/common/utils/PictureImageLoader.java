/*
 * Implements the picture selector's ImageEngine with Glide as a lazily created singleton. Every
 * method first passes the context to ActivityCompatHelper.assertValidRequest. When that check
 * fails, the method returns without touching Glide. Otherwise it builds a Glide request sized and
 * styled for its use: full-size images, album covers, grid thumbnails, or caller-bounded images.
 */
package com.ralsatra.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ralsatra.waimai.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

public class PictureImageLoader implements ImageEngine {

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;

        // Pauses the requests of the Glide request manager for this context; resumeRequests
        // restarts them.
        Glide.with(context)
                .pauseRequests();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;

        // Loads at the view's size with no placeholder or transformation.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }


    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;

        Glide.with(context)
                .resumeRequests();
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;

        // Decodes as a bitmap at 180x180, then sizeMultiplier 0.5 halves that to 90x90. The result
        // is center-cropped and given corners of radius 8 px.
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
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;

        // Grid thumbnails are loaded at 200x200 and center-cropped, with the placeholder shown
        // until loaded.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;

        // The caller's maximum width and height become the decode size.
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

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * creates INSTANCE exactly once.
     */
    private static final class InstanceHolder {
        final static PictureImageLoader INSTANCE = new PictureImageLoader();
    }
}
