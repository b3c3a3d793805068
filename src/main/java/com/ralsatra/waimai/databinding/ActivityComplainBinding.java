/*
 * Inflates or adopts a layout whose root is a LinearLayout and holds typed references to four
 * child views found by id: an EditText, two TextViews and a RecyclerView. Both inflate overloads
 * end in bind, which does every lookup and only then calls the private constructor, so an instance
 * never holds a null view. If a child is absent, bind throws a NullPointerException naming that
 * id.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class ActivityComplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView submitBt;

  private ActivityComplainBinding(@NonNull LinearLayout rootView, @NonNull EditText content,
      @NonNull TextView phone, @NonNull RecyclerView rvPhoto, @NonNull TextView submitBt) {
    this.rootView = rootView;
    this.content = content;
    this.phone = phone;
    this.rvPhoto = rvPhoto;
    this.submitBt = submitBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs; attaching is done by hand afterwards, so passing true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.activity_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break anywhere in this block skips the constructor and lands on the error path below, with
    // id still holding the lookup that failed. Example: if content is found but phone is not, the
    // message ends with the resource name of R.id.phone, in the form package:id/phone.
    missingId: {
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.submit_bt;
      TextView submitBt = ViewBindings.findChildViewById(rootView, id);
      if (submitBt == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only below the
      // root; a root that is not a LinearLayout throws ClassCastException here.
      return new ActivityComplainBinding((LinearLayout) rootView, content, phone, rvPhoto,
          submitBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
