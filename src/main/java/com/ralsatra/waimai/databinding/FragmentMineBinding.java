/*
 * Binds the fragment_mine layout, whose root is a CoordinatorLayout, to final fields that hold
 * typed references to twenty of its child views. Either inflate overload inflates the layout and
 * passes the new root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * looks up each id in a fixed order and builds the object only when all twenty views are found.
 * Otherwise it throws, naming the first missing id. The private constructor sets every field once,
 * and no method changes them afterwards.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;
import com.ralsatra.waimai.mine.widget.CircleImage;

public final class FragmentMineBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; its CoordinatorLayout type depends on the
     * cast in bind succeeding.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout clBackground;

    @NonNull
    public final ConstraintLayout clBasicInfo;

    @NonNull
    public final Guideline glConnectLine;

    /**
     * A CircleImage from the mine.widget package rather than a plain ImageView, so the view with
     * id iv_header must be that type or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final CircleImage ivHeader;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final LinearLayout llBalance;

    @NonNull
    public final LinearLayout llCoupon;

    @NonNull
    public final LinearLayout llIntegral;

    @NonNull
    public final LinearLayout llRedPackets;

    @NonNull
    public final LinearLayout llWealth;

    @NonNull
    public final NestedScrollView nsvList;

    @NonNull
    public final RecyclerView rvFunction;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvIntegral;

    @NonNull
    public final TextView tvLoginHintLabel;

    @NonNull
    public final TextView tvLoginOrRegister;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvRedPacket;

    /**
     * Private, so bind is the only way to create an instance, and it builds one only after every
     * lookup returned non-null, which is what keeps each NonNull field true.
     */
    private FragmentMineBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ConstraintLayout clBackground, @NonNull ConstraintLayout clBasicInfo,
            @NonNull Guideline glConnectLine, @NonNull CircleImage ivHeader,
            @NonNull ImageView ivMore, @NonNull LinearLayout llBalance,
            @NonNull LinearLayout llCoupon, @NonNull LinearLayout llIntegral,
            @NonNull LinearLayout llRedPackets, @NonNull LinearLayout llWealth,
            @NonNull NestedScrollView nsvList, @NonNull RecyclerView rvFunction,
            @NonNull TextView tvBalance, @NonNull TextView tvCoupon, @NonNull TextView tvIntegral,
            @NonNull TextView tvLoginHintLabel, @NonNull TextView tvLoginOrRegister,
            @NonNull TextView tvNickname, @NonNull TextView tvPhone, @NonNull TextView tvRedPacket) {
        this.rootView = rootView;
        this.clBackground = clBackground;
        this.clBasicInfo = clBasicInfo;
        this.glConnectLine = glConnectLine;
        this.ivHeader = ivHeader;
        this.ivMore = ivMore;
        this.llBalance = llBalance;
        this.llCoupon = llCoupon;
        this.llIntegral = llIntegral;
        this.llRedPackets = llRedPackets;
        this.llWealth = llWealth;
        this.nsvList = nsvList;
        this.rvFunction = rvFunction;
        this.tvBalance = tvBalance;
        this.tvCoupon = tvCoupon;
        this.tvIntegral = tvIntegral;
        this.tvLoginHintLabel = tvLoginHintLabel;
        this.tvLoginOrRegister = tvLoginOrRegister;
        this.tvNickname = tvNickname;
        this.tvPhone = tvPhone;
        this.tvRedPacket = tvRedPacket;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when attachToParent is true, and adds the
        // root afterwards; passing parent still lets the inflater build LayoutParams for the root.
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation alone does not check the layout's contents; bind does, so a layout lacking any
        // required id fails here rather than later when a field is used.
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below; only the path
        // where all twenty views are found reaches the return inside it.
        missingId: {
            id = R.id.cl_background;
            // findChildViewById returns null when no view with the id is found; the generic result
            // is cast to the declared type on assignment.
            ConstraintLayout clBackground = ViewBindings.findChildViewById(rootView, id);
            if (clBackground == null) {
                break missingId;
            }

            id = R.id.cl_basic_info;
            ConstraintLayout clBasicInfo = ViewBindings.findChildViewById(rootView, id);
            if (clBasicInfo == null) {
                break missingId;
            }

            id = R.id.gl_connect_line;
            Guideline glConnectLine = ViewBindings.findChildViewById(rootView, id);
            if (glConnectLine == null) {
                break missingId;
            }

            id = R.id.iv_header;
            CircleImage ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ll_balance;
            LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
            if (llBalance == null) {
                break missingId;
            }

            id = R.id.ll_coupon;
            LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
            if (llCoupon == null) {
                break missingId;
            }

            id = R.id.ll_integral;
            LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
            if (llIntegral == null) {
                break missingId;
            }

            id = R.id.ll_red_packets;
            LinearLayout llRedPackets = ViewBindings.findChildViewById(rootView, id);
            if (llRedPackets == null) {
                break missingId;
            }

            id = R.id.ll_wealth;
            LinearLayout llWealth = ViewBindings.findChildViewById(rootView, id);
            if (llWealth == null) {
                break missingId;
            }

            id = R.id.nsv_list;
            NestedScrollView nsvList = ViewBindings.findChildViewById(rootView, id);
            if (nsvList == null) {
                break missingId;
            }

            id = R.id.rv_function;
            RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
            if (rvFunction == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_coupon;
            TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.tv_integral;
            TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegral == null) {
                break missingId;
            }

            id = R.id.tv_login_hint_label;
            TextView tvLoginHintLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginHintLabel == null) {
                break missingId;
            }

            id = R.id.tv_login_or_register;
            TextView tvLoginOrRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginOrRegister == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // The field is named tvRedPacket but comes from id tv_red_packets; renaming either
            // side means updating this lookup.
            id = R.id.tv_red_packets;
            TextView tvRedPacket = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPacket == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a CoordinatorLayout, even when all the
            // child ids were found.
            return new FragmentMineBinding((CoordinatorLayout) rootView, clBackground, clBasicInfo,
                    glConnectLine, ivHeader, ivMore, llBalance, llCoupon, llIntegral, llRedPackets,
                    llWealth, nsvList, rvFunction, tvBalance, tvCoupon, tvIntegral, tvLoginHintLabel,
                    tvLoginOrRegister, tvNickname, tvPhone, tvRedPacket);
        }
        // id still holds the first id whose lookup failed, because the block stops at the first
        // null. For example, if tv_nickname and tv_phone are both absent, only tv_nickname is
        // reported, as a full resource name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
