/*
 * Binds a city list header row from R.layout.adapter_city_header. The row is a LinearLayout root
 * with one SuperTextView child, which bind finds by ID after inflate builds the tree.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.ralsatra.waimai.R;

public final class AdapterCityHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library SuperTextView, so the layout's tv_word element must be that class or a
   * subclass. A plain TextView would make the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SuperTextView tvWord;

  private AdapterCityHeaderBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView tvWord) {
    this.rootView = rootView;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent.addView runs after inflation, so parent cannot be null
    // in that case.
    View root = inflater.inflate(R.layout.adapter_city_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCityHeaderBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the one failure this block can report is a missing tv_word.
    missingId: {
      id = R.id.tv_word;
      SuperTextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      return new AdapterCityHeaderBinding((LinearLayout) rootView, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
