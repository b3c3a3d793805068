/*
 * Shows a list of image URLs from intent extras in a full-screen pager with an "n/total" counter.
 * An optional save button downloads the current image with OkGo and writes it as a PNG into the
 * app's internal files directory. A page listener keeps the position field in step with the pager,
 * and saveImage uses that field to pick the URL. Requests are tagged with the activity so that
 * onDestroy can cancel any still in flight. initView binds the views with ButterKnife, so the
 * layout set in initData must already be in place when it runs.
 */
package com.ralsatra.waimai.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsatra.common.widget.HackyViewPager;
import com.ralsatra.core.utils.LoadingDialogUtils;
import com.ralsatra.core.utils.StatusBarUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.adapter.SamplePagerAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

public class PicturePreviewActivity extends BaseActivity {


    /**
     * These are the intent extra keys that initView reads, so callers must put their values under
     * these names.
     */
    public static String KEY_SHOW_PAGE_NUM = "SHOW_PAGE_NUM";
    public static String KEY_SAVE = "save";
    public static String KEY_POSITION = "position";
    public static String KEY_IMAGE_LIST = "imagelist";

    @BindView(R.id.view_pager)
    HackyViewPager viewPager;
    @BindView(R.id.tab_viewpager)
    TextView tabViewpager;
    @BindView(R.id.save)
    TextView save;

    /**
     * Index of the page on screen. The page listener updates it and saveImage reads it.
     */
    private int position;
    private ArrayList<String> imageList;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Both flags default to true when their extra is absent, so the save button and counter
        // show unless they are turned off.
        boolean canSave = getIntent().getBooleanExtra(KEY_SAVE, true);
        boolean showNumber = getIntent().getBooleanExtra(KEY_SHOW_PAGE_NUM, true);
        save.setVisibility(canSave ? View.VISIBLE : View.GONE);
        tabViewpager.setVisibility(showNumber ? View.VISIBLE : View.GONE);
        // The list must be supplied in the intent, because the size() call two lines below
        // dereferences it.
        imageList = getIntent().getStringArrayListExtra(KEY_IMAGE_LIST);

        // Defaults to 1 when the extra is absent. The counter shows the index 1-based: with
        // position 0 and 5 images it reads "1/5".
        position = getIntent().getIntExtra(KEY_POSITION, 1);
        viewPager.setAdapter(new SamplePagerAdapter(this, this.imageList));
        viewPager.setCurrentItem(position);
        tabViewpager.setText((position + 1) + "/" + imageList.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // The counter and the position field follow the selected page.
            @Override
            public void onPageSelected(int position) {

                // The name is qualified with the outer class because the parameter shadows the
                // field. Without the qualifier, saveImage would keep the old index.
                PicturePreviewActivity.this.position = position;
                tabViewpager.setText((position + 1) + "/" + imageList.size());

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the fade animations after finishing, so the preview closes with a fade.
        this.overridePendingTransition(R.anim.alpha_out, R.anim.alpha_in);
    }

    /**
     * 保存图片到本地
     */
    public boolean saveBitmap(String name, Bitmap bm) {
        // Writes into the app's internal files directory under the given name. Any existing file
        // with that name is deleted first, so the new image replaces it.
        File file = new File(getApplicationContext().getFilesDir().getAbsolutePath(), name);
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so Bitmap.compress ignores the quality value of 90.
            bm.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarUtils.setFullscreenLayout(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every OkGo request tagged with this activity, so download callbacks do not touch
        // the destroyed screen.
        OkGo.getInstance().cancelTag(this);
    }

    @OnClick(R.id.save)
    public void onViewClick(View view) {
        // The save view is the only view routed here, and tapping it starts the download.
        switch (view.getId()) {
            case R.id.save:
                saveImage();
                break;
        }
    }

    private void saveImage() {
        // Uses the position field, so the image saved is the page currently shown.
        String url = imageList.get(position);
        if (!url.contains("http")) {
            url = "" + imageList.get(position);
        }
        ((GetRequest<Bitmap>) OkGo.<Bitmap>get(url)
                .tag(this))
                .execute(new BitmapCallback() {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoading();
                    }

                    @Override
                    public void onStart(Request<Bitmap, ? extends Request> request) {
                        super.onStart(request);
                        showLoading();
                    }

                    @Override
                    public void onSuccess(Response<Bitmap> response) {
                        // Names the file with the current time in milliseconds, so separate saves
                        // get separate files and do not overwrite each other.
                        Date date = new Date();
                        if (saveBitmap("" + date.getTime(), response.body())) {
                            ToastUtils.show(getString(R.string.保存成功));
                        } else {
                            ToastUtils.show(getString(R.string.保存失败));
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        // Only sets the layout. View binding and data setup happen in initView.
        setContentView(R.layout.activity_picture_preview);
    }

    public void hideLoading() {
        LoadingDialogUtils.hide(this);
    }

    public void showLoading() {
        LoadingDialogUtils.show(this);
    }

}
