/*
 * Bottom-anchored, full-width dialog that lists table names on a wheel picker and reports the
 * chosen table through TableNumberSelectListener. The caller constructs it, calls setTableNumbers
 * and setOnSelectListener, then shows it. onCreate inflates the layout, binds the views and fills
 * the wheel from the list in list order, so a wheel position is also an index into tableNumbers.
 * Confirm passes the number, the name and the constructor's callbackFlag to the listener; cancel
 * only dismisses.
 */
package com.ralsatra.waimai.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.model.TableNumberBean;

import java.util.ArrayList;
import java.util.List;

public class TableNumberDialog extends AlertDialog {

    @BindView(R.id.wheelPicker)
    WheelPicker wheelPicker;

    private final Context context;
    /**
     * Echoed back untouched in every onSelect call.
     */
    private final boolean callbackFlag;
    private List<TableNumberBean> tableNumbers;

    public TableNumberDialog(Context context, boolean callbackFlag) {
        super(context, R.style.Dialog);
        this.context = context;
        this.callbackFlag = callbackFlag;
    }

    /**
     * Only read in onCreate, so it must be set before the dialog is first shown; a later call does
     * not refresh the wheel.
     */
    public void setTableNumbers(List<TableNumberBean> tableNumbers) {
        this.tableNumbers = tableNumbers;
    }

    public TableNumberDialog setOnSelectListener(TableNumberSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @OnClick({R.id.tvCancle, R.id.tvSure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancle:
                dismiss();
                break;
            case R.id.tvSure:
                // 选择
                confirmSelection();
                break;
        }
    }

    /**
     * 确认选择
     */
    private void confirmSelection() {
        // With no listener, or no data to index, confirm just closes the dialog. When a selection
        // is delivered, the dialog is not dismissed here.
        if (listener == null) {
            dismiss();
        } else if (tableNumbers == null || tableNumbers.isEmpty()) {
            dismiss();
        } else {
            // The position matches the list index because setupContent adds names in list order;
            // e.g. position 2 picks tableNumbers.get(2).
            int selectIndex = wheelPicker.getCurrentItemPosition();
            listener.onSelect(tableNumbers.get(selectIndex).getNumber(),tableNumbers.get(selectIndex).getName(), callbackFlag);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_table_number);
        ButterKnife.bind(this);
        setupContent();
    }

    /**
     * 初始化dialog内容
     */
    private void setupContent() {
        // With a null or empty list the wheel keeps whatever data the layout gives it.
        if (tableNumbers != null && !tableNumbers.isEmpty()) {
            List<String> mProvinceList = new ArrayList<>();
            for (int i = 0; i < tableNumbers.size(); i++) {
                mProvinceList.add(tableNumbers.get(i).getName());
            }
            wheelPicker.setData(mProvinceList);
        }

        // Pins the window to the bottom edge and stretches it to the screen width, with height
        // fitting the content.
        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(lp);
    }

    /**
     * Set through setOnSelectListener, which returns this so calls can be chained.
     */
    private TableNumberSelectListener listener;

    public interface TableNumberSelectListener {
        void onSelect(int tableNumberId,String tableNumberName, boolean callbackFlag);
    }
}
