/*
 * Binds a small RelativeLayout with an icon, a label and an indicator view to typed final fields.
 * The inflate overloads create the view detached and pass it to bind, which resolves the three ids
 * in order and throws naming the first missing one.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class LayoutFunctionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * A plain View, so the lookup under R.id.v_read only checks that some view exists, not its
   * class.
   */
  @NonNull
  public final View readIndicator;

  private LayoutFunctionsBinding(@NonNull RelativeLayout root, @NonNull ImageView icon,
      @NonNull TextView label, @NonNull View readIndicator) {
    this.root = root;
    this.icon = icon;
    this.label = label;
    this.readIndicator = readIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so it carries no parent layout params and must be added to
    // a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives this layout's root, not the parent; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_functions, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFunctionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.v_read;
      View readIndicator = ViewBindings.findChildViewById(rootView, id);
      if (readIndicator == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new LayoutFunctionsBinding((RelativeLayout) rootView, icon, label, readIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
