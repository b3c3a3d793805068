/*
 * Collects a feedback report: the user picks one of five fixed categories, types a description of
 * 10 to 255 characters and may attach up to three gallery images. On submit, attached images are
 * compressed with Luban, an OSS upload token is fetched from the server, the files are uploaded
 * through AliOSSUtils, and the resulting URLs are posted with the text and category code to
 * common/feedback/report. Each stage starts the next from its own callback, so the chain runs
 * asynchronously, and every failure branch calls releaseResources. After a successful report a
 * toast is shown and the activity finishes two seconds later.
 */
package com.ralsatra.shequ.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.ralsatra.common.utils.AgreementDialog;
import com.ralsatra.common.utils.PictureImageLoader;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.alioss.AliOSSUtils;
import com.ralsatra.core.utils.alioss.OSSTokenBean;
import com.ralsatra.core.utils.alioss.UploadCallback;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.shequ.adapter.FeedBackOptionAdapter;
import com.ralsatra.shequ.adapter.ImageAddAdapter;
import com.ralsatra.shequ.model.FeedbackOption;
import com.ralsatra.shequ.utils.ImageCaptureHelper;
import com.ralsatra.shequ.utils.StringUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.SwipeBaseActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;

import com.luck.picture.lib.config.SelectMimeType;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FeedBackActivity extends SwipeBaseActivity {
    public static int pickRequestCode = 0x111;
    public static int captureRequestCode = 0x123;

    @BindView(R.id.title_tv)
    TextView tvTitle;
    @BindView(R.id.rv_option)
    RecyclerView rvOption;
    @BindView(R.id.edit)
    EditText editText;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;

    /**
     * Holds the five categories and the one selected option, which submit requires to be non-null.
     */
    private FeedBackOptionAdapter feedbackOptionAdapter;
    private ImageCaptureHelper feedbackHelper;
    /**
     * Owns the list of attached image paths; getImages may return null before anything is picked,
     * so each caller checks for null first.
     */
    ImageAddAdapter imageAddAdapter;

    @Override
    public void initData() {

        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.意见反馈);
        rvOption.setLayoutManager(new LinearLayoutManager(this));
        feedbackOptionAdapter = new FeedBackOptionAdapter(this);
        rvOption.setAdapter(feedbackOptionAdapter);
        // Three columns, matching the three-image cap and the picker's span count of 3.
        rvImg.setLayoutManager(new GridLayoutManager(this, 3));
        feedbackHelper = new ImageCaptureHelper(this);

        // Cap on attached images, shared by the adapter and by the remaining-slot check in the add
        // callback.
        final int maxCount = 3;
        imageAddAdapter =
            new ImageAddAdapter(this, maxCount, new ImageAddAdapter.OnAddClickListener() {
                @Override
                public void onAddClick() {
                    // Picking starts only after the user agrees to the permission notice in the
                    // shared dialog, keyed by "feedback".
                    AgreementDialog.getInstance().show(FeedBackActivity.this, "feedback", getString(R.string.dialog_pic_permission_tip3),
                        new AgreementDialog.AgreementListener() {
                            @Override
                            public void onAgreed() {
                                // Only the free slots are offered to the picker: with maxCount 3
                                // and one image attached, remain is 2 and the gallery allows two
                                // more picks; with three attached, nothing opens.
                                int remain = maxCount - (imageAddAdapter.getImages() == null ? 0 : imageAddAdapter.getImages().size());
                                if (remain > 0) {
                                    pickImages(remain);
                                }
                            }
                        });
                }
            });
        rvImg.setAdapter(imageAddAdapter);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows a live counter such as 12/255; the same 255 limit is enforced again on
                // submit.
                String length = editText.getText().length() + "/255";
                tip.setText(length);
            }
        });
        editText.clearFocus();
    }

    @Override
    public void initView() {
        feedbackOptionAdapter.setOptions(buildFeedbackOptions());
    }


    @OnClick({R.id.back_iv, R.id.submit})
    public void clicks(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.submit:
                // The checks run in order: a category must be chosen first, then the length must
                // be within 10 to 255, so a 9-character text shows the description prompt.
                int length = editText.getText().length();
                if (feedbackOptionAdapter.getSelectedOption() == null) {
                    ToastUtils.show(R.string.请选择反馈类型);
                } else if (length < 10 || length > 255) {
                    ToastUtils.show(R.string.请输入描述);
                } else {
                    // With no image attached (none picked, or all removed again) the report is posted
                    // directly with no upload; otherwise the images go through compression first.
                    if (imageAddAdapter.getImages() != null && !imageAddAdapter.getImages().isEmpty()) {
                        compressAndUpload(imageAddAdapter.getImages());
                    } else {
                        reportFeedback(null);
                    }
                }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the shared agreement dialog when the screen is destroyed, since the add
        // callback may have opened it.
        AgreementDialog.getInstance().dismiss();
    }

    /**
     * Opens the gallery for images only, limited to maxCount picks, and merges the result into the
     * adapter's list.
     */
    final void pickImages(int maxCount) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(maxCount)
            .setImageSpanCount(3)
            .setImageEngine(PictureImageLoader.getInstance())
            .forResult(new OnResultCallbackListener<LocalMedia>() {

                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    if (result != null && !result.isEmpty()) {
                        // Builds a new list of the existing paths plus the new picks, skipping any
                        // path already present, so picking the same photo twice attaches it once.
                        List<String> files = new ArrayList<>();
                        if (imageAddAdapter.getImages() != null) {
                            files.addAll(imageAddAdapter.getImages());
                        }
                        for (LocalMedia media : result) {
                            String filePath = media.getAvailablePath();
                            if (!files.contains(filePath)) {
                                files.add(filePath);
                            }
                        }
                        imageAddAdapter.setImages(files);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
    }

    /**
     * 提交时，压缩图片
     */
    private void compressAndUpload(final List<String> paths) {
        if (paths == null) {
            return;
        }
        prepareResources(this);
        // Compressed paths collect here; the token request starts only when the count equals
        // paths.size(), so every input must report onSuccess before anything is uploaded.
        final ArrayList<String> compress = new ArrayList<>();
        Luban.with(this)
            .load(paths)
            .ignoreBy(100)
            .filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                }
            })
            .setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    String path = file.getPath();
                    // Strips a leading six-character file:/ prefix when the returned path carries
                    // one.
                    if (path.startsWith("file:/")) {
                        path = path.substring(6);
                    }
                    Logger.d("压缩完成准备上传： " + path);
                    compress.add(path);
                    if (compress.size() == paths.size()) {
                        requestOssToken(compress);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // An error on any file ends the chain here, and no token is requested.
                    releaseResources(FeedBackActivity.this);
                }
            }).launch();
    }

    /**
     * Returns the five categories in display order; the code string of the selected one is sent as
     * the report's type.
     */
    private ArrayList<FeedbackOption> buildFeedbackOptions() {
        ArrayList<FeedbackOption> options = new ArrayList<>();
        FeedbackOption option1 = new FeedbackOption();
        option1.setCode("bugdown");
        option1.setName(getString(R.string.闪退));
        options.add(option1);

        FeedbackOption option2 = new FeedbackOption();
        option2.setCode("bughalted");
        option2.setName(getString(R.string.卡顿死机));
        options.add(option2);

        FeedbackOption option3 = new FeedbackOption();
        option3.setCode("uierror");
        option3.setName(getString(R.string.界面显示异常));
        options.add(option3);

        FeedbackOption option4 = new FeedbackOption();
        option4.setCode("useful");
        option4.setName(getString(R.string.使用体验问题));
        options.add(option4);

        FeedbackOption option5 = new FeedbackOption();
        option5.setCode("other");
        option5.setName(getString(R.string.其他));
        options.add(option5);

        return options;
    }

    private void requestOssToken(final List<String> path) {
        // Fetches upload credentials with an empty body; the compressed paths are attached to the
        // returned token, so uploadToOss receives the files and the credentials together.
        HttpUtils.postWithTypedCallback(this, "client/app/ossToken", "", false, new TypedHttpCallback<BaseResponse<OSSTokenBean>>() {
            @Override
            public void onSuccess(String api, BaseResponse<OSSTokenBean> response) {
                OSSTokenBean ossTokenBean = response.data;
                if (ossTokenBean != null) {
                    ossTokenBean.setUploadFilePath(path);
                }
                uploadToOss(ossTokenBean);
            }

            @Override
            public void onException(Exception e) {
                releaseResources(FeedBackActivity.this);
            }
        });
    }

    private void uploadToOss(OSSTokenBean tokenBean) {
        AliOSSUtils.getInstance().upload(tokenBean, new UploadCallback() {
            @Override
            public void onUploadSuccess(String... urls) {
                // A successful upload that returns no URLs counts as a failure: it shows the OSS
                // error and releases resources instead of posting.
                if (urls != null && urls.length > 0) {
                    reportFeedback(urls);
                } else {
                    //参数非法
                    Snackbar.make(editText, getString(R.string.oss_illegal_error), Snackbar.LENGTH_SHORT).show();
                    releaseResources(FeedBackActivity.this);
                }
            }

            @Override
            public void onUploadError(String code, String desc) {
                Snackbar.make(editText, getString(R.string.oss_illegal_error), Snackbar.LENGTH_SHORT).show();
                releaseResources(FeedBackActivity.this);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * url is null when no images were attached and otherwise holds the uploaded URLs, joined with
     * commas into imgs. getSelectedOption is non-null here because clicks checks it before any
     * path reaches this method.
     */
    private void reportFeedback(String[] url) {
        JSONObject param = new JSONObject();
        try {
            param.put("content", editText.getText().toString());
            param.put("type", feedbackOptionAdapter.getSelectedOption().getCode());
            param.put("imgs", StringUtils.join(url, ","));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        prepareResources(this);
        HttpUtils.postWithCallback(this, "common/feedback/report", param.toString(), false, new HttpCallback2() {
            @Override
            public void onStarted() {
            }

            @Override
            public void onResponse(String api, String json) {
                ToastUtils.show(R.string.感谢您的反馈);
                // Finishing waits two seconds so the thank-you toast can be seen; the task runs
                // through the title view's message queue.
                tvTitle.postDelayed(new FinishActivityTask(FeedBackActivity.this), 2000L);
            }

            @Override
            public void onFailed() {
                releaseResources(FeedBackActivity.this);
            }
        });
    }

    /**
     * Holds the activity only through a weak reference, so the pending two-second post does not
     * keep it alive; if the activity has been collected, run does nothing.
     */
    private static class FinishActivityTask implements Runnable {
        private WeakReference<FeedBackActivity> activityRef;

        FinishActivityTask(FeedBackActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            FeedBackActivity activity = activityRef != null ? activityRef.get() : null;
            if (activity != null) {
                activity.releaseResources(activity);
                activity.finish();
            }
        }
    }
}
