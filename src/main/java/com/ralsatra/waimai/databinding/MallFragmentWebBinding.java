/*
 * View binding for a web page screen. It holds a title bar with back, close, right and popup
 * controls and a title, a ProgressBar, a WebView, and an included network-failure layout wrapped
 * in its own binding. inflate inflates detached, attaches when asked and calls bind, which
 * resolves the children by id in id-name order. The included layout is turned into an
 * ItemNetworkFailedLayoutBinding during that same pass. The result is either a binding with final
 * fields or a NullPointerException naming the first id not found.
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

/**
 * View binding for mall_fragment_web: the title bar, the progress bar, the web view and the network error include.
 */
public final class MallFragmentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final ImageView popupButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView wvWeb;

  /**
   * Holds a nested binding rather than a raw view, so views inside the included layout are reached
   * through it.
   */
  @NonNull
  public final ItemNetworkFailedLayoutBinding errorLayout;

  private MallFragmentWebBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout titleBar, @NonNull ImageView backButton, @NonNull ImageView closeButton, @NonNull TextView titleText, @NonNull TextView rightButton, @NonNull ImageView popupButton, @NonNull ProgressBar progressBar, @NonNull WebView wvWeb, @NonNull ItemNetworkFailedLayoutBinding errorLayout) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.rightButton = rightButton;
    this.popupButton = popupButton;
    this.progressBar = progressBar;
    this.wvWeb = wvWeb;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind, and parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.mall_fragment_web, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentWebBinding bind(@NonNull View rootView) {
    int id;
    // id names the view being looked up, so a break leaves it naming the first one missing.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // The included layout is located as a plain View first, and only a non-null result is handed
      // to the nested binding.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // This runs inside the lookup sequence, so if the nested bind throws, it does so before
      // popupButton and the later ids are checked, and the exception comes from the nested binding
      // rather than this method's message.
      ItemNetworkFailedLayoutBinding binding_errorLayout = ItemNetworkFailedLayoutBinding.bind(errorLayout);

      id = R.id.popupButton;
      ImageView popupButton = ViewBindings.findChildViewById(rootView, id);
      if (popupButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rightButton;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // findChildViewById searches the descendants of rootView, so each id is found at any depth
      // below the root.
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.wvWeb;
      WebView wvWeb = ViewBindings.findChildViewById(rootView, id);
      if (wvWeb == null) {
        break missingId;
      }

      // Arguments follow field order, not lookup order, and the root must be a LinearLayout for
      // the cast to succeed.
      return new MallFragmentWebBinding((LinearLayout) rootView, titleBar, backButton, closeButton, titleText, rightButton, popupButton, progressBar, wvWeb, binding_errorLayout);
    }
    // The message names the first missing id; for example, when only the WebView is absent, it
    // carries the full resource name of wvWeb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
