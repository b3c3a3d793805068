/*
 * Wraps the confir_youhui layout, a LinearLayout root with one SuperTextView and two TextViews.
 * inflate turns the layout into views and passes them to bind. bind finds the three children in
 * turn and either returns a holder with all three set or throws a NullPointerException naming the
 * first id not found.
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

import com.coorchice.library.SuperTextView;
import com.ralsatra.waimai.R;

/**
 * A view binding class for the layout 'confir_youhui.xml' to make it easier to access
 * UI elements.
 */
public final class ConfirYouhuiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Declared as the library's SuperTextView, so the view with id tv_jian must be that class. A
   * plain TextView there would fail with ClassCastException on assignment in bind.
   */
  @NonNull
  public final SuperTextView tvJian;

  @NonNull
  public final TextView tvJianInfo;

  @NonNull
  public final TextView tvJianPrices;

  private ConfirYouhuiBinding(@NonNull LinearLayout root, @NonNull SuperTextView tvJian,
      @NonNull TextView tvJianInfo, @NonNull TextView tvJianPrices) {
    this.root = root;
    this.tvJian = tvJian;
    this.tvJianInfo = tvJianInfo;
    this.tvJianPrices = tvJianPrices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConfirYouhuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirYouhuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confir_youhui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirYouhuiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_jian;
      SuperTextView tvJian = ViewBindings.findChildViewById(rootView, id);
      if (tvJian == null) {
        break missingId;
      }

      // Field names differ in case from the ids: tvJianInfo comes from tv_jianinfo and
      // tvJianPrices from tv_jianprices.
      id = R.id.tv_jianinfo;
      TextView tvJianInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvJianInfo == null) {
        break missingId;
      }

      id = R.id.tv_jianprices;
      TextView tvJianPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvJianPrices == null) {
        break missingId;
      }

      return new ConfirYouhuiBinding((LinearLayout) rootView, tvJian, tvJianInfo, tvJianPrices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
