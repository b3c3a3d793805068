/*
 * Binds evaluation_commodity, whose only named child is a RecyclerView held in rvEvaCommodity
 * under a LinearLayout root. Both inflate overloads create the tree and hand it to bind, which
 * performs a single lookup and either constructs the holder or throws, naming the missing id.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class EvaluationCommodityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.rv_eva_comm, so the field name and the id differ.
   */
  @NonNull
  public final RecyclerView rvEvaCommodity;

  private EvaluationCommodityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvEvaCommodity) {
    this.rootView = rootView;
    this.rvEvaCommodity = rvEvaCommodity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evaluation_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationCommodityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.rv_eva_comm;
      RecyclerView rvEvaCommodity = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaCommodity == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails in this cast, after the lookup has already
      // succeeded.
      return new EvaluationCommodityBinding((LinearLayout) rootView, rvEvaCommodity);
    }
    // With only one lookup, this is reached solely when rv_eva_comm is absent, so the message
    // always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
