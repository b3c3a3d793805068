/*
 * Gives typed access to the views of the feedback screen: a text field, two lists, three text
 * views and a title bar. inflate creates the layout and passes its root to bind, or callers may
 * call bind on an existing root. bind checks each required child by id, in a fixed order, and then
 * builds the binding. The title bar is wrapped in its own CommonTitleBinding, and the root doubles
 * as the container field.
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

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView optionRecyclerView;

  @NonNull
  public final LinearLayout container;

  /**
   * Nested binding over the v_head child, giving the title bar's own views.
   */
  @NonNull
  public final CommonTitleBinding layoutTop;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView txt;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView optionRecyclerView,
      @NonNull LinearLayout container, @NonNull CommonTitleBinding layoutTop,
      @NonNull TextView submit, @NonNull TextView tip, @NonNull TextView txt) {
    this.rootView = rootView;
    this.edit = edit;
    this.recyclerView = recyclerView;
    this.optionRecyclerView = optionRecyclerView;
    this.container = container;
    this.layoutTop = layoutTop;
    this.submit = submit;
    this.tip = tip;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root below, so parent only lends
    // layout params; a true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // The rv_img list is exposed as recyclerView and rv_option as optionRecyclerView, so callers
      // must use the field names, not the ids.
      id = R.id.rv_img;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_option;
      RecyclerView optionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionRecyclerView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.v_head;
      View vHead = ViewBindings.findChildViewById(rootView, id);
      if (vHead == null) {
        break missingId;
      }
      // Only vHead's presence is checked here; CommonTitleBinding.bind resolves the title bar's
      // inner views.
      CommonTitleBinding layoutTop = CommonTitleBinding.bind(vHead);

      return new ActivityFeedbackBinding((LinearLayout) rootView, edit, recyclerView,
          optionRecyclerView, container, layoutTop, submit, tip, txt);
    }
    // id is the last one assigned before the break: if submit is missing, lookups for tip, txt and
    // v_head never run and the message names submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
