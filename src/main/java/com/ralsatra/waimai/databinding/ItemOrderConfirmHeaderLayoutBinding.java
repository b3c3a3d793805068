/*
 * Holds typed references to the header views of R.layout.item_order_confirm_header_layout, so
 * callers can read and set them without their own lookups. Both inflate methods build the view
 * tree and pass its root to bind. bind finds all twenty-one child views by id and hands them to
 * the private constructor, and it can also be called directly on a tree inflated elsewhere. Every
 * field is final and points into that one tree, whose root getRoot returns.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class ItemOrderConfirmHeaderLayoutBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed only through getRoot. bind casts the passed view
   * to ConstraintLayout once all children are found, so a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clShopAddress;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llServiceTime;

  @NonNull
  public final ImageView payArrow;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvTimeInfo;

  @NonNull
  public final TextView tvWaimai;

  @NonNull
  public final TextView tvZitiTag;

  @NonNull
  public final View vWaimai;

  @NonNull
  public final View vZiti;

  /**
   * bind is the only caller and passes the views in field order. Adding a view means changing the
   * field, this signature and the call in bind together, because same-typed arguments in the wrong
   * slots would still compile.
   */
  private ItemOrderConfirmHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clShopAddress,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull Group groupTitle, @NonNull ImageView ivArrow, @NonNull LinearLayout llPaymentMethod,
      @NonNull LinearLayout llServiceTime, @NonNull ImageView payArrow, @NonNull TextView tag1,
      @NonNull TextView tvAddress, @NonNull TextView tvContact, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvServiceTime, @NonNull TextView tvShopAddress,
      @NonNull TextView tvTimeInfo, @NonNull TextView tvWaimai, @NonNull TextView tvZitiTag,
      @NonNull View vWaimai, @NonNull View vZiti) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clShopAddress = clShopAddress;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.groupTitle = groupTitle;
    this.ivArrow = ivArrow;
    this.llPaymentMethod = llPaymentMethod;
    this.llServiceTime = llServiceTime;
    this.payArrow = payArrow;
    this.tag1 = tag1;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvServiceTime = tvServiceTime;
    this.tvShopAddress = tvShopAddress;
    this.tvTimeInfo = tvTimeInfo;
    this.tvWaimai = tvWaimai;
    this.tvZitiTag = tvZitiTag;
    this.vWaimai = vWaimai;
    this.vZiti = vZiti;
  }

  /**
   * Returns the top ConstraintLayout of the tree, which is the view to add to a parent or show.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching. LayoutInflater then creates no layout
   * params for the root, so whoever adds it somewhere must supply them.
   */
  @NonNull
  public static ItemOrderConfirmHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to LayoutInflater only so it builds fitting layout params, while attachToRoot
   * stays false; that way inflate returns the layout's own root, which bind needs, and attaching
   * is done by addView. When attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemOrderConfirmHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_confirm_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The children are checked in a fixed order. For example, if a layout lacks both tv_address and
   * v_ziti, only tv_address is reported, because it is looked up first.
   */
  @NonNull
  public static ItemOrderConfirmHeaderLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one not found is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup skip the constructor call with break. id still
    // holds the id just tried, because each step assigns it before its lookup.
    missingId: {
      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_shop_address;
      ConstraintLayout clShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (clShopAddress == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.group_title;
      Group groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_payment_method;
      LinearLayout llPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ll_service_time;
      LinearLayout llServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (llServiceTime == null) {
        break missingId;
      }

      id = R.id.pay_arrow;
      ImageView payArrow = ViewBindings.findChildViewById(rootView, id);
      if (payArrow == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_shop_address;
      TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_timeInfo;
      TextView tvTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInfo == null) {
        break missingId;
      }

      id = R.id.tv_waimai;
      TextView tvWaimai = ViewBindings.findChildViewById(rootView, id);
      if (tvWaimai == null) {
        break missingId;
      }

      id = R.id.tv_ziti_tag;
      TextView tvZitiTag = ViewBindings.findChildViewById(rootView, id);
      if (tvZitiTag == null) {
        break missingId;
      }

      id = R.id.v_waimai;
      View vWaimai = ViewBindings.findChildViewById(rootView, id);
      if (vWaimai == null) {
        break missingId;
      }

      id = R.id.v_ziti;
      View vZiti = ViewBindings.findChildViewById(rootView, id);
      if (vZiti == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded, so every @NonNull argument really is
      // non-null.
      return new ItemOrderConfirmHeaderLayoutBinding((ConstraintLayout) rootView, clAddress,
          clShopAddress, divider1, divider2, divider3, groupTitle, ivArrow, llPaymentMethod,
          llServiceTime, payArrow, tag1, tvAddress, tvContact, tvPaymentMethod, tvServiceTime,
          tvShopAddress, tvTimeInfo, tvWaimai, tvZitiTag, vWaimai, vZiti);
    }
    // Turns the numeric id into its package-qualified name of the form package:id/entry, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so bind declares no throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
