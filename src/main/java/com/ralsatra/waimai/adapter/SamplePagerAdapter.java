/*
 * Supplies a ViewPager with one zoomable PhotoView per image string, for the picture preview
 * screen. Pages are created in instantiateItem and removed in destroyItem. The PhotoView itself
 * serves as the page key, which isViewFromObject checks by identity. Tapping any image finishes
 * the owning PicturePreviewActivity.
 */
package com.ralsatra.waimai.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.PicturePreviewActivity;

import java.util.ArrayList;

/**
 * 大图滑动
 */
public class SamplePagerAdapter extends PagerAdapter
{
    private final PicturePreviewActivity activity;
    private final ArrayList<String> imageUrls;

    public SamplePagerAdapter(PicturePreviewActivity activity, ArrayList<String> imageUrls)
    {
        this.activity = activity;
        this.imageUrls = imageUrls;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        final PhotoView photoView = new PhotoView(container.getContext());
        // Strings containing "http:" or "https:" take the first branch and all others the second.
        // Both branches pass the same text and the same default image to CommonUtils.loadImage.
        if (imageUrls.get(position).contains("http:") || imageUrls.get(position).contains("https:")) {
            CommonUtils.loadImage(imageUrls.get(position), photoView,R.mipmap.home_banner_default_bg);
        } else {
            CommonUtils.loadImage("" + imageUrls.get(position), photoView,R.mipmap.home_banner_default_bg);
        }
        // Full width, with the height following the image.
        container.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        photoView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                activity.finish();
            }
        });
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((View) object);
    }

    @Override
    public int getCount()
    {
        // A null list yields zero pages instead of throwing.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return view == object;
    }
}
