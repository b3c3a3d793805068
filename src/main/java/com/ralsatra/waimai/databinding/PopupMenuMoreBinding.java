/*
 * Binds the more-menu popup: three rows, collect, search and share, each a RelativeLayout holding
 * an ImageView and a TextView, under a LinearLayout root. Both inflate overloads build the tree
 * and pass it to bind. bind checks the nine children grouped by type, first all icons, then all
 * row layouts, then all texts, rather than row by row. It builds the holder only when all nine
 * exist.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class PopupMenuMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final RelativeLayout collectLayout;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView shareText;

  private PopupMenuMoreBinding(@NonNull LinearLayout root, @NonNull ImageView collectIcon,
      @NonNull ImageView searchIcon, @NonNull ImageView shareIcon,
      @NonNull RelativeLayout collectLayout, @NonNull RelativeLayout searchLayout,
      @NonNull RelativeLayout shareLayout, @NonNull TextView collectText,
      @NonNull TextView searchText, @NonNull TextView shareText) {
    this.root = root;
    this.collectIcon = collectIcon;
    this.searchIcon = searchIcon;
    this.shareIcon = shareIcon;
    this.collectLayout = collectLayout;
    this.searchLayout = searchLayout;
    this.shareLayout = shareLayout;
    this.collectText = collectText;
    this.searchText = searchText;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupMenuMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; the view is attached below when requested.
    View root = inflater.inflate(R.layout.popup_menu_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuMoreBinding bind(@NonNull View rootView) {
    int id;
    // Every check below breaks out of this block on null, so the return is reached only when all
    // nine lookups succeed.
    missingId: {
      id = R.id.iv_collect;
      ImageView collectIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      // Row layouts are checked only after all three icons were found. For example, if rl_search
      // is absent, iv_collect, iv_search, iv_share and rl_collect were found, no text is ever
      // checked, and the message names rl_search.
      id = R.id.rl_collect;
      RelativeLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      // Texts come last, so a text that cannot be found is reported only when every icon and row
      // layout exists.
      id = R.id.tv_collect;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // The argument order must match the constructor: icons, then layouts, then texts. Swapping
      // two fields of the same type would compile and quietly bind the wrong views.
      return new PopupMenuMoreBinding((LinearLayout) rootView, collectIcon, searchIcon, shareIcon,
          collectLayout, searchLayout, shareLayout, collectText, searchText, shareText);
    }
    // Turns the id that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
