/*
 * Binds the map search layout, rooted in a RelativeLayout, to typed final fields, including an
 * LRecyclerView and the nested binding of an included loading view. The inflate overloads produce
 * the view tree and pass it to bind, which finds each required child in a fixed order. The
 * included view is handed on to ItemLoadingViewBinding.bind before construction. A missing child
 * throws a NullPointerException naming the first absent id, and the binding is constructed only
 * when every lookup succeeds.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralsatra.common.widget.ClearEditText;
import com.ralsatra.waimai.R;

public final class ActivitySearchMapBinding implements ViewBinding {
  /**
   * Returned by getRoot with the RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final ClearEditText contentInput;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView keywordList;

  @NonNull
  public final LRecyclerView mapAddressList;

  /**
   * A RelativeLayout, not a framework Toolbar, so toolbar APIs are not available through this
   * field.
   */
  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Wraps the included loading view, so its children are reached through this nested binding
   * rather than through fields of this class.
   */
  @NonNull
  public final ItemLoadingViewBinding loadingBinding;

  private ActivitySearchMapBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout mapLayout, @NonNull ClearEditText contentInput,
      @NonNull ImageView backImage, @NonNull ImageView searchImage,
      @NonNull LinearLayout searchLayout, @NonNull RecyclerView keywordList,
      @NonNull LRecyclerView mapAddressList, @NonNull RelativeLayout toolbar,
      @NonNull ItemLoadingViewBinding loadingBinding) {
    this.rootView = rootView;
    this.mapLayout = mapLayout;
    this.contentInput = contentInput;
    this.backImage = backImage;
    this.searchImage = searchImage;
    this.searchLayout = searchLayout;
    this.keywordList = keywordList;
    this.mapAddressList = mapAddressList;
    this.toolbar = toolbar;
    this.loadingBinding = loadingBinding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() and no container layout params
   * are applied.
   */
  @NonNull
  public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params because attachToRoot is false; the branch below attaches
    // the view, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_search_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMapBinding bind(@NonNull View rootView) {
    // Records the id being searched, so the code after the block can name a missing view.
    int id;
    // A null lookup breaks out of this block, and the nested binding is never created in that
    // case.
    missingId: {
      id = R.id.cl_map;
      ConstraintLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      ClearEditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.rv_keyword;
      RecyclerView keywordList = ViewBindings.findChildViewById(rootView, id);
      if (keywordList == null) {
        break missingId;
      }

      id = R.id.rv_map_address;
      LRecyclerView mapAddressList = ViewBindings.findChildViewById(rootView, id);
      if (mapAddressList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v_loading;
      // Looked up as a plain View because it is the root of an included layout. Only its presence
      // is checked here; its own children are checked by ItemLoadingViewBinding.bind.
      View vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }
      // Runs after v_loading is found; a failure inside the nested bind escapes from this method
      // as that binding's own exception.
      ItemLoadingViewBinding loadingBinding = ItemLoadingViewBinding.bind(vLoading);

      return new ActivitySearchMapBinding((RelativeLayout) rootView, mapLayout, contentInput,
          backImage, searchImage, searchLayout, keywordList, mapAddressList, toolbar,
          loadingBinding);
    }
    // For example, if rv_keyword is absent, id equals R.id.rv_keyword and the message ends with
    // its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
