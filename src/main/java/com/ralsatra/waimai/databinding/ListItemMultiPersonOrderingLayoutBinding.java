/*
 * Holds direct references to the views of one multi-person ordering list row, so callers reach
 * them without repeated lookups. A caller can inflate the row layout through inflate, which hands
 * the new view to bind, or pass an already inflated view straight to bind. bind resolves seven
 * child views by id and builds the instance only when all of them are found. Otherwise it throws
 * with the name of the first id it could not find. The root and every view field are final and set
 * once in the private constructor.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class ListItemMultiPersonOrderingLayoutBinding implements ViewBinding {
  /**
   * Root view of the row, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llProductContainer;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEmptyTag;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumberTag;

  /**
   * Only bind calls this, after each view has been found, so no field is ever null.
   */
  private ListItemMultiPersonOrderingLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout llName, @NonNull LinearLayout llProductContainer,
      @NonNull TextView tvDelete, @NonNull TextView tvEmptyTag, @NonNull TextView tvModify,
      @NonNull TextView tvName, @NonNull TextView tvNumberTag) {
    this.root = root;
    this.llName = llName;
    this.llProductContainer = llProductContainer;
    this.tvDelete = tvDelete;
    this.tvEmptyTag = tvEmptyTag;
    this.tvModify = tvModify;
    this.tvName = tvName;
    this.tvNumberTag = tvNumberTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ListItemMultiPersonOrderingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMultiPersonOrderingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the row itself rather than parent; parent is still used to
    // build layout params, and attaching happens below by hand. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_multi_person_ordering_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMultiPersonOrderingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_product_container;
      LinearLayout llProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProductContainer == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_empty_tag;
      TextView tvEmptyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTag == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number_tag;
      TextView tvNumberTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTag == null) {
        break missingId;
      }

      return new ListItemMultiPersonOrderingLayoutBinding((ConstraintLayout) rootView, llName,
          llProductContainer, tvDelete, tvEmptyTag, tvModify, tvName, tvNumberTag);
    }
    // For example, if ll_name and ll_product_container are found but tv_delete is not, id still
    // holds R.id.tv_delete and the message ends with its resource name, such as
    // "...:id/tv_delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
