/*
 * Holds typed references to the views of the cancel-account layout. The inflate overloads build
 * the view tree from that layout and pass its root to bind. bind looks up six text views and one
 * included header view by id. The header view is passed to ToolbarBinding.bind, and callers reach
 * it through the resulting headToolbar binding rather than as a raw view. All references are final
 * and are set once by the private constructor.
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

import com.ralsatra.waimai.R;

public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelAccountText;

  @NonNull
  public final TextView cancelAccountDetailedTipText;

  @NonNull
  public final TextView discountTipText;

  @NonNull
  public final TextView identityTipText;

  @NonNull
  public final TextView privacyTipText;

  @NonNull
  public final TextView transactionTipText;

  /**
   * A nested binding rather than a view, built from the view found at R.id.vHead.
   */
  @NonNull
  public final ToolbarBinding headToolbar;

  private ActivityCancelAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelAccountText, @NonNull TextView cancelAccountDetailedTipText,
      @NonNull TextView discountTipText, @NonNull TextView identityTipText,
      @NonNull TextView privacyTipText, @NonNull TextView transactionTipText,
      @NonNull ToolbarBinding headToolbar) {
    this.rootView = rootView;
    this.cancelAccountText = cancelAccountText;
    this.cancelAccountDetailedTipText = cancelAccountDetailedTipText;
    this.discountTipText = discountTipText;
    this.identityTipText = identityTipText;
    this.privacyTipText = privacyTipText;
    this.transactionTipText = transactionTipText;
    this.headToolbar = headToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given here only supplies layout params; attachment happens below, so bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    // The first id that cannot be found ends the block, and the ids after it are never looked up.
    missingId: {
      id = R.id.tvCancelAccount;
      TextView cancelAccountText = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountText == null) {
        break missingId;
      }

      id = R.id.tvCancelAccountDetailedTip;
      TextView cancelAccountDetailedTipText = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountDetailedTipText == null) {
        break missingId;
      }

      id = R.id.tvDiscountTip;
      TextView discountTipText = ViewBindings.findChildViewById(rootView, id);
      if (discountTipText == null) {
        break missingId;
      }

      id = R.id.tvIdentityTip;
      TextView identityTipText = ViewBindings.findChildViewById(rootView, id);
      if (identityTipText == null) {
        break missingId;
      }

      id = R.id.tvPrivacyTip;
      TextView privacyTipText = ViewBindings.findChildViewById(rootView, id);
      if (privacyTipText == null) {
        break missingId;
      }

      id = R.id.tvTransactionTip;
      TextView transactionTipText = ViewBindings.findChildViewById(rootView, id);
      if (transactionTipText == null) {
        break missingId;
      }

      id = R.id.vHead;
      View headToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headToolbar == null) {
        break missingId;
      }
      // Runs only after the header view was found, so ToolbarBinding.bind always receives a
      // non-null view.
      ToolbarBinding binding_headToolbar = ToolbarBinding.bind(headToolbar);

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityCancelAccountBinding((ConstraintLayout) rootView, cancelAccountText,
          cancelAccountDetailedTipText, discountTipText, identityTipText, privacyTipText,
          transactionTipText, binding_headToolbar);
    }
    // id still holds the id of the failed lookup. For example, if tvPrivacyTip is the first view
    // that is absent, the message carries the resource name of R.id.tvPrivacyTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
