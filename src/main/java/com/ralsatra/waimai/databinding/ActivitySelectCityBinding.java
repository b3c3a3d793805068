/*
 * Gives typed access to the views of the activity_select_city layout. The inflate overloads build
 * the view tree and pass its root to bind, which looks each view up by id and either builds the
 * binding or throws naming the first missing id.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.common.stickylistheaders.ExpandableStickyListHeadersListView;
import com.ralsatra.common.widget.IndexView;
import com.ralsatra.waimai.R;

public final class ActivitySelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableStickyListHeadersListView itemListView;

  @NonNull
  public final IndexView ivWords;

  @NonNull
  public final TextView tvWord;

  private ActivitySelectCityBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableStickyListHeadersListView itemListView, @NonNull IndexView ivWords,
      @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.itemListView = itemListView;
    this.ivWords = ivWords;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes from the XML get no
    // LayoutParams until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root. A true attachToParent
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      // Here id is assigned only on the failure path, just before each break, which is what lets
      // Java accept its use after the block.
      ExpandableStickyListHeadersListView itemListView = ViewBindings.findChildViewById(rootView, R.id.itemListView);
      if (itemListView == null) {
        id = R.id.itemListView;
        break missingId;
      }

      IndexView ivWords = ViewBindings.findChildViewById(rootView, R.id.iv_words);
      if (ivWords == null) {
        id = R.id.iv_words;
        break missingId;
      }

      TextView tvWord = ViewBindings.findChildViewById(rootView, R.id.tv_word);
      if (tvWord == null) {
        id = R.id.tv_word;
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a missing view is reported before
      // a wrong root type would raise ClassCastException.
      return new ActivitySelectCityBinding((LinearLayout) rootView, itemListView, ivWords, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
