/*
 * Shows a bottom sheet listing delivery VIP cards and pre-selects the card passed in by matching
 * card ids. The selection lives in the adapter, and callers read it back through getSelectedCard
 * after the user closes the sheet. Views are bound through ButterKnife in onCreate, and both the
 * cancel and close views only dismiss.
 */
package com.ralsatra.waimai.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.adapter.DeliveryVipCardAdapter;
import com.ralsatra.waimai.model.BuyDeliveryVipCardBean;

import java.util.List;

public class VipCardSelectDialog extends BottomSheetDialog {

    private final Context context;
    private final List<BuyDeliveryVipCardBean> cards;
    @BindView(R.id.rv_card)
    RecyclerView rvCard;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private DeliveryVipCardAdapter adapter;
    /**
     * The card to pre-select; only its id is compared against the list in onCreate.
     */
    private BuyDeliveryVipCardBean selectedCard;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    public VipCardSelectDialog(Context context, List<BuyDeliveryVipCardBean> cards, BuyDeliveryVipCardBean buyDeliveryVipCardBean) {
        super(context, R.style.Dialog);
        this.context = context;
        this.cards = cards;
        this.selectedCard = buyDeliveryVipCardBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_card_layout);
        // Binding must follow setContentView so that the annotated views already exist in the
        // window.
        ButterKnife.bind(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        adapter = new DeliveryVipCardAdapter(context, true);
        adapter.addItems(cards);
        // Selects the first card whose id equals the given card's id; for example, ids A, B, C
        // with B given selects position 1. If there is no list, no given card or no match, the
        // adapter's selection is left untouched.
        if (cards != null && selectedCard != null) {
            for (int i = 0; i < cards.size(); i++) {
                BuyDeliveryVipCardBean buyDeliveryVipCardBean = cards.get(i);
                if (selectedCard.getCard_id().equals(buyDeliveryVipCardBean.getCard_id())) {
                    adapter.setSelectedPosition(i);
                    break;
                }
            }
        }
        rvCard.setAdapter(adapter);
        rvCard.setLayoutManager(new LinearLayoutManager(context));
    }

    @OnClick({R.id.tv_cancel, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Nullable
    public BuyDeliveryVipCardBean getSelectedCard() {
        return adapter.getSelectedCard();
    }
}
