/*
 * Glide bitmap transformation that centre-crops the source to the target size, then rounds the
 * corners with a 4dp radius converted to pixels. equals, hashCode and updateDiskCacheKey all
 * derive from the class id and that pixel radius, so Glide treats instances with the same radius
 * as one transformation when caching.
 */
package com.ralsatra.core.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation: crops the picture to fill the view, then rounds its corners (4dp).
 */
public class RoundedCornersTransform extends BitmapTransformation {
    /**
     * Fixed identifier mixed into the hash and the disk cache key.
     */
    private static final String ID = "com.ralsatra.core.glide.RoundedCornersTransform";
    private static final float RADIUS_DP = 4f;
    private final int radius;

    public RoundedCornersTransform(Context context) {
        // Converted once at construction; on a density-3 screen the radius is 12px.
        radius = Math.round(RADIUS_DP * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Cropping first means the corners are rounded on the final-sized bitmap.
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk cache key includes the radius, so results with different radii are cached
        // apart.
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
