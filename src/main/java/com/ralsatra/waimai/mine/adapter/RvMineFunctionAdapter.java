/*
 * Shows the mine page's custom function modules as icon-and-label rows and handles taps on them.
 * setItems replaces the list and redraws; getItemCount returns zero for a null or empty list, so
 * onBindViewHolder never reads a missing list. Each ViewHolder has its views bound by ButterKnife
 * and reads the outer adapter's items at its current adapter position when tapped. A tap needs a
 * logged-in user and then either dials the module's phone number or routes to its link.
 */
package com.ralsatra.waimai.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralsatra.common.model.Data;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.RouteUtils;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.model.MineFunctionsBean;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;
import java.util.List;

@Deprecated
public class RvMineFunctionAdapter extends RecyclerView.Adapter<RvMineFunctionAdapter.ViewHolder> {

    private Context context;
    /**
     * Holds the caller's list reference as passed, so changes to that list show only after
     * setItems or another notify call.
     */
    private List<MineFunctionsBean.CustomModuleBean> items;


    public RvMineFunctionAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_mine_functions, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Glide loads the module photo as a bitmap into the icon, using the adapter's context for
        // the request.
        Glide.with(context).asBitmap().load((items.get(i).getPhoto())).into(viewHolder.ivIcon);
        viewHolder.tvLabel.setText(items.get(i).getTitle());
    }

    /**
     * Replaces the list and redraws every row; passing null empties the view through getItemCount.
     */
    public void setItems(List<MineFunctionsBean.CustomModuleBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return null != items && !items.isEmpty() ? items.size() : 0;
    }

    /**
     * A non-static inner class, so onClick can read the outer adapter's items and context.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_label)
        TextView tvLabel;

        private HashMap<String, String> extras;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields and wires the rl_item click to onClick through the
            // companion binding class.
            ButterKnife.bind(this, itemView);

        }

        @OnClick({R.id.rl_item})
        public void onClick(View view) {
            // NO_POSITION is returned while the holder is being removed or before a layout pass,
            // and reading items with -1 would fail.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (view.getId()) {
                case R.id.rl_item:
                    MineFunctionsBean.CustomModuleBean modulesBean = items.get(getAdapterPosition());
                    // A user who is not logged in only gets a toast, and nothing else happens.
                    if (!LoginChecker.isLoggedIn()) {
                        ToastUtils.show("请登录");
                        return;
                    }

                    // Modules with a phone number dial it, the others open their link
                    if (modulesBean.getPhone() != null) {
                        Data data = Hawk.get("user");
                        // A non-null phone is dialed even if a link is also set, and an empty
                        // phone string still goes to callPhone.
                        CommonUtils.callPhone(context, modulesBean.getPhone());
                    } else {
                        if (LoginChecker.isLoggedIn()) {
                            RouteUtils.route(modulesBean.getLink(), "我的页面");
                        } else {
                            ToastUtils.show("请登录");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
