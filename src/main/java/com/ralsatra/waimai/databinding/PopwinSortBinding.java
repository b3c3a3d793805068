/*
 * Binds the popwin_sort layout, whose root must be a RelativeLayout with one RecyclerView inside
 * it. inflate builds the tree and passes its root to bind. bind checks the list and builds the
 * binding, which callers use through getRoot and the public fields.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class PopwinSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; both come from the one root passed to bind.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView sortList;

  private PopwinSortBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView sortList) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.sortList = sortList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwinSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwinSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.popwin_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwinSortBinding bind(@NonNull View rootView) {
    // Cast outside the labeled block, so a root of the wrong type fails with ClassCastException
    // before the list is looked up.
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    // Breaks out if the required child view is missing.
    int id;
    missingId: {
      id = R.id.rv_sort;
      RecyclerView sortList = ViewBindings.findChildViewById(rootView, id);
      if (sortList == null) {
        break missingId;
      }

      return new PopwinSortBinding((RelativeLayout) rootView, rootLayout, sortList);
    }
    // Only one lookup can break out, so id always equals R.id.rv_sort here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
