/*
 * Wraps the dialog_redpacket layout in typed references to six required child views. inflate
 * builds the tree from the layout and hands its root to bind. bind looks up each id in a fixed
 * order and builds the binding only when all six are found; otherwise it throws a
 * NullPointerException that names the first missing id. getRoot returns the same root view that
 * bind received, so callers can place the whole tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class DialogRedpacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id like the other children, distinct from the private root
   * field of the same class.
   */
  @NonNull
  public final ConstraintLayout clRedPacket;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvRedPacket;

  @NonNull
  public final TextView tvGetRedPacket;

  @NonNull
  public final View vLine;

  private DialogRedpacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRedPacket, @NonNull ImageView ivBackground,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvRedPacket,
      @NonNull TextView tvGetRedPacket, @NonNull View vLine) {
    this.rootView = rootView;
    this.clRedPacket = clRedPacket;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.rvRedPacket = rvRedPacket;
    this.tvGetRedPacket = tvGetRedPacket;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching off returns the layout's root instead of the parent. The parent
    // still supplies layout params, and the manual addView attaches the root when requested. A
    // null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.dialog_redpacket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedpacketBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the break reports the first missing view.
    int id;
    // Leaving this block by break is the only path to the throw. For example, if ivClose is found
    // but rvRedPacket is not, id holds R.id.rvRedPacket when the break happens, and that name
    // appears in the message.
    missingId: {
      id = R.id.clRedPacket;
      ConstraintLayout clRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (clRedPacket == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvRedPacket;
      RecyclerView rvRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (rvRedPacket == null) {
        break missingId;
      }

      id = R.id.tvGetRedPacket;
      TextView tvGetRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvGetRedPacket == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Kept as a plain View, so any view class with this id satisfies the lookup.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another class fails here with
      // a ClassCastException rather than at the null checks.
      return new DialogRedpacketBinding((ConstraintLayout) rootView, clRedPacket, ivBackground,
          ivClose, rvRedPacket, tvGetRedPacket, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
