/*
 * Adapts Glide to the banner library's ImageLoader, so each banner slide loads path (any model
 * Glide accepts) into the view and shows the default banner image while loading and on error.
 */
package com.ralsatra.waimai.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralsatra.waimai.R;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).placeholder(R.mipmap.home_banner_default_bg).error(R.mipmap.home_banner_default_bg).into(imageView);
    }
}
