/*
 * Turns a JSON reply into a list of country phone codes and shows them as a pick list in a
 * focusable PopupWindow. parseCodes adds the display prefix to each code, and areaCodeOf strips it
 * again from a picker's shown text, so both must use the same string resource. The constructor
 * builds the popup, RecyclerView and adapter only for a non-empty list. When it didn't, the other
 * methods do nothing, return false or return null. A tap dismisses the popup, moves the selection
 * mark to the tapped row and reports that row's name and code to the listener.
 */
package com.ralsatra.shequ.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralsatra.common.model.Response_Common;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralsatra.shequ.adapter.CountryPhoneCodeAdapter;
import com.ralsatra.shequ.model.CountryCodeInfo;
import com.ralsatra.shequ.model.CountryInfo;
import com.ralsatra.waimai.R;

import java.util.List;

public class CountryPhoneCodePop {

    private final String tag = CountryPhoneCodePop.class.getSimpleName();

    private List<CountryCodeInfo> countryCodes;
    private CountryPhoneCodeAdapter adapter;
    private PopupWindow popupWindow;

    /**
     * Receives the tapped row's name and code; the code carries the display prefix when the list
     * came from parseCodes.
     */
    public interface OnCountryCodeSelectedListener {

        void onCountryCodeSelected(String countryName, String code);
    }


    /**
     * The country codes of a magic/localization reply, each with the phone-code prefix it is shown
     * with; null when the reply holds none.
     */
    public static List<CountryCodeInfo> parseCodes(Context context, String json) {
        // The anonymous TypeToken subclass keeps the generic argument, so Gson fills data as a
        // CountryInfo rather than as a map.
        Response_Common<CountryInfo> model = new Gson().fromJson(json, new TypeToken<Response_Common<CountryInfo>>() {
        }.getType());
        // Any missing level, or an empty area_code list, yields null, so callers have only one
        // value to test before building the popup.
        if (model == null || model.data == null || model.data.getArea_code() == null || model.data.getArea_code().isEmpty()) {
            return null;
        }
        List<CountryCodeInfo> codes = model.data.getArea_code();
        // Codes are changed in place on the freshly parsed objects, so each call prefixes each
        // item once: a code "86" becomes the prefix string followed by "86".
        for (CountryCodeInfo code : codes) {
            code.setCode(context.getString(R.string.login_activity_default_phone_code) + code.getCode());
        }
        return codes;
    }

    /**
     * The area code to send for the code shown in a picker's text, without the prefix; null when none
     * is shown.
     */
    public static String areaCodeOf(Context context, CharSequence shown) {
        // Every occurrence of the prefix is removed, undoing parseCodes: the prefix followed by
        // "86" gives back "86". Null or empty text gives null.
        return TextUtils.isEmpty(shown) ? null
                : shown.toString().replace(context.getString(R.string.login_activity_default_phone_code), "");
    }

    public CountryPhoneCodePop(@NonNull Context context, @NonNull ViewGroup parent, OnCountryCodeSelectedListener listener) {
        this(context, parent, null, listener);
    }

    public CountryPhoneCodePop(@NonNull Context context, @NonNull ViewGroup parent, List<CountryCodeInfo> countryCodes,
                               OnCountryCodeSelectedListener listener) {
        // Returning here leaves popupWindow and adapter null; getContentView then returns null.
        if (countryCodes == null || countryCodes.isEmpty()) {
            return;
        }

        this.countryCodes = countryCodes;

        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.layout_country_phone_code, parent, false);

