package com.ralsatra.common.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment built from a layout: subclasses name the layout and fill its views in
 * onBindView. It sits at the bottom of the screen across its width, or centred when a width is
 * set.
 */
public abstract class BaseDialog extends DialogFragment {
    private int width;
    private int height;

    public abstract int getLayoutId();

    public abstract void onBindView(DialogViewHolder holder, BaseDialog dialog);

    /**
     * Width in pixels; the dialog is then centred.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Height in pixels; by default the dialog is as tall as its content.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        onBindView(new DialogViewHolder(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = width > 0 ? width : WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = height > 0 ? height : WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = width > 0 ? Gravity.CENTER : Gravity.BOTTOM;
        window.setAttributes(lp);
    }
}
