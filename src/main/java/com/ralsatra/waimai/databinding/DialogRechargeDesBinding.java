/*
 * Wraps the dialog_recharge_des layout in typed view references. The two inflate overloads build
 * the tree from that layout and pass its root to bind. bind looks up five required child ids in a
 * fixed order, then either returns a binding holding all of them or throws naming the first id it
 * could not find. The references are final and set only in the private constructor, so every
 * binding comes from bind and points into one tree.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class DialogRechargeDesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView station;

  @NonNull
  public final TextView title;

  private DialogRechargeDesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView img, @NonNull TextView msg, @NonNull TextView station,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.img = img;
    this.msg = msg;
    this.station = station;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, with attaching off so
    // that the layout's own root is returned rather than the parent. Adding it by hand afterwards
    // keeps that root for bind. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_recharge_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeDesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the break reports the first missing view.
    int id;
    // A break from this block skips the constructor and falls through to the throw below, so the
    // return is reached only when all five lookups succeed.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.station;
      TextView station = ViewBindings.findChildViewById(rootView, id);
      if (station == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a view of any other class
      // fails here with a ClassCastException.
      return new DialogRechargeDesBinding((ConstraintLayout) rootView, close, img, msg, station,
          title);
    }
    // getResourceName turns the numeric id left by the last lookup into its resource name, so the
    // message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
