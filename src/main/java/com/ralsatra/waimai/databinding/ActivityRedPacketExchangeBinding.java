/*
 * Binds the red-packet exchange layout, whose LinearLayout root holds an input field, an exchange
 * button, an included toolbar and a divider view. inflate builds the tree and hands it to bind.
 * bind resolves each child in order and returns the object only when all of them are present. The
 * root is reachable through both getRoot and llRoot.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.common.widget.ClearEditText;
import com.ralsatra.waimai.R;

public final class ActivityRedPacketExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etContent;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final ToolbarBinding vHead;

  /**
   * Typed only as View because the binding exposes no narrower class for this element.
   */
  @NonNull
  public final View vHeadLine;

  private ActivityRedPacketExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etContent, @NonNull LinearLayout llRoot, @NonNull TextView tvExchange,
      @NonNull ToolbarBinding vHead, @NonNull View vHeadLine) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llRoot = llRoot;
    this.tvExchange = tvExchange;
    this.vHead = vHead;
    this.vHeadLine = vHeadLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attaching happens only through addView when attachToParent
    // is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_red_packet_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketExchangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is stored before each lookup so that the exception after a break names this exact view.
      id = R.id.etContent;
      ClearEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The root is cast rather than looked up, after the etContent check. As a result, a missing
      // etContent is reported before a wrong root type would throw ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvExchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.vHead;
      View vHead = ViewBindings.findChildViewById(rootView, id);
      if (vHead == null) {
        break missingId;
      }
      // The toolbar include is exposed as its own binding object, not as the raw view.
      ToolbarBinding binding_vHead = ToolbarBinding.bind(vHead);

      id = R.id.vHeadLine;
      View vHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (vHeadLine == null) {
        break missingId;
      }

      return new ActivityRedPacketExchangeBinding((LinearLayout) rootView, etContent, llRoot,
          tvExchange, binding_vHead, vHeadLine);
    }
    // Reached only by break; for example, a missing vHeadLine gives a message ending in that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
