/*
 * Gives typed access to the views of the fragment_waimai_order layout. Both inflate overloads
 * build the view tree and pass it to bind, which looks up the five required children in a fixed
 * order and builds the instance through the private constructor. bind can also be called directly
 * on a root that is already inflated. The fields never change after construction, and getRoot
 * returns the LinearLayout that bind received.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralsatra.waimai.R;

public final class FragmentWaimaiOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRecyclerView contentView;

  @NonNull
  public final MultipleStatusView multiplestatusview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentWaimaiOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LRecyclerView contentView, @NonNull MultipleStatusView multiplestatusview,
      @NonNull Toolbar toolbar, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.multiplestatusview = multiplestatusview;
    this.toolbar = toolbar;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaimaiOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the XML layout params of the root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaimaiOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, and addView then attaches it, so the value passed to
    // bind stays the layout root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_waimai_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaimaiOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before it searches. A break out of this labeled block
    // therefore leaves id naming the first missing view, in the order content_view,
    // multiplestatusview, toolbar, tv_sub_title, tv_title.
    missingId: {
      id = R.id.content_view;
      LRecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.multiplestatusview;
      MultipleStatusView multiplestatusview = ViewBindings.findChildViewById(rootView, id);
      if (multiplestatusview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentWaimaiOrderBinding((LinearLayout) rootView, contentView,
          multiplestatusview, toolbar, tvSubTitle, tvTitle);
    }
    // If toolbar is absent, for example, the message is "Missing required view with ID: " followed
    // by a package:id/toolbar style resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
