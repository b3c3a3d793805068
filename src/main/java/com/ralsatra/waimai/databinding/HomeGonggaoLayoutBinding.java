/*
 * Binds the home_gonggao_layout layout, which has a LinearLayout root and one required TextView,
 * tv_gonggao. inflate creates the tree, and bind finds the text view and builds the immutable
 * binding, or throws naming the missing ID.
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

import com.ralsatra.waimai.R;

public final class HomeGonggaoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGonggao;

  private HomeGonggaoLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGonggao) {
    this.rootView = rootView;
    this.tvGonggao = tvGonggao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGonggaoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGonggaoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only on request. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.home_gonggao_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGonggaoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_gonggao;
      TextView tvGonggao = ViewBindings.findChildViewById(rootView, id);
      if (tvGonggao == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new HomeGonggaoLayoutBinding((LinearLayout) rootView, tvGonggao);
    }
    // This is reached only when the tv_gonggao lookup failed. The exception message appends that
    // ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
