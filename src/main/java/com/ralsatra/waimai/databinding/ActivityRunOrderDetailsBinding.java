/*
 * Binds the run-order details layout, whose root is a MultipleStatusView, to typed final fields so
 * callers can reach its views without repeated lookups. Callers either inflate the layout through
 * one of the inflate overloads or pass an already inflated root to bind. Both routes end in bind,
 * which finds each required child by id in a fixed order and only then calls the private
 * constructor. If a child is missing, the search stops at the first absent id and throws a
 * NullPointerException that names it, so a constructed instance never holds a null view.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.ralsatra.waimai.R;

public final class ActivityRunOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object as statusView, because bind passes
   * the root for both.
   */
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ImageView callImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout btnStatusLayout;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView oneText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView titleText;

  private ActivityRunOrderDetailsBinding(@NonNull MultipleStatusView rootView,
      @NonNull RelativeLayout contentView, @NonNull ImageView callImage,
      @NonNull ImageView closeImage, @NonNull LinearLayout btnStatusLayout,
      @NonNull MultipleStatusView statusView, @NonNull ImageView searchImage,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView oneText, @NonNull TextView payText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.callImage = callImage;
    this.closeImage = closeImage;
    this.btnStatusLayout = btnStatusLayout;
    this.statusView = statusView;
    this.searchImage = searchImage;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.oneText = oneText;
    this.payText = payText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container. The caller must
   * attach getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityRunOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without adding the view, so attaching is left to the next step. If attachToParent is true
    // and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_run_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunOrderDetailsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null it still holds the id that
    // failed, and the code after the block can name it.
    int id;
    // Each null result breaks out of this labeled block, which skips the remaining lookups and the
    // constructor. Only a full pass reaches the return.
    missingId: {
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView callImage = ViewBindings.findChildViewById(rootView, id);
      if (callImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ll_btn_status;
      LinearLayout btnStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusLayout == null) {
        break missingId;
      }

      // This cast sits between lookups. A root of another type throws ClassCastException here,
      // after the first four children were found, not the missing-id error.
      MultipleStatusView statusView = (MultipleStatusView) rootView;

      id = R.id.seach_iv;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView oneText = ViewBindings.findChildViewById(rootView, id);
      if (oneText == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityRunOrderDetailsBinding((MultipleStatusView) rootView, contentView,
          callImage, closeImage, btnStatusLayout, statusView, searchImage, swipeRefreshLayout,
          toolbar, oneText, payText, titleText);
    }
    // Reached only through a break. For example, if iv_close is absent, id still equals
    // R.id.iv_close, the views found before it are dropped, and the message ends with the
    // package-qualified name that ends in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
