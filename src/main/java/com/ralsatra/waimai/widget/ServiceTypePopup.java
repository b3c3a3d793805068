/*
 * Shows a full-width drop-down list of service types and reports the one the user taps. The
 * constructor loads five labels from string resources, with the all-types label first and
 * preselected, and binds them through an adapter to a RecyclerView that is the popup's whole
 * content. Tapping a row marks it selected in the adapter, passes its label to the listener and
 * closes the popup, and the same instance keeps that selection for the next time it is shown. Both
 * show methods return early while the popup is visible.
 */
package com.ralsatra.waimai.widget;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.adapter.LifeServicePopupAdapter;

import java.util.ArrayList;
import java.util.List;

public class ServiceTypePopup {

    private final String TAG = ServiceTypePopup.class.getSimpleName();
    private PopupWindow popupWindow;
    private LifeServicePopupAdapter adapter;

    public ServiceTypePopup(@NonNull Context context, @NonNull ViewGroup container, OnTypeSelectListener listener) {
        List<String> typeList = new ArrayList<>();
        typeList.add(context.getString(R.string.all_type));
        typeList.add(context.getString(R.string.phone_recharge));
        typeList.add(context.getString(R.string.electricity_fees));
        typeList.add(context.getString(R.string.water_fee));
        typeList.add(context.getString(R.string.broadband_fee));

        // The container supplies layout params only; with attachToRoot false the list is not added
        // to it, because the PopupWindow becomes its parent.
        RecyclerView mRv = (RecyclerView) LayoutInflater.from(context)
                .inflate(R.layout.layout_life_service_history_popup, container, false);
        // The final true makes the window focusable, so it receives input while shown.
        popupWindow = new PopupWindow(mRv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setOutsideTouchable(true);

            mRv.setLayoutManager(new LinearLayoutManager(context));

        adapter = new LifeServicePopupAdapter(typeList);
        mRv.setAdapter(adapter);
        adapter.setNewData(typeList);
        // Preselects the all-types row by matching its label text, so the first showing marks that
        // row before any tap.
        adapter.setSelectedType(context.getString(R.string.all_type));

        // The lambda's adapter parameter shadows the field, which is why onItemClick reaches the
        // field through this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(listener, adapter, view, position));
    }

    private void onItemClick(OnTypeSelectListener listener, BaseQuickAdapter adapter, View view, int position) {
        // The selection is stored as the row's label string, so rows are matched by their text.
        this.adapter.setSelectedType(this.adapter.getItem(position));
        // A null listener is skipped, but the popup still closes.
        if (listener != null) {
            listener.onTypeSelected(this.adapter.getItem(position));
        }
        // Calls the window directly rather than dismiss(), because a row click can only arrive
        // while the popup is showing.
        popupWindow.dismiss();
    }

    public void dismiss() {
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

    public void showAsDropDown(View parent, int xOff, int yOff) {
        if (popupWindow == null) {
            Log.e(ServiceTypePopup.class.getSimpleName(), "CountryPhoneCodePop is null");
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
            Log.e(ServiceTypePopup.class.getSimpleName(), "CountryPhoneCodePop is null");
            return;
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAtLocation(parent, gravity, xOff, yOff);
    }

    public View getContentView() {
        return popupWindow.getContentView();
    }

    /**
     * Receives the label text of the tapped row, the same string shown in the list.
     */
    public interface OnTypeSelectListener {
        void onTypeSelected(String serviceType);
    }
}
