/*
 * Shows a dialog where the user scrolls a PickerView of minute labels built from a list of
 * TimeModel entries. It shows the date of the entry in focus, and on the confirm button it reports
 * the chosen label and its index to a PickerSelectListener before closing. setTimeModels must be
 * called with a non-empty list before the dialog is first shown, because onCreate reads the first
 * entry. The select callback keeps selectedMinute and selectedIndex current for onClick to report.
 */
package com.ralsatra.waimai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsatra.common.model.TimeModel;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.widget.PickerView;
import com.ralsatra.waimai.R;

import java.util.ArrayList;
import java.util.List;

public class PickerViewDialog extends Dialog {
    private final Context context;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.pickerview)
    PickerView pickerView;
    @BindView(R.id.tv_determine)
    TextView tvDetermine;
    /**
     * Index into timeModels of the current choice; it stays 0 if the user confirms without
     * scrolling.
     */
    private int selectedIndex = 0;
    private PickerSelectListener listener;
    private List<TimeModel> timeModels;
    private String selectedMinute;
    /**
     * Labels in the same order as timeModels, used in the select callback to turn a picked label
     * back into its index.
     */
    private ArrayList<String> minuteList = new ArrayList<>();

    /**
     * 分钟选择的回调
     */
    public interface PickerSelectListener {
        void onSelected(String minute, int index);
    }

    public PickerViewDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    /**
     * Reports the current label and index, then closes whether or not a listener is set.
     */
    @OnClick(R.id.tv_determine)
    public void onClick() {
        if (null != listener) {
            listener.onSelected(selectedMinute, selectedIndex);
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pickview_layout);
        ButterKnife.bind(this);

        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Sizes the dialog to four fifths of the screen width, e.g. 1080 px gives 864.
        layoutParams.width = CommonUtils.getScreenWidth(context) * 4 / 5;
        window.setAttributes(layoutParams);
        tvTime.setText(timeModels.get(0).getDate());
        // Pre-selects the first entry so that confirming without scrolling returns its label and
        // index 0.
        selectedMinute = context.getString(R.string._分钟, timeModels.get(0).getMinute());

        ArrayList<String> minuteList = new ArrayList<>();
        for (int i = 0; i < timeModels.size(); i++) {
            minuteList.add(context.getString(R.string._分钟, timeModels.get(i).getMinute()));
            this.minuteList.add(context.getString(R.string._分钟, timeModels.get(i).getMinute()));
        }
        pickerView.setData(minuteList);
        pickerView.setSelected(0);
        pickerView.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String text, int position) {
                // Maps the label back through indexOf, so if two entries format to the same label,
                // the first one's date and index are used.
                tvTime.setText(timeModels.get(PickerViewDialog.this.minuteList.indexOf(text))
                        .getDate());
                selectedIndex = PickerViewDialog.this.minuteList.indexOf(text);
                selectedMinute = text;
            }
        });
    }

    public void setListener(PickerSelectListener listener) {
        this.listener = listener;
    }

    public void setTimeModels(List<TimeModel> timeModels) {
        this.timeModels = timeModels;
    }
}
