/*
 * Binds the dialog_change_country layout: a ConstraintLayout root with three TextViews for cancel,
 * country tip and login. bind checks them in the order tvCancel, tvCountryTip, tvLogin and throws
 * a NullPointerException naming the first absent id, so a returned binding always has all three
 * views.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class DialogChangeCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView countryTipView;

  @NonNull
  public final TextView loginView;

  /**
   * Only bind calls this constructor, and only once every lookup has succeeded.
   */
  private DialogChangeCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelView, @NonNull TextView countryTipView, @NonNull TextView loginView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.countryTipView = countryTipView;
    this.loginView = loginView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build layout parameters for the root, while the false
    // argument leaves attaching to the step below.
    View root = inflater.inflate(R.layout.dialog_change_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeCountryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // If the layout lacks tvCancel, the method stops here and the later two ids are never
      // checked.
      id = R.id.tvCancel;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.tvCountryTip;
      TextView countryTipView = ViewBindings.findChildViewById(rootView, id);
      if (countryTipView == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException at this cast.
      return new DialogChangeCountryBinding((ConstraintLayout) rootView, cancelView,
          countryTipView, loginView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
