/*
 * Binds the fragment_waimai_details layout, whose root is a MultipleStatusView, to typed public
 * fields. The two inflate overloads create the view tree and hand it to bind. bind resolves twelve
 * descendants by id one after another and throws on the first one absent, naming its resource. The
 * root is exposed twice, through getRoot and as statusView, and both refer to one object. Its cast
 * sits midway through the lookups rather than at the start.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.ralsatra.common.widget.NestedScrollViewIntercept;
import com.ralsatra.waimai.R;

public final class FragmentWaimaiDetailsBinding implements ViewBinding {
  /**
   * Same instance as statusView; getRoot returns it typed as MultipleStatusView.
   */
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final LinearLayout allYouhui;

  /**
   * The view declared under content_view must be a NestedScrollViewIntercept or a subclass, or the
   * typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollViewIntercept contentView;

  @NonNull
  public final LinearLayout llQualification;

  @NonNull
  public final LinearLayout llSense;

  @NonNull
  public final LinearLayout llShopAddress;

  @NonNull
  public final LinearLayout llShopPhone;

  @NonNull
  public final RecyclerView rvQualification;

  @NonNull
  public final RecyclerView rvRealScene;

  /**
   * Not a child: bind fills it by casting the root itself.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvPeiType;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopPhone;

  @NonNull
  public final TextView tvYyPeitime;

  /**
   * Private, so every instance comes from bind with all references already found.
   */
  private FragmentWaimaiDetailsBinding(@NonNull MultipleStatusView rootView,
      @NonNull LinearLayout allYouhui, @NonNull NestedScrollViewIntercept contentView,
      @NonNull LinearLayout llQualification, @NonNull LinearLayout llSense,
      @NonNull LinearLayout llShopAddress, @NonNull LinearLayout llShopPhone,
      @NonNull RecyclerView rvQualification, @NonNull RecyclerView rvRealScene,
      @NonNull MultipleStatusView statusView, @NonNull TextView tvPeiType,
      @NonNull TextView tvShopAddress, @NonNull TextView tvShopPhone,
      @NonNull TextView tvYyPeitime) {
    this.rootView = rootView;
    this.allYouhui = allYouhui;
    this.contentView = contentView;
    this.llQualification = llQualification;
    this.llSense = llSense;
    this.llShopAddress = llShopAddress;
    this.llShopPhone = llShopPhone;
    this.rvQualification = rvQualification;
    this.rvRealScene = rvRealScene;
    this.statusView = statusView;
    this.tvPeiType = tvPeiType;
    this.tvShopAddress = tvShopAddress;
    this.tvShopPhone = tvShopPhone;
    this.tvYyPeitime = tvYyPeitime;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaimaiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaimaiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot is false so the returned view is the
    // layout root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_waimai_details, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaimaiDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checked in this order; if all_youhui and tv_shop_phone were both missing, the exception
      // names only all_youhui.
      id = R.id.all_youhui;
      LinearLayout allYouhui = ViewBindings.findChildViewById(rootView, id);
      if (allYouhui == null) {
        break missingId;
      }

      id = R.id.content_view;
      NestedScrollViewIntercept contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.llQualification;
      LinearLayout llQualification = ViewBindings.findChildViewById(rootView, id);
      if (llQualification == null) {
        break missingId;
      }

      id = R.id.llSense;
      LinearLayout llSense = ViewBindings.findChildViewById(rootView, id);
      if (llSense == null) {
        break missingId;
      }

      id = R.id.ll_shop_address;
      LinearLayout llShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (llShopAddress == null) {
        break missingId;
      }

      id = R.id.ll_shop_phone;
      LinearLayout llShopPhone = ViewBindings.findChildViewById(rootView, id);
      if (llShopPhone == null) {
        break missingId;
      }

      id = R.id.rv_qualification;
      RecyclerView rvQualification = ViewBindings.findChildViewById(rootView, id);
      if (rvQualification == null) {
        break missingId;
      }

      id = R.id.rv_real_scene;
      RecyclerView rvRealScene = ViewBindings.findChildViewById(rootView, id);
      if (rvRealScene == null) {
        break missingId;
      }

      // The root cast runs only after the eight earlier lookups succeed. A root of the wrong type
      // that is also missing, say, all_youhui reports the missing id rather than a
      // ClassCastException.
      MultipleStatusView statusView = (MultipleStatusView) rootView;

      id = R.id.tv_pei_type;
      TextView tvPeiType = ViewBindings.findChildViewById(rootView, id);
      if (tvPeiType == null) {
        break missingId;
      }

      id = R.id.tv_shop_address;
      TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_phone;
      TextView tvShopPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPhone == null) {
        break missingId;
      }

      id = R.id.tv_yy_peitime;
      TextView tvYyPeitime = ViewBindings.findChildViewById(rootView, id);
      if (tvYyPeitime == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as statusView.
      return new FragmentWaimaiDetailsBinding((MultipleStatusView) rootView, allYouhui, contentView,
          llQualification, llSense, llShopAddress, llShopPhone, rvQualification, rvRealScene,
          statusView, tvPeiType, tvShopAddress, tvShopPhone, tvYyPeitime);
    }
    // getResourceName returns the package:type/entry form, so the message ends with the missing
    // entry, such as id/rv_real_scene.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
