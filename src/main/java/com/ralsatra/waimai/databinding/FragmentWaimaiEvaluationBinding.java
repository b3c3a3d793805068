/*
 * Binds fragment_waimai_evaluation, a layout made of a single TouchRecyclerView. Both the private
 * root and the public recyclerView field hold that one view, and bind performs no child lookups.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsatra.waimai.R;
import com.ralsatra.waimai.widget.TouchRecyclerView;

public final class FragmentWaimaiEvaluationBinding implements ViewBinding {
  @NonNull
  private final TouchRecyclerView rootView;

  @NonNull
  public final TouchRecyclerView recyclerView;

  private FragmentWaimaiEvaluationBinding(@NonNull TouchRecyclerView rootView,
      @NonNull TouchRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public TouchRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaimaiEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaimaiEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_waimai_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaimaiEvaluationBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so null is checked explicitly here and reported by the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    TouchRecyclerView recyclerView = (TouchRecyclerView) rootView;

    return new FragmentWaimaiEvaluationBinding((TouchRecyclerView) rootView, recyclerView);
  }
}
