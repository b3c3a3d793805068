/*
 * Maps the shop list item layout onto typed fields: a root ConstraintLayout and fourteen children,
 * including a MaxLineTagFlowLayout and a plain View. Both inflate overloads funnel into bind,
 * which searches the root for each child id in a set sequence. bind returns a new instance only
 * once all fourteen are found, and otherwise throws a NullPointerException naming the first
 * missing id. The private constructor simply stores what bind resolved, and the final fields keep
 * those references fixed for the instance's life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;
import com.ralsatra.waimai.widget.MaxLineTagFlowLayout;

public final class MallRvItemShopBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Looked up by id cvShopLogo, whose spelling differs from this field.
   */
  @NonNull
  public final CardView cardShopLogo;

  /**
   * Looked up by id flSupportType, so the field name and layout id are not interchangeable when
   * searching or renaming.
   */
  @NonNull
  public final MaxLineTagFlowLayout supportTypeFlow;

  @NonNull
  public final ImageView ivActivityLabel;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivNewType;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final TextView tvBusinessHour;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHots;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvSameCity;

  @NonNull
  public final TextView tvTakeaway;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget class at id vDivider satisfies the binding without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  private MallRvItemShopBinding(@NonNull ConstraintLayout root, @NonNull CardView cardShopLogo,
      @NonNull MaxLineTagFlowLayout supportTypeFlow, @NonNull ImageView ivActivityLabel,
      @NonNull ImageView ivExpand, @NonNull ImageView ivNewType, @NonNull ImageView ivShopLogo,
      @NonNull TextView tvBusinessHour, @NonNull TextView tvDistance, @NonNull TextView tvHots,
      @NonNull TextView tvRating, @NonNull TextView tvSameCity, @NonNull TextView tvTakeaway,
      @NonNull TextView tvTitle, @NonNull View divider) {
    this.root = root;
    this.cardShopLogo = cardShopLogo;
    this.supportTypeFlow = supportTypeFlow;
    this.ivActivityLabel = ivActivityLabel;
    this.ivExpand = ivExpand;
    this.ivNewType = ivNewType;
    this.ivShopLogo = ivShopLogo;
    this.tvBusinessHour = tvBusinessHour;
    this.tvDistance = tvDistance;
    this.tvHots = tvHots;
    this.tvRating = tvRating;
    this.tvSameCity = tvSameCity;
    this.tvTakeaway = tvTakeaway;
    this.tvTitle = tvTitle;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MallRvItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root's LayoutParams come from the XML alone and the view is
    // left unattached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallRvItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the call returns the layout's own root. The parent, when
    // present, only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.mall_rv_item_shop, parent, false);
    // parent must be non-null when attachToParent is true, since addView is invoked on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallRvItemShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The order of these fourteen lookups decides which id is reported. If both cvShopLogo and
      // vDivider were absent, the message would name cvShopLogo, because the search stops at the
      // first miss.
      id = R.id.cvShopLogo;
      CardView cardShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardShopLogo == null) {
        break missingId;
      }

      id = R.id.flSupportType;
      // The assignment casts the generic result to MaxLineTagFlowLayout, so a view of another
      // class at this id fails with a ClassCastException, not the missing-view error.
      MaxLineTagFlowLayout supportTypeFlow = ViewBindings.findChildViewById(rootView, id);
      if (supportTypeFlow == null) {
        break missingId;
      }

      id = R.id.ivActivityLabel;
      ImageView ivActivityLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityLabel == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivNewType;
      ImageView ivNewType = ViewBindings.findChildViewById(rootView, id);
      if (ivNewType == null) {
        break missingId;
      }

      id = R.id.ivShopLogo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.tvBusinessHour;
      TextView tvBusinessHour = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessHour == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvHots;
      TextView tvHots = ViewBindings.findChildViewById(rootView, id);
      if (tvHots == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvSameCity;
      TextView tvSameCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSameCity == null) {
        break missingId;
      }

      id = R.id.tvTakeaway;
      TextView tvTakeaway = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeaway == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a ConstraintLayout. Any other
      // root class fails here after all children were found.
      return new MallRvItemShopBinding((ConstraintLayout) rootView, cardShopLogo, supportTypeFlow,
          ivActivityLabel, ivExpand, ivNewType, ivShopLogo, tvBusinessHour, tvDistance, tvHots,
          tvRating, tvSameCity, tvTakeaway, tvTitle, divider);
    }
    // Only reached by a break, so id is the lookup that returned null. getResourceName turns it
    // into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
