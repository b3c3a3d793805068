/*
 * Binds the picture-preview layout, a HackyViewPager with two text views, to typed fields. inflate
 * creates the tree from R.layout.activity_picture_preview and passes it to bind. bind finds each
 * child by id, stopping with a NullPointerException at the first one missing. Only then does it
 * cast the root to ConstraintLayout and construct the binding.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.common.widget.HackyViewPager;
import com.ralsatra.waimai.R;

public final class ActivityPicturePreviewBinding implements ViewBinding {
  /**
   * The ConstraintLayout root returned by getRoot; unlike the other bindings, no container field
   * mirrors it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tabViewpager;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * Private, so the only way in is bind with all three children found.
   */
  private ActivityPicturePreviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView save,
      @NonNull TextView tabViewpager, @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.save = save;
    this.tabViewpager = tabViewpager;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's root comes back. When attachToParent is true, a non-null
    // parent is required for the addView that follows.
    View root = inflater.inflate(R.layout.activity_picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicturePreviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The order save, tab_viewpager, view_pager decides which id is reported when more than one
      // is absent.
      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tab_viewpager;
      TextView tabViewpager = ViewBindings.findChildViewById(rootView, id);
      if (tabViewpager == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a non-ConstraintLayout root with all
      // children present fails with ClassCastException rather than a missing-id error.
      return new ActivityPicturePreviewBinding((ConstraintLayout) rootView, save, tabViewpager,
          viewPager);
    }
    // id still holds the failed lookup; a missing view_pager reads "Missing required view with ID:
    // <package>:id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
