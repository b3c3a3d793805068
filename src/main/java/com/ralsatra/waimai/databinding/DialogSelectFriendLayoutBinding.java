/*
 * Wraps the dialog_select_friend_layout layout, rooted in a CardView, in typed references to nine
 * required child views. The inflate overloads build the view tree and hand its root to bind. bind
 * resolves each id in a fixed order and constructs the binding only after all nine are found. The
 * first absent id stops the search and is reported in a NullPointerException. getRoot returns the
 * CardView for callers that need the full tree.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class DialogSelectFriendLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as CardView because bind casts the root to that class.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a plain View, so the lookup accepts any view class carrying this id.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final ImageView tag4;

  @NonNull
  public final TextView tag5;

  @NonNull
  public final TextView tag6;

  @NonNull
  public final View vFriendNormal;

  @NonNull
  public final View vFriendWechat;

  /**
   * The parameter order must match the argument order in bind, since several parameters share a
   * type and the compiler would not catch a swap.
   */
  private DialogSelectFriendLayoutBinding(@NonNull CardView rootView, @NonNull View divider1,
      @NonNull ImageView tag1, @NonNull TextView tag2, @NonNull TextView tag3,
      @NonNull ImageView tag4, @NonNull TextView tag5, @NonNull TextView tag6,
      @NonNull View vFriendNormal, @NonNull View vFriendWechat) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.tag5 = tag5;
    this.tag6 = tag6;
    this.vFriendNormal = vFriendNormal;
    this.vFriendWechat = vFriendWechat;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off during inflation so the call yields the layout root rather than the parent.
    // The parent is still used to build layout params, and the root is added by hand only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_friend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFriendLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the break reports the first missing view.
    int id;
    // Nine lookups run in sequence, and any null breaks straight to the throw below. For example,
    // if tag1 through tag4 resolve but tag5 does not, id holds R.id.tag5 at the break. The message
    // then names tag5, and nothing after it is searched.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.tag1;
      ImageView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3 = ViewBindings.findChildViewById(rootView, id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.tag4;
      ImageView tag4 = ViewBindings.findChildViewById(rootView, id);
      if (tag4 == null) {
        break missingId;
      }

      id = R.id.tag5;
      TextView tag5 = ViewBindings.findChildViewById(rootView, id);
      if (tag5 == null) {
        break missingId;
      }

      id = R.id.tag6;
      TextView tag6 = ViewBindings.findChildViewById(rootView, id);
      if (tag6 == null) {
        break missingId;
      }

      id = R.id.v_friend_normal;
      View vFriendNormal = ViewBindings.findChildViewById(rootView, id);
      if (vFriendNormal == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every required view was found.
      id = R.id.v_friend_wechat;
      View vFriendWechat = ViewBindings.findChildViewById(rootView, id);
      if (vFriendWechat == null) {
        break missingId;
      }

      // The cast requires a CardView root; a different root class raises a ClassCastException here
      // instead of the missing-view error.
      return new DialogSelectFriendLayoutBinding((CardView) rootView, divider1, tag1, tag2, tag3,
          tag4, tag5, tag6, vFriendNormal, vFriendWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
