/*
 * Lists ShopHongBao entries from the list given at construction. onCreateViewHolder inflates one
 * row layout into MyViewHolder, whose TextViews Butter Knife binds. onBindViewHolder then writes
 * the currency mark, amount, title, minimum-amount text and formatted time for the entry at that
 * position.
 */
package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.common.model.ShopHongBao;
import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.waimai.R;

import java.util.List;

public class HongBaoAdapter extends RecyclerView.Adapter<HongBaoAdapter.MyViewHolder> {
  private final Context context;

  private final LayoutInflater inflater;
  private final List<ShopHongBao.ItemsEntity> items;

  public HongBaoAdapter(Context context, List<ShopHongBao.ItemsEntity> items) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    this.items = items;
  }

  /**
   * 绑定数据
   */
  @Override
  public void onBindViewHolder(MyViewHolder holder, int position) {
    // Every row shows the same currency code, read from the shared CommonConstants value at bind
    // time.
    holder.tvMoneyMark.setText(CommonConstants.currentMoneyCode);
    holder.tvNum.setText(items.get(position).amount);
    holder.tvTitle.setText(items.get(position).title);
    // min_amount goes through Double.parseDouble, so a null value throws NullPointerException and
    // a non-numeric one throws NumberFormatException. The formatted price fills the placeholder of
    // the 满可用 string.
    holder.tvMan.setText(String.format(context.getString(R.string.满可用),
        PriceFormatter.getInstance().formatPrice(Double.parseDouble(items.get(position).min_amount))));
    holder.tvTime.setText(CommonUtils.formatTime(items.get(position).dateline, ""));
  }

  /**
   * 绑定布局
   */
  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    //加载布局
    View v = inflater.inflate(R.layout.adapter_hongbao_item, parent, false);
    //返回MyViewHolder
    return new MyViewHolder(v);
  }

  @Override
  public int getItemCount() {
    // A null list counts as zero rows, so onBindViewHolder is never reached with it.
    return items == null ? 0 : items.size();
  }

  public class MyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_money_mark)
    TextView tvMoneyMark;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public MyViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
