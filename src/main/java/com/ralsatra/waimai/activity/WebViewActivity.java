/*
 * Hosts a WebView for the URL given in the intent extra. initData binds the views, hides the
 * title-bar icons this page does not use, turns on JavaScript and DOM storage, and installs two
 * clients. The WebViewClient shows the progress bar while a page loads and hides it when loading
 * ends. The WebChromeClient feeds it the progress value and puts the page title in the bar when no
 * title extra was given. initView loads the URL, and onDestroy releases the WebView.
 */
package com.ralsatra.waimai.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsatra.waimai.R;
import com.ralsatra.waimai.dialog.ShareDialog;
import com.ralsatra.waimai.model.ShareItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * A web page in the app (extra "url", optional "title"): the title follows the page, a progress
 * bar shows loading, back goes back in the page history, the close button leaves, and the share
 * button shares the current page.
 */
public class WebViewActivity extends BaseActivity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.Progress)
    ProgressBar Progress;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.seach_iv)
    ImageView seachIv;
    @BindView(R.id.rightTitle)
    TextView rightTitle;
    @BindView(R.id.share_iv)
    ImageView shareIv;
    @BindView(R.id.LoadMore)
    ImageView LoadMore;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.PHone_iv)
    ImageView PHoneIv;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        seachIv.setVisibility(View.GONE);
        LoadMore.setVisibility(View.GONE);
        PHoneIv.setVisibility(View.GONE);
        rightTitle.setVisibility(View.GONE);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // A missing title shows as empty text until the page reports its own title.
        tvTitle.setText(title == null ? "" : title);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Progress.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Progress.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // The extra is checked on every title report, so a title passed by the caller is
                // never replaced; an empty extra counts as missing.
                if (TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_TITLE)) && pageTitle != null) {
                    tvTitle.setText(pageTitle);
                }
            }
        });
        // The back icon goes through onBackPressed, so it also steps back through the page history
        // before leaving.
        backIv.setOnClickListener(v -> onBackPressed());
        shareIv.setOnClickListener(v -> share());
    }

    @Override
    protected void initView() {
        String url = getIntent().getStringExtra(EXTRA_URL);
        // With no URL the page simply stays blank and the activity stays open.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    private void share() {
        ShareItem item = new ShareItem();
        // The page title fills both the title and the description. The URL shared is the page
        // currently shown, which may differ from the extra after navigating.
        item.setTitle(webView.getTitle());
        item.setDescription(webView.getTitle());
        item.setUrl(webView.getUrl());
        item.setImageResId(R.mipmap.ic_launcher);
        ShareDialog dialog = new ShareDialog(this);
        dialog.setShareItem(item);
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Steps back one page while the WebView has history; only on the first page does the
        // normal back action run.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown so its resources are
        // released with the page.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
