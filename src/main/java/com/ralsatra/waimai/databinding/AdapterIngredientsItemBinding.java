/*
 * Binds an inflated item layout with a ConstraintLayout root. The holder keeps eight children
 * found by id, plus the root, which is exposed both by getRoot() and by contentLayout. bind looks
 * up the children in the order the constructor takes them and stops at the first null, reporting
 * that id. Success returns inside the labeled block with every field non-null. The inflate
 * overloads only create the tree and delegate to bind.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class AdapterIngredientsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addMinusLayout;

  @NonNull
  public final TextView addText;

  /**
   * Typed as plain View, so the item_ingredients_bg element may be any View subclass without
   * breaking the lookup.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView countText;

  /**
   * Not a child: bind assigns the root itself here, so contentLayout and getRoot() are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView minusText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView priceText;

  private AdapterIngredientsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addMinusLayout, @NonNull TextView addText, @NonNull View background,
      @NonNull TextView countText, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView minusText, @NonNull TextView nameText, @NonNull TextView oldPriceText,
      @NonNull TextView priceText) {
    this.rootView = rootView;
    this.addMinusLayout = addMinusLayout;
    this.addText = addText;
    this.background = background;
    this.countText = countText;
    this.contentLayout = contentLayout;
    this.minusText = minusText;
    this.nameText = nameText;
    this.oldPriceText = oldPriceText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIngredientsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIngredientsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so layout params come from the parent while
    // the returned root stays the item view that bind expects.
    View root = inflater.inflate(R.layout.adapter_ingredients_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIngredientsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves id naming the failed view. E.g. if
      // the add/minus layout and add text exist but item_ingredients_bg is missing, the exception
      // names R.id.item_ingredients_bg and the later ids are never checked.
      id = R.id.item_ingredients_add_minus_ll;
      LinearLayout addMinusLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMinusLayout == null) {
        break missingId;
      }

      id = R.id.item_ingredients_add_tv;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.item_ingredients_bg;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.item_ingredients_count_tv;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // No lookup or break here. The cast throws ClassCastException if the root is not a
      // ConstraintLayout, before the remaining ids are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.item_ingredients_minus_tv;
      TextView minusText = ViewBindings.findChildViewById(rootView, id);
      if (minusText == null) {
        break missingId;
      }

      id = R.id.item_ingredients_name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.item_ingredients_old_price_tv;
      TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.item_ingredients_price_tv;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new AdapterIngredientsItemBinding((ConstraintLayout) rootView, addMinusLayout, addText,
          background, countText, contentLayout, minusText, nameText, oldPriceText, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