        // Wraps its content in both directions and is focusable (last argument), so it takes input
        // while shown.
        popupWindow = new PopupWindow(recyclerView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setOutsideTouchable(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CountryPhoneCodeAdapter(countryCodes);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            // 点击条目: 关闭弹窗, 标记选中项并回调国家名和区号
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

                // Marks go on the current adapter's data, so only the tapped position ends up
                // selected.
                List<CountryCodeInfo> data = CountryPhoneCodePop.this.adapter.getData();
                for (int i = 0, size = data.size(); i < size; i++) {
                    data.get(i).setSelected(i == position);
                }
                CountryPhoneCodePop.this.adapter.notifyDataSetChanged();
                // Guards the reads below against a position past the constructor's list; this can
                // happen once resetAdapter installs a longer list.
                if (position >= countryCodes.size()) {
                    return;
                }

                String name = countryCodes.get(position).getName();
                String code = countryCodes.get(position).getCode();
                if (listener != null) {
                    listener.onCountryCodeSelected(name, code);
                }
            }
        });
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return popupWindow == null ? false : popupWindow.isShowing();
    }

    /**
     * Swaps in a new adapter with the given row layout, and does nothing when the popup was never
     * built. The countryCodes field and the click handler keep using the constructor's list.
     */
    public void resetAdapter(int itemRes, List<CountryCodeInfo> countryCodes) {
        if (getContentView() == null) {
            return;
        }
        adapter = new CountryPhoneCodeAdapter(itemRes, countryCodes);
        ((RecyclerView) getContentView()).setAdapter(adapter);
    }

    /**
     * 根据位置选中
     *
     * @param pos 选中的位置
     * @return 是否选中成功
     */
    public boolean selectItem(int pos) {
        // Only the selected flags change; the adapter isn't notified, so shown rows update when
        // they are next bound. Returns false with no adapter, with no data, or when pos is at or
        // past the end; a negative pos clears every mark and returns true.
        if (adapter == null) {
            Log.e(tag, "text is empty");
            return false;
        }

        if (adapter.getData() == null || adapter.getData().size() <= 0) {
            Log.e(tag, "countryPhoneCodeAdapter is empty");
            return false;
        }

        if (adapter.getData().size() <= pos) {
            Log.e(tag, "数据长度小于选择位置");
            return false;
        }

        List<CountryCodeInfo> countryCodes = adapter.getData();
        for (int i = 0, size = countryCodes.size(); i < size; i++) {
            CountryCodeInfo codeInfo = countryCodes.get(i);
            codeInfo.setSelected(i == pos);
        }

        return true;
    }

    public boolean filterCountryCodes(String text) {
        if (TextUtils.isEmpty(text)) {
            Log.e(tag, "text is empty");
            return false;
        }

        if (adapter == null) {
            Log.e(tag, "countryPhoneCodeAdapter is empty");
            return false;
        }

        if (adapter.getData() == null || adapter.getData().size() <= 0) {
            Log.e(tag, "countryPhoneCodeAdapter is empty");
            return false;
        }

        List<CountryCodeInfo> countryCodes = adapter.getData();
        // Selects every item whose name or code contains text (case-sensitive) and clears the
        // rest, without notifying the adapter. Codes from parseCodes carry the prefix, so text
        // equal to the prefix selects every row.
        for (int i = 0, size = countryCodes.size(); i < size; i++) {
            CountryCodeInfo codeInfo = countryCodes.get(i);
            codeInfo.setSelected((codeInfo.getName() != null && codeInfo.getName().contains(text)) || (codeInfo.getCode() != null && codeInfo.getCode().contains(text)));
        }

        return false;
    }

    /**
     * Null exactly when the constructor returned early; resetAdapter casts this to the
     * RecyclerView inflated there.
     */
    public View getContentView() {
        return popupWindow == null ? null : popupWindow.getContentView();
    }

    public List<CountryCodeInfo> getCountryCodes() {
        return countryCodes;
    }

    public void showAsDropDown(View v) {
        showAsDropDownAt(v, 0, 0);
    }

    /**
     * Logs and returns when the popup wasn't built, and ignores the call while it is already
     * showing, so repeated calls don't re-anchor it.
     */
    public void showAsDropDownAt(View v, int xOff, int yOff) {
        if (popupWindow == null) {
            Log.e(tag, "CountryPhoneCodePop is null");
            return;
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }

        popupWindow.showAsDropDown(v, xOff, yOff);
    }

    public void showAtGravity(View v, int gravity) {
        showAtLocation(v, gravity, 0, 0);
    }

    public void showAtLocation(View v, int gravity, int x, int y) {
        if (popupWindow == null) {
            Log.e(tag, "CountryPhoneCodePop is null");
            return;
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }

        popupWindow.showAtLocation(v, gravity, x, y);
    }
}
