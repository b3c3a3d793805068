/*
 * Binds the activity_web_view layout, a LinearLayout root holding a RelativeLayout title bar with
 * image buttons and title texts, a ProgressBar and a WebView. inflate builds the tree and passes
 * it to bind, which looks up each child in a fixed order and stores it in a final field. The root
 * is also exposed as llWebviewRoot, so that field and getRoot return one view. Any missing child
 * makes bind throw before a binding is built.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names copy their ids as they are: LoadMore, PHoneIv and Progress keep a leading capital
   * because their ids begin with one.
   */
  @NonNull
  public final ImageView LoadMore;

  @NonNull
  public final ImageView PHoneIv;

  @NonNull
  public final ProgressBar Progress;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView ivClose;

  /**
   * Refers to the same view as rootView, not to a nested layout.
   */
  @NonNull
  public final LinearLayout llWebviewRoot;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final ImageView seachIv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView LoadMore,
      @NonNull ImageView PHoneIv, @NonNull ProgressBar Progress, @NonNull ImageView backIv,
      @NonNull ImageView ivClose, @NonNull LinearLayout llWebviewRoot,
      @NonNull TextView rightTitle, @NonNull ImageView seachIv, @NonNull ImageView shareIv,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.LoadMore = LoadMore;
    this.PHoneIv = PHoneIv;
    this.Progress = Progress;
    this.backIv = backIv;
    this.ivClose = ivClose;
    this.llWebviewRoot = llWebviewRoot;
    this.rightTitle = rightTitle;
    this.seachIv = seachIv;
    this.shareIv = shareIv;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; addView below needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break reports the first child not found; with the
    // five image and progress views present but rightTitle absent, the message names rightTitle.
    missingId: {
      id = R.id.LoadMore;
      ImageView LoadMore = ViewBindings.findChildViewById(rootView, id);
      if (LoadMore == null) {
        break missingId;
      }

      id = R.id.PHone_iv;
      ImageView PHoneIv = ViewBindings.findChildViewById(rootView, id);
      if (PHoneIv == null) {
        break missingId;
      }

      id = R.id.Progress;
      ProgressBar Progress = ViewBindings.findChildViewById(rootView, id);
      if (Progress == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so it sets no id and cannot be reported
      // missing; a non-LinearLayout root throws ClassCastException here.
      LinearLayout llWebviewRoot = (LinearLayout) rootView;

      // The id is written in camel case, so the layout must use rightTitle exactly, not
      // right_title.
      id = R.id.rightTitle;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      // The field name keeps the id's spelling seach_iv; searching for search finds neither.
      id = R.id.seach_iv;
      ImageView seachIv = ViewBindings.findChildViewById(rootView, id);
      if (seachIv == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Looked up last, so a layout lacking every view except the WebView fails at LoadMore first.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // llWebviewRoot is passed twice, once as the root and once for its own field, so both refer
      // to one view.
      return new ActivityWebViewBinding(llWebviewRoot, LoadMore, PHoneIv, Progress,
          backIv, ivClose, llWebviewRoot, rightTitle, seachIv, shareIv, titleLayout, tvTitle,
          webView);
    }
    // Resolves the numeric id to its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
