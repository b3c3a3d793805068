/*
 * Binds the new-message popup, a ConstraintLayout root holding a CardView container and a title
 * TextView. inflate builds the tree and passes it to bind. bind looks up new_message_container and
 * then new_message_title_tv, and builds the holder only when both are found; otherwise it throws,
 * naming the first absent id.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class PopupNewMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CardView messageContainer;

  @NonNull
  public final TextView titleText;

  private PopupNewMessageBinding(@NonNull ConstraintLayout root,
      @NonNull CardView messageContainer, @NonNull TextView titleText) {
    this.root = root;
    this.messageContainer = messageContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added to it below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popup_new_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNewMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.new_message_container;
      CardView messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      // Checked only after the container was found; if the title is absent, id holds
      // new_message_title_tv for the message.
      id = R.id.new_message_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Both lookups succeeded, so messageContainer and titleText are non-null.
      return new PopupNewMessageBinding((ConstraintLayout) rootView, messageContainer, titleText);
    }
    // Gives the readable name of the failing id, container or title, for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
