/*
 * Collects the views of the activity_merchant_evaluation layout: a bottom bar, a nested toolbar
 * binding and two text views. inflate creates the tree and passes its root to bind, which checks
 * the four ids in order and throws naming the first one missing, or else returns the instance.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class ActivityMerchantEvaluationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvEvaIntegral;

  @NonNull
  public final TextView tvEvaPublish;

  private ActivityMerchantEvaluationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottom, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvEvaIntegral, @NonNull TextView tvEvaPublish) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.toolbar = toolbar;
    this.tvEvaIntegral = tvEvaIntegral;
    this.tvEvaPublish = tvEvaPublish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; attaching to parent, when
    // asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_merchant_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantEvaluationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // The toolbar is an included layout: the found view is stored only after being wrapped by
      // ToolbarBinding.bind. If the bottom id is absent, the break happens earlier and the message
      // names bottom.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = R.id.tv_eva_integral;
      TextView tvEvaIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaIntegral == null) {
        break missingId;
      }

      id = R.id.tv_eva_publish;
      TextView tvEvaPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaPublish == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast requires the root passed to bind to be
      // a RelativeLayout.
      return new ActivityMerchantEvaluationBinding((RelativeLayout) rootView, bottom, toolbarBinding,
          tvEvaIntegral, tvEvaPublish);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
