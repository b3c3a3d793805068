/*
 * Binds the fragment_mine_new layout, whose root is a LinearLayout, to final fields that hold
 * typed references for twenty-seven child entries. Either inflate overload inflates the layout and
 * passes its root to bind, and bind can also be called on a tree inflated elsewhere. bind looks up
 * each id in a fixed order, stops at the first one not found and throws with that id's resource
 * name. Three entries, vLoading, vLocationFailed and vNetworkError, are included layouts. bind
 * finds their root views and wraps each in its own binding class, so those fields hold bindings
 * instead of views. The private constructor sets every field once.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;
import com.ralsatra.waimai.mine.widget.CircleImage;

public final class FragmentMineNewBinding implements ViewBinding {
    /**
     * Typed LinearLayout to match the cast in bind; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Must be a CircleImage in the layout, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CircleImage ivAvatar;

    @NonNull
    public final ImageView ivNotification;

    @NonNull
    public final ImageView ivSettings;

    @NonNull
    public final LinearLayout llBalance;

    @NonNull
    public final LinearLayout llCoupons;

    @NonNull
    public final LinearLayout llIntegral;

    @NonNull
    public final LinearLayout llJiFen;

    @NonNull
    public final LinearLayout llRedPacket;

    @NonNull
    public final ImageView meHeaderBgIv;

    @NonNull
    public final ImageView meHeaderCartIv;

    /**
     * Declared as a plain View, so its lookup only checks that the id exists and accepts any view
     * type.
     */
    @NonNull
    public final View meLoginMaskView;

    @NonNull
    public final ConstraintLayout meUserMessageCl;

    @NonNull
    public final NestedScrollView nsvContent;

    /**
     * Three separate RecyclerViews, each required; nothing here gives them an adapter or layout
     * manager, so callers must set them up.
     */
    @NonNull
    public final RecyclerView rvFunction0;

    @NonNull
    public final RecyclerView rvFunction1;

    @NonNull
    public final RecyclerView rvFunction2;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvCoupons;

    @NonNull
    public final TextView tvGold;

    @NonNull
    public final TextView tvJiFen;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvRedPacket;

    /**
     * Not a View but the binding object for an included layout; its root view is reached through
     * getRoot, which every ViewBinding provides.
     */
    @NonNull
    public final ItemLoadingLayoutBinding vLoading;

    @NonNull
    public final ItemLocationFailedLayoutBinding vLocationFailed;

    @NonNull
    public final ItemNetworkFailedLayoutBinding vNetworkError;

    @NonNull
    public final View vNewMessage;

    /**
     * Only bind calls this constructor, after all twenty-seven lookups and the three nested binds
     * have succeeded.
     */
    private FragmentMineNewBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImage ivAvatar, @NonNull ImageView ivNotification,
            @NonNull ImageView ivSettings, @NonNull LinearLayout llBalance,
            @NonNull LinearLayout llCoupons, @NonNull LinearLayout llIntegral,
            @NonNull LinearLayout llJiFen, @NonNull LinearLayout llRedPacket,
            @NonNull ImageView meHeaderBgIv, @NonNull ImageView meHeaderCartIv,
            @NonNull View meLoginMaskView, @NonNull ConstraintLayout meUserMessageCl,
            @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvFunction0,
            @NonNull RecyclerView rvFunction1, @NonNull RecyclerView rvFunction2,
            @NonNull TextView tvBalance, @NonNull TextView tvCoupons, @NonNull TextView tvGold,
            @NonNull TextView tvJiFen, @NonNull TextView tvName, @NonNull TextView tvPhone,
            @NonNull TextView tvRedPacket, @NonNull ItemLoadingLayoutBinding vLoading,
            @NonNull ItemLocationFailedLayoutBinding vLocationFailed,
            @NonNull ItemNetworkFailedLayoutBinding vNetworkError, @NonNull View vNewMessage) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivNotification = ivNotification;
        this.ivSettings = ivSettings;
        this.llBalance = llBalance;
        this.llCoupons = llCoupons;
        this.llIntegral = llIntegral;
        this.llJiFen = llJiFen;
        this.llRedPacket = llRedPacket;
        this.meHeaderBgIv = meHeaderBgIv;
        this.meHeaderCartIv = meHeaderCartIv;
        this.meLoginMaskView = meLoginMaskView;
        this.meUserMessageCl = meUserMessageCl;
        this.nsvContent = nsvContent;
        this.rvFunction0 = rvFunction0;
        this.rvFunction1 = rvFunction1;
        this.rvFunction2 = rvFunction2;
        this.tvBalance = tvBalance;
        this.tvCoupons = tvCoupons;
        this.tvGold = tvGold;
        this.tvJiFen = tvJiFen;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvRedPacket = tvRedPacket;
        this.vLoading = vLoading;
        this.vLocationFailed = vLocationFailed;
        this.vNetworkError = vNetworkError;
        this.vNewMessage = vNewMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; the optional addView below does the attaching, and parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_mine_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineNewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception.
        int id;
        // break missingId skips the return and lands at the throw. The label has the same name as
        // the String local declared after the block, which is legal because labels and variables
        // live in separate namespaces.
        missingId: {
            // These ids mix camelCase such as ivAvatar with snake_case such as me_header_bg_iv;
            // each must match the id in fragment_mine_new exactly.
            id = R.id.ivAvatar;
            CircleImage ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivNotification;
            ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
            if (ivNotification == null) {
                break missingId;
            }

            id = R.id.ivSettings;
            ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
            if (ivSettings == null) {
                break missingId;
            }

            id = R.id.llBalance;
            LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
            if (llBalance == null) {
                break missingId;
            }

            id = R.id.llCoupons;
            LinearLayout llCoupons = ViewBindings.findChildViewById(rootView, id);
            if (llCoupons == null) {
                break missingId;
            }

            id = R.id.llIntegral;
            LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
            if (llIntegral == null) {
                break missingId;
            }

            id = R.id.llJiFen;
            LinearLayout llJiFen = ViewBindings.findChildViewById(rootView, id);
            if (llJiFen == null) {
                break missingId;
            }

            id = R.id.llRedPacket;
            LinearLayout llRedPacket = ViewBindings.findChildViewById(rootView, id);
            if (llRedPacket == null) {
                break missingId;
            }

            id = R.id.me_header_bg_iv;
            ImageView meHeaderBgIv = ViewBindings.findChildViewById(rootView, id);
            if (meHeaderBgIv == null) {
                break missingId;
            }

            id = R.id.me_header_cart_iv;
            ImageView meHeaderCartIv = ViewBindings.findChildViewById(rootView, id);
            if (meHeaderCartIv == null) {
                break missingId;
            }

            id = R.id.me_login_mask_view;
            View meLoginMaskView = ViewBindings.findChildViewById(rootView, id);
            if (meLoginMaskView == null) {
                break missingId;
            }

            id = R.id.me_user_message_cl;
            ConstraintLayout meUserMessageCl = ViewBindings.findChildViewById(rootView, id);
            if (meUserMessageCl == null) {
                break missingId;
            }

            id = R.id.nsvContent;
            NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
            if (nsvContent == null) {
                break missingId;
            }

            id = R.id.rvFunction0;
            RecyclerView rvFunction0 = ViewBindings.findChildViewById(rootView, id);
            if (rvFunction0 == null) {
                break missingId;
            }

            id = R.id.rvFunction1;
            RecyclerView rvFunction1 = ViewBindings.findChildViewById(rootView, id);
            if (rvFunction1 == null) {
                break missingId;
            }

            id = R.id.rvFunction2;
            RecyclerView rvFunction2 = ViewBindings.findChildViewById(rootView, id);
            if (rvFunction2 == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tvCoupons;
            TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
            if (tvCoupons == null) {
                break missingId;
            }

            id = R.id.tvGold;
            TextView tvGold = ViewBindings.findChildViewById(rootView, id);
            if (tvGold == null) {
                break missingId;
            }

            id = R.id.tvJiFen;
            TextView tvJiFen = ViewBindings.findChildViewById(rootView, id);
            if (tvJiFen == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvRedPacket;
            TextView tvRedPacket = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPacket == null) {
                break missingId;
            }

            id = R.id.vLoading;
            // Looked up as a plain View first, so a null result is caught by the same break as the
            // other ids.
            View vLoading = ViewBindings.findChildViewById(rootView, id);
            if (vLoading == null) {
                break missingId;
            }
            // The nested bind runs on the included root right away; anything it throws leaves this
            // method directly rather than through the missingId message.
            ItemLoadingLayoutBinding binding__vLoading = ItemLoadingLayoutBinding.bind(vLoading);

            id = R.id.vLocationFailed;
            View vLocationFailed = ViewBindings.findChildViewById(rootView, id);
            if (vLocationFailed == null) {
                break missingId;
            }
            // Same two-step pattern: the included root must exist, and then its own binding is
            // built from it.
            ItemLocationFailedLayoutBinding binding__vLocationFailed = ItemLocationFailedLayoutBinding.bind(vLocationFailed);

            id = R.id.vNetworkError;
            View vNetworkError = ViewBindings.findChildViewById(rootView, id);
            if (vNetworkError == null) {
                break missingId;
            }
            // Third included layout; the field holds its binding, not the View found here.
            ItemNetworkFailedLayoutBinding binding__vNetworkError = ItemNetworkFailedLayoutBinding.bind(vNetworkError);

            id = R.id.vNewMessage;
            // Last lookup, a plain View; if it is the only one missing, every earlier lookup and
            // all three nested binds have already run.
            View vNewMessage = ViewBindings.findChildViewById(rootView, id);
            if (vNewMessage == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only here, after every lookup, so a wrong root type
            // shows up as ClassCastException rather than as the missing-view message.
            return new FragmentMineNewBinding((LinearLayout) rootView, ivAvatar, ivNotification,
                    ivSettings, llBalance, llCoupons, llIntegral, llJiFen, llRedPacket, meHeaderBgIv,
                    meHeaderCartIv, meLoginMaskView, meUserMessageCl, nsvContent, rvFunction0,
                    rvFunction1, rvFunction2, tvBalance, tvCoupons, tvGold, tvJiFen, tvName, tvPhone,
                    tvRedPacket, binding__vLoading, binding__vLocationFailed, binding__vNetworkError,
                    vNewMessage);
        }
        // For example, if vLoading is absent, id still holds R.id.vLoading and the message ends
        // with the package-qualified name package:id/vLoading; later ids such as vNewMessage are
        // never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
