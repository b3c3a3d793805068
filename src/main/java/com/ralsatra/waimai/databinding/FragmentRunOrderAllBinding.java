/*
 * Binds fragment_run_order_all, whose root MultipleStatusView is also exposed as statusView, and
 * whose LRecyclerView child is found by the content_view ID. inflate creates the tree unattached,
 * adds it to parent if asked, and then calls bind. bind looks up that one child and throws, naming
 * the ID, when it is absent.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralsatra.waimai.R;

public final class FragmentRunOrderAllBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final LRecyclerView contentView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final MultipleStatusView statusView;

  private FragmentRunOrderAllBinding(@NonNull MultipleStatusView rootView,
      @NonNull LRecyclerView contentView, @NonNull MultipleStatusView statusView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunOrderAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false so bind receives the layout's root; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_run_order_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunOrderAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_view;
      LRecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // Obtained by a cast rather than a lookup because it is the root itself; a root of another
      // type throws ClassCastException.
      MultipleStatusView statusView = (MultipleStatusView) rootView;

      return new FragmentRunOrderAllBinding((MultipleStatusView) rootView, contentView, statusView);
    }
    // content_view is the only ID checked, so this message can only name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
