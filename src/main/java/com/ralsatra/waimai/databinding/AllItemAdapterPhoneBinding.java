/*
 * Wraps the all_item_adapter_phone layout, whose root is a LinearLayout holding one TextView, so
 * callers reach that TextView through a field instead of a lookup. Both inflate overloads lead
 * into bind, which finds the child by id and builds the holder. A missing child ends in a
 * NullPointerException naming the resource id.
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

/**
 * A view binding class for the layout 'all_item_adapter_phone.xml' to make it easier to access
 * UI elements.
 */
public final class AllItemAdapterPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView textView;

  private AllItemAdapterPhoneBinding(@NonNull LinearLayout root, @NonNull TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AllItemAdapterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllItemAdapterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching
    // happens separately below. Calling with attachToParent true and a null parent therefore
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.all_item_adapter_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllItemAdapterPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textview;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new AllItemAdapterPhoneBinding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
