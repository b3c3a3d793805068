/*
 * Gives typed access to the views of the dialog_hongbao_layout layout, whose root is a
 * LinearLayout. bind looks up two ImageViews and a RecyclerView beneath the root and constructs
 * the object only when all three are found. Otherwise it throws with the first missing ID's name.
 * The inflate overloads inflate the layout without attaching it, optionally add it to a parent,
 * and always finish through bind.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

public final class DialogHongbaoLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView titleImage;

    @NonNull
    public final RecyclerView hongbaoList;

    /**
     * closeIcon and titleImage share the type ImageView, so an argument swap in bind still
     * compiles. The call must match this order.
     */
    private DialogHongbaoLayoutBinding(@NonNull LinearLayout rootLayout,
            @NonNull ImageView closeIcon, @NonNull ImageView titleImage,
            @NonNull RecyclerView hongbaoList) {
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
        this.titleImage = titleImage;
        this.hongbaoList = hongbaoList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogHongbaoLayoutBinding bind(@NonNull View view) {
        // Reassigned before each lookup so that, after a break, it holds the missing ID.
        int id;
        missingId: {
            // Order is iv_close, iv_title, rv_hongbao. For example, a layout lacking iv_title and
            // rv_hongbao reports only iv_title.
            id = R.id.iv_close;
            ImageView closeIcon = ViewBindings.findChildViewById(view, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView titleImage = ViewBindings.findChildViewById(view, id);
            if (titleImage == null) {
                break missingId;
            }

            id = R.id.rv_hongbao;
            // The generic lookup is cast here, so a view with ID rv_hongbao that is not a
            // RecyclerView throws ClassCastException rather than being treated as missing.
            RecyclerView hongbaoList = ViewBindings.findChildViewById(view, id);
            if (hongbaoList == null) {
                break missingId;
            }

            // The root cast assumes the passed view is a LinearLayout.
            return new DialogHongbaoLayoutBinding((LinearLayout) view, closeIcon, titleImage,
                    hongbaoList);
        }
        // getResourceName gives the package:type/entry name used in the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogHongbaoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes produce no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHongbaoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters, and attachment happens on the next lines.
        View root = inflater.inflate(R.layout.dialog_hongbao_layout, parent, false);
        // A null parent with attachToParent true makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
