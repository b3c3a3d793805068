/*
 * Shows a bottom dialog for choosing which delivery VIP card to use. onCreate fills the adapter,
 * marks the card whose id matches cardId, and turns an item tap into a listener callback with that
 * card; cancel reports null instead. Both paths call the listener, when one is set, before
 * dismissing; closing the dialog any other way does not call it.
 */
package com.ralsatra.waimai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsatra.waimai.R;
import com.ralsatra.waimai.adapter.DeliveryVipCardAdapter;
import com.ralsatra.waimai.model.BuyDeliveryVipCardBean;

import java.util.List;

public class VipCardSelectUseDialog extends Dialog {
    @BindView(R.id.rv_card)
    RecyclerView rvCard;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private final Context context;
    private final List<BuyDeliveryVipCardBean> cards;
    private final String cardId;
    private DeliveryVipCardAdapter adapter;
    /**
     * Read at click time, so it can be set before or after the dialog is shown.
     */
    private OnCardSelectListener listener;

    public VipCardSelectUseDialog(Context context, List<BuyDeliveryVipCardBean> cards, String cardId) {
        super(context, R.style.Dialog);
        this.context = context;
        this.cards = cards;
        this.cardId = cardId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_card_use_layout);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        WindowManager.LayoutParams wmParams = window.getAttributes();
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wmParams);
        window.setGravity(Gravity.BOTTOM);
        adapter = new DeliveryVipCardAdapter(context, false);
        adapter.addItems(cards);
        // -1 comes back when no card matches and is passed to the adapter as is.
        int selectedIndex = findCardIndex(cardId);
        adapter.setSelectedPosition(selectedIndex);
        rvCard.setAdapter(adapter);
        rvCard.setLayoutManager(new LinearLayoutManager(context));
        adapter.setItemClickListener((position, deliveryVipCardBean) -> onCardPicked(position, deliveryVipCardBean));
    }

    /**
     * Scans in order and returns the index of the first card with an equal id; for example, ids A,
     * B, C with "C" gives 2. A null or empty cardId, or no match, gives -1.
     */
    private int findCardIndex(String cardId) {
        int selectedIndex = -1;
        if (!TextUtils.isEmpty(cardId)) {
            for (int i = 0; i < cards.size(); i++) {
                if (cardId.equals(cards.get(i).getCard_id())) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        return selectedIndex;
    }

    /**
     * The position is unused; only the card goes to the listener, before the dialog closes.
     */
    private void onCardPicked(int position, BuyDeliveryVipCardBean buyDeliveryVipCardBean) {
        if (listener != null) {
            listener.onCardSelected(buyDeliveryVipCardBean);
        }
        dismiss();
    }

    @OnClick({R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel reports a null card, which the listener interface marks as allowed.
                if (listener != null) {
                    listener.onCardSelected(null);
                }
                dismiss();
                break;
        }
    }

    public void setOnCardSelectListener(OnCardSelectListener listener) {
        this.listener = listener;
    }

    public interface OnCardSelectListener {
        void onCardSelected(@Nullable BuyDeliveryVipCardBean buyDeliveryVipCardBean);
    }
}
