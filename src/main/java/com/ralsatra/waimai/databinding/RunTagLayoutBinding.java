/*
 * Wraps the run_tag_layout layout, whose whole content is one TextView that serves as the root, so
 * there are no child views to look up and bind only checks the view and casts it.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsatra.waimai.R;

public final class RunTagLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RunTagLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RunTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.run_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunTagLayoutBinding bind(@NonNull View rootView) {
    // There is no child lookup here that would reject a null root, so this explicit check is the
    // only null guard, and its message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a TextView, such as the root of some other layout, fails with a
    // ClassCastException.
    return new RunTagLayoutBinding((TextView) rootView);
  }
}
