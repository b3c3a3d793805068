/*
 * Lists shop sort categories and marks the selected row with a theme-colored title and a visible
 * check icon. A tap records the row's adapter position and reports its title and id to the
 * listener. It then redraws the list and dismisses the popup window if one was given and is
 * showing. The popup is only held here; it is supplied from outside through setPopupWindow.
 */
package com.ralsatra.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.core.utils.ColorUtils;
import com.ralsatra.mall.model.MallShopCategoryBean;
import com.ralsatra.waimai.R;

import java.util.List;

public class RvMallShopCategoryAdapter extends RecyclerView.Adapter<RvMallShopCategoryAdapter.ViewHolder> {
    private ShopCategoryClickListener listener;
    private Context context;
    private List<MallShopCategoryBean.ItemsBean> items;
    /**
     * Starts at 0, so the first row shows as chosen before any tap; setData leaves it unchanged.
     */
    private int selectedPosition;
    private PopupWindow popupWindow;


    public RvMallShopCategoryAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_rv_sort, parent, false);
        return new ViewHolder(inflate);
    }

    /**
     * Both states are applied on every bind, so recycled rows drop the icon and color left from
     * their earlier row.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
//在这里处理RecyclerView的点击样式
        if (selectedPosition == position) {
            holder.tvTitle.setTextColor(ColorUtils.getColor(R.color.themColor));
            holder.ivChooseState.setVisibility(View.VISIBLE);
        } else {
            holder.tvTitle.setTextColor(ColorUtils.getColor(R.color.color_5A5A5A));
            holder.ivChooseState.setVisibility(View.GONE);
        }

        // items must be non-null once rows are bound; with a null list getItemCount returns 0, so
        // no bind happens.
        holder.tvTitle.setText(items.get(position).getTitle());

        holder.rlRootItem.setOnClickListener(view -> onItemClick(holder, view));

    }

    private void onItemClick(ViewHolder holder, View view) {
        // NO_POSITION, for example a row being removed, ignores the tap entirely, so the popup
        // also stays open.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {return;}
        selectedPosition = position;
        // The redraw sits inside this check, so it happens only when a listener is set.
        if (listener!=null) {
            listener.onCategoryClick(items.get(selectedPosition).getTitle(), items.get(selectedPosition).getCate_id());
            notifyDataSetChanged();
        }
        // The popup is dismissed after the listener call, and only when one was set and is
        // currently showing.
        if (popupWindow!=null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }

    public void setData(List<MallShopCategoryBean.ItemsBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnCategoryClickListener(ShopCategoryClickListener listener) {
        this.listener = listener;
    }

    public interface ShopCategoryClickListener {
        void onCategoryClick(String name, String id);
    }


    @Override
    public int getItemCount() {
        return items != null && !items.isEmpty() ? items.size() : 0;
    }

    /**
     * May be null, in which case onItemClick skips the dismiss.
     */
    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_root_item)
        RelativeLayout rlRootItem;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_choose_state)
        ImageView ivChooseState;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
