/*
 * Lets the user pick one value from a picker wheel that shows each value with a unit suffix, and
 * reports the choice on confirm. setData builds the display list from values, and onBindView
 * preselects the first entry. Each selection change maps the display text back to its value. The
 * confirm button passes that value and its index to the callback, if one is set, and then
 * dismisses the dialog.
 */
package com.ralsatra.common.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.FloatRange;

import com.ralsatra.common.widget.PickerView;
import com.ralsatra.waimai.R;

import java.util.ArrayList;
import java.util.List;

public class PickerDialog extends BaseDialog {
    private PickerCallback callback;
    private String title;
    private String selectedValue;
    private List<String> displayItems;
    private List<String> values;

    private void onItemSelected(String text, int index) {
        // Maps the shown text back to a value by searching displayItems; when texts repeat, the
        // first match wins, and the same holds for the index reported on confirm.
        int position = displayItems.indexOf(text);
        selectedValue = values.get(position);
    }

    private void onConfirmClicked(View view) {
        if (callback != null) {
            callback.onValuePicked(selectedValue, values.indexOf(selectedValue));
        }
        dismiss();
    }

    @Override
    public void onBindView(DialogViewHolder holder, BaseDialog dialog) {
        ((TextView) holder.getView(R.id.tv_time)).setText(title);
        PickerView pickerView = (PickerView) holder.getView(R.id.pickerview);
        pickerView.setData(displayItems);
        pickerView.setSelected(0);
        // setData must run before binding and values must be non-empty, because the first value is
        // taken as the choice even if the user never scrolls.
        selectedValue = values.get(0);
        pickerView.setOnSelectListener((text, index) -> onItemSelected(text, index));
        holder.getView(R.id.tv_determine).setOnClickListener(view -> onConfirmClicked(view));
    }

    public void setData(List<String> values, String unit) {
        this.values = values;
        this.displayItems = new ArrayList<>();
        // For example, values ["10","20"] with unit "kg" are displayed as "10kg" and "20kg".
        for (int i = 0; i < this.values.size(); i++) {
            String value = this.values.get(i);
            displayItems.add(value + unit);
        }
    }

    public void setWidthRatio(@FloatRange(from = 0.0f, to = 1.0f) final float ratio, DisplayMetrics dm) {
        setWidth((int) (dm.widthPixels * ratio));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pickview_layout;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public interface PickerCallback {
        void onValuePicked(String value, int index);
    }

    public void setCallback(PickerCallback callback) {
        this.callback = callback;
    }
}
