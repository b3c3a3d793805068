/*
 * Shows one row per specification, with the key as a label and its values as tags in a
 * TagFlowLayout, and tracks the chosen value for each row position. setSpecs preloads each row's
 * key and first value. Binding reselects the remembered index (or 0) and stores it through
 * selectValue, and a tag tap stores the tapped index the same way. Callers read selectedKeys and
 * selectedValues through the getters. selectedCounts is filled as tags render and as the selection
 * set changes, and it is handed to OnSelectionChangeListener on each tap.
 */
package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.common.model.Data_WaiMai_ShopDetail;
import com.ralsatra.common.utils.LogUtils;
import com.ralsatra.waimai.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Set;

public class GuiGeDialogAdapter extends RecyclerView.Adapter<GuiGeDialogAdapter.MyViewHolder> {
    private List<Data_WaiMai_ShopDetail.DetailEntity.SpecificationEntity> specs;
    private LayoutInflater inflater;
    private OnSelectionChangeListener listener;

    /**
     * These four maps are all keyed by row position. They hold the number of selected tags, the
     * chosen value index, the chosen value text and the row's key.
     */
    SparseArray<Integer> selectedCounts = new SparseArray<>();
    SparseArray<Integer> selectedIndexes = new SparseArray<>();
    SparseArray<String > selectedValues = new SparseArray<>();
    SparseArray<String > selectedKeys = new SparseArray<>();

    public GuiGeDialogAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Holds the tag adapter made by the latest onBindViewHolder call, whichever row that was.
     */
    private TagAdapter<String> flowAdapter;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.adapter_guige_dialog, parent, false));
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tvAttr.setText(specs.get(position).key);
        // A row without values gets an empty tag list; TagAdapter(T[]) throws on a null array.
        String[] values = specs.get(position).val == null ? new String[0] : specs.get(position).val;
        // Inside the tag adapter, position2 indexes the values, while the captured position is the
        // specification row.
        flowAdapter = new TagAdapter<String>(values) {
            @Override
            public View getView(FlowLayout parent, int position2, String s) {
                TextView tv = (TextView) inflater.inflate(R.layout.adapter_guige_dialog_item, holder.tflAttr, false);
                // Every tag that is drawn writes 1 for its row, so a row counts as having one
                // selection as soon as its tags appear.
                selectedCounts.put(position, 1);
                tv.setText(s);
                return tv;
            }
        };
        holder.tflAttr.setAdapter(flowAdapter);
        // 设置默认选中第一个
        if (specs.get(position).val != null && specs.get(position).val.length > 0) {
            // Reuses the index chosen earlier for this row when the holder is rebound, and falls
            // back to the first value otherwise. For example, if a user picks tag 2 and then
            // scrolls away and back, tag 2 is selected again.
            Integer defIndex = selectedIndexes.get(position) == null ? 0 : selectedIndexes.get(position);
            flowAdapter.setSelectedList(defIndex);
            selectValue(position, defIndex);
        }
        // Stores the tapped value first, then notifies the listener only when it is set and
        // selectedCounts has entries. Returning true reports the tap as handled.
        holder.tflAttr.setOnTagClickListener((view, position2, parent) -> {
            selectValue(position, position2);
            if (listener != null && selectedCounts.size() > 0) {
                LogUtils.log("setOnTagClickListener--->position=" + position);
                listener.onSelected(selectedCounts);
            }
            return true;
        });

        // The flow layout reports the whole set of selected indexes, and the set's size replaces
        // that row's count.
        holder.tflAttr.setOnSelectListener(selectPosSet -> {
            onSelectionChanged(position, selectPosSet);
        });
    }

    /**
     * 选中值
     *
     * @param position  父类位置
     * @param position2 子类位置
     */
    private void selectValue(int position, int position2) {
        // position2 must be a valid index into that row's val array. The index and the value text
        // are always stored together.
        selectedIndexes.put(position, position2);
        selectedValues.put(position, specs.get(position).val[position2]);
    }

    public void setSpecs(List<Data_WaiMai_ShopDetail.DetailEntity.SpecificationEntity> specs) {
        this.specs = specs;
        // Preloads each row's first value (for rows that have values) and its key, before any row
        // is bound.
        if (specs != null && specs.size() > 0) {
            // Rows without values still get their key stored, but no preloaded value.
            for (int i = 0; i < specs.size(); i++) {
                if (specs.get(i).val != null && specs.get(i).val.length > 0) {
                    selectedValues.put(i, specs.get(i).val[0]);
                }
                selectedKeys.put(i, specs.get(i).key);
            }
        }
        notifyDataSetChanged();
    }

    private void onSelectionChanged(int position, Set<Integer> selectPosSet) {
        selectedCounts.put(position, selectPosSet.size());
    }

    public SparseArray<String> getSelectedKeys() {
        return selectedKeys;
    }

    public SparseArray<String> getSelectedValues() {
        return selectedValues;
    }

    @Override
    public int getItemCount() {
        // Reads specs directly, so setSpecs must supply a list before the RecyclerView asks for
        // the item count.
        return specs.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_attr) TextView tvAttr;
        @BindView(R.id.tfl_attr) TagFlowLayout tflAttr;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnSelectListener(OnSelectionChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSelectionChangeListener {
        void onSelected(SparseArray<Integer> selectedCounts);
    }
}
