/*
 * Shows a swipeable set of images whose locations arrive in the "photos" string-list extra, with a
 * "current/total" counter in the title. initData inflates the layout, binds the views and wires
 * the back button. initView then reads the extra, attaches a PhotoPagerAdapter that builds one
 * zoomable PhotoView per page and loads it with Glide, and keeps the counter in step with
 * scrolling. initView uses views bound in initData, so it relies on initData having run first.
 */
package com.ralsatra.waimai.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.ralsatra.common.widget.HackyViewPager;
import com.ralsatra.waimai.R;

import java.util.ArrayList;

public class MyPhotoViewPageActivity extends BaseActivity implements View.OnClickListener {

  @BindView(R.id.back_iv)
  ImageView titleBack;
  @BindView(R.id.title_tv)
  TextView titleTv;
  @BindView(R.id.pt_viewpager)
  HackyViewPager ptViewpager;

  /**
   * Starts at 1 so the first title reads "1/N" before any scroll. After that the listener stores
   * the zero-based page and adds 1 only for display: scrolling at page 2 of 5 shows "3/5".
   */
  private int currentPosition = 1;
  private int photoCount;

  @Override
  protected void initView() {
    Intent intent = getIntent();
    ArrayList<String> photos = intent.getStringArrayListExtra("photos");
    // With a null or empty list, photoCount stays 0 and the title keeps its layout text; the
    // adapter still copes because getCount returns 0 for null.
    if (photos != null && photos.size() > 0) {
      photoCount = photos.size();
      titleTv.setText(currentPosition + "/" + photoCount);
    }

    PhotoPagerAdapter adapter = new PhotoPagerAdapter(this);
    ptViewpager.setAdapter(adapter);
    // The adapter is attached before it has data; setPhotos calls notifyDataSetChanged so the
    // pager re-reads the count once the list is set.
    adapter.setPhotos(photos);
    ptViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset,
                                 int positionOffsetPixels) {
        // This runs on every scroll frame, not only when a page settles, and position is the page
        // at the left edge, so the counter changes while the user is still dragging.
        currentPosition = position;
        titleTv.setText((currentPosition + 1) + "/" + photoCount);

      }

      @Override
      public void onPageSelected(int position) {

      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }

    });
  }

  @Override
  protected void initData() {
    setContentView(R.layout.activity_my_photo_view_page);
    ButterKnife.bind(this);
    titleBack.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.back_iv:
        finish();
        break;

    }
  }

  /**
   * Pages are plain views: instantiateItem adds a new view to the container and returns it as the
   * page key, and destroyItem removes that same view.
   */
  class PhotoPagerAdapter extends PagerAdapter {

    private final Context context;
    private ArrayList<String> photos;

    public PhotoPagerAdapter(Context context) {
      this.context = context;
    }

    public void setPhotos(ArrayList<String> photos) {
      this.photos = photos;
      notifyDataSetChanged();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
      // A fresh PhotoView is built each time a page comes into range; nothing is reused, and
      // destroyItem drops it when the page leaves.
      PhotoView image = new PhotoView(context);
      Glide.with(context).load(photos.get(position)).into(image);
      container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
      return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }

    @Override
    public int getCount() {
      // Returns 0 until setPhotos supplies a list, so the pager shows nothing instead of failing.
      return photos == null ? 0 : photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      // Identity check works because instantiateItem returns the view itself as the key object.
      return view == object;
    }

  }
}
