/*
 * Shows a full-width, content-height banner in a focusable PopupWindow; tapping its container
 * opens the customer service chat through CustomerServiceHelper and closes the banner. Callers
 * create it with a Context, then show it either anchored below a view or at a gravity position on
 * a parent, and both show paths return early while it is already visible. Only the showAtLocation
 * path starts a countdown that closes it after three seconds, so a drop-down showing stays until
 * tapped, touched outside or dismissed by the caller.
 */
package com.ralsatra.waimai.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.ralsatra.waimai.R;
import com.ralsatra.waimai.utils.CustomerServiceHelper;

public class NewMessagePopup {


    private final String TAG = NewMessagePopup.class.getSimpleName();
    private PopupWindow popupWindow;

    public NewMessagePopup(@NonNull Context context) {

        // Inflated with a null parent, so layout params on the layout's root are not applied; the
        // width and height given to the PopupWindow below decide its size.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_new_message, null);

        // The final true makes the window focusable, so it receives input while shown.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setOutsideTouchable(true);

        contentView.findViewById(R.id.new_message_container).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CustomerServiceHelper.startChat(v.getContext(), "", "");
                dismiss();
            }
        });

    }

    public void dismiss() {
        // The isShowing check makes repeated calls do nothing, such as the timer firing after a
        // tap has already closed the banner.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        if (popupWindow == null) {
            return false;
        }
        return popupWindow.isShowing();
    }

    public void showAsDropDown(View parent) {
        showAsDropDown(parent, 0, 0);
    }

    /**
     * Unlike showAtLocation, this path starts no timer, so the banner stays until something
     * dismisses it.
     */
    public void showAsDropDown(View parent, int xOff, int yOff) {
        if (popupWindow == null) {
            Log.e(NewMessagePopup.class.getSimpleName(), "CountryPhoneCodePop is null");
            return;
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAsDropDown(parent, xOff, yOff);
    }

    public void showAtLocation(View parent, int gravity) {
        showAtLocation(parent, gravity, 0, 0);
    }

    public void showAtLocation(View parent, int gravity, int xOff, int yOff) {
        if (popupWindow == null) {
            Log.e(NewMessagePopup.class.getSimpleName(), "CountryPhoneCodePop is null");
            return;
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAtLocation(parent, gravity, xOff, yOff);
        // dismiss automatically after three seconds
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Runs once 3000 ms have passed; the 1000 ms ticks are ignored, and dismiss() does
                // nothing if the banner is already closed.
                dismiss();
            }
        }.start();
    }

    public View getContentView() {
        return popupWindow.getContentView();
    }

    public void release() {

    }
}
