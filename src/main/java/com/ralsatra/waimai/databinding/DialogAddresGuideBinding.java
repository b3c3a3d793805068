/*
 * Binds the dialog_addres_guide layout, a RelativeLayout root holding three images with ids know,
 * search and tip. bind resolves them in that order and either builds the binding with all three or
 * throws a NullPointerException naming the first id it could not find. Both inflate overloads end
 * in bind.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class DialogAddresGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView knowView;

  @NonNull
  public final ImageView searchView;

  @NonNull
  public final ImageView tipView;

  /**
   * Only bind calls this, after all three lookups succeeded, so every field is non-null.
   */
  private DialogAddresGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView knowView,
      @NonNull ImageView searchView, @NonNull ImageView tipView) {
    this.rootView = rootView;
    this.knowView = knowView;
    this.searchView = searchView;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddresGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddresGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_addres_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddresGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Order matters for the error: if know and tip are both missing, the message names know,
      // since the block breaks at the first null.
      id = R.id.know;
      ImageView knowView = ViewBindings.findChildViewById(rootView, id);
      if (knowView == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tip;
      ImageView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // The root cast happens last, so a root of another type passes the child checks and then
      // throws ClassCastException.
      return new DialogAddresGuideBinding((RelativeLayout) rootView, knowView, searchView, tipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
