/*
 * Drives a single-choice payment list. setUp fills the RecyclerView with the repository's list and
 * a PayViewAdapter, and each tap moves the selection and reports the chosen method's code to the
 * listener. selectedIndex is the only record of the current row, with -1 meaning none, and it must
 * stay in step with the beans' select flags. setUp has to run before updateAmount or
 * updateBalance, because both use the adapter and list it creates. The list is the repository's
 * shared object, so another getPayments call rebuilds the rows under this controller.
 */
package com.ralsatra.waimai.pay;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralsatra.common.utils.DividerListItemDecoration;
import com.ralsatra.core.utils.ResourceUtils;
import com.ralsatra.waimai.R;

import java.util.List;

/**
 * 描述 ${支付控件}
 */
public class PayViewController {

    private PaymentSelectionListener listener;
    private RecyclerView recyclerView;
    private boolean includeCod;
    private boolean includeBalance;
    private PayViewAdapter adapter;

    private List<PaymentBean> payments;
    private int selectedIndex = -1;

    public PayViewController(@NonNull RecyclerView recyclerView) {
        this(recyclerView, false, false);
    }

    public PayViewController(@NonNull RecyclerView recyclerView,
                             boolean includeCod, boolean includeBalance) {
        this.recyclerView = recyclerView;
        this.includeCod = includeCod;
        this.includeBalance = includeBalance;
    }

    private List<PaymentBean> loadPayments() {
        return PaymentRepository.getInstance().getPayments(includeCod, includeBalance);
    }

    public void setUp() {
        if (recyclerView == null) {
            Log.e("PayViewController", "mRecyclerView is null");
            return;
        }
        Context context = recyclerView.getContext();
        if (context == null) {
            Log.e("PayViewController", "context is null");
            return;
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // This is the repository's own list object; every click reads rows from it by index.
        payments = loadPayments();
        adapter = new PayViewAdapter(payments);
        recyclerView.setAdapter(adapter);
        DividerListItemDecoration itemDecoration = new DividerListItemDecoration.Builder(context)
                .setHeight(R.dimen.dp_0_5).setColor(R.color.cl_line).build();
        recyclerView.addItemDecoration(itemDecoration);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, final View view, int position) {
                // Tapping the row that is already selected, or a disabled row, changes nothing and
                // reports nothing.
                if (position == selectedIndex) {
                    return;
                }
                if (!payments.get(position).isEnable()) {
                    return;
                }
                // Example: with row 1 selected, tapping row 2 clears row 1 with the clear payload,
                // marks row 2, and reports row 2's code.
                if (selectedIndex != -1) {
                    payments.get(selectedIndex).setSelect(false);
                    adapter.notifyItemChanged(selectedIndex, PayViewAdapter.PAYLOAD_SELECTED_CLEAR);
                }
                selectedIndex = position;
                payments.get(selectedIndex).setSelect(true);
                adapter.notifyItemChanged(selectedIndex, PayViewAdapter.PAYLOAD_SELECTED);
                if (listener != null) {
                    listener.onPaymentSelected(payments.get(position).getCode());
                }
            }
        });
    }

    public void updateAmount(String totalPrice) {
        // The label is stored even when nothing is selected, so the next selection shows it
        // through the selected payload.
        adapter.setAmount(ResourceUtils.formatString(R.string.pay_tip_format, totalPrice));
        if (selectedIndex == -1) return;
        adapter.notifyItemChanged(selectedIndex, PayViewAdapter.PAYLOAD_SELECTED);
    }

    /**
     * Assumes row 0 is the balance entry, which getPayments puts first only when includeBalance
     * was true; the row is disabled so it can no longer be picked.
     */
    public void updateBalance(String balance) {
        String balanceStr = ResourceUtils.formatString(R.string.balance_current, balance);
        payments.get(0).setDecr(balanceStr);
        payments.get(0).setEnable(false);
        if (selectedIndex == 0) {
            payments.get(0).setSelect(false);
            selectedIndex = -1;
            // The host drops the balance code too; both hosts treat an empty code as no method.
            if (listener != null) {
                listener.onPaymentSelected("");
            }
            // One full rebind: two payloads queued on one row arrive together and convertPayloads
            // reads only the first, so the balance text and dimming would be lost.
            adapter.notifyItemChanged(0);
        } else {
            // The balance payload redraws the dimming and the new description without touching the
            // selection.
            adapter.notifyItemChanged(0, PayViewAdapter.PAYLOAD_BALANCE);
        }
    }

    /**
     * 支付方式变化监听器
     */
    public interface PaymentSelectionListener {
        void onPaymentSelected(String payment);
    }

    public void setListener(PaymentSelectionListener listener) {
        this.listener = listener;
    }
}
