/*
 * Lists the user's orders in pages from client/order/index. onResume and pull-to-refresh ask for
 * page 1, and scrolling to the end asks for page + 1; load posts the request and merges the reply
 * into the adapter. page moves only on success, and a reply shorter than PAGE_SIZE turns off
 * load-more. Every tap on an order, whatever the action, opens the detail screen.
 */
package com.ralsatra.waimai.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ralsatra.common.adapter.CommonOrderListAdapter;
import com.ralsatra.common.model.CommonOrderItemBean;
import com.ralsatra.core.utils.http.BaseListResponse;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.OrderDetailsGMSActivity;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * All my takeaway orders from client/order/index, ten a page, pull to reload and scroll for more.
 * Tapping an order or one of its buttons opens its detail screen, where the order's actions are.
 */
public class WaiMai_OrderFragment extends WaiMai_BaseFragment {
    /**
     * A page with fewer items than this is treated as the last one.
     */
    private static final int PAGE_SIZE = 10;

    Toolbar toolbar;
    LRecyclerView orderReclcleView;
    TextView tvTitle;
    MultipleStatusView statusview;
    TextView tvSubTitle;

    private CommonOrderListAdapter adapter;
    /**
     * The last page that loaded successfully; load-more asks for page + 1.
     */
    private int page = 1;

    @Override
    protected View createContentView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_waimai_order, null);
        ButterKnife.bind(this, view);
        toolbar.setVisibility(View.GONE);
        adapter = new CommonOrderListAdapter(getActivity());
        // The action is ignored, so every action opens the detail screen. Unit.INSTANCE satisfies
        // the listener's Kotlin function type.
        adapter.setActionListener((action, item) -> {
            openDetail(item);
            return Unit.INSTANCE;
        });
        orderReclcleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderReclcleView.setAdapter(new LRecyclerViewAdapter(adapter));
        orderReclcleView.setOnRefreshListener(() -> load(1));
        orderReclcleView.setOnLoadMoreListener(() -> load(page + 1));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on each resume, so the list is fresh after returning from a detail
        // screen.
        load(1);
    }

    private void openDetail(CommonOrderItemBean item) {
        Intent intent = new Intent(getActivity(), OrderDetailsGMSActivity.class);
        intent.putExtra(OrderDetailsGMSActivity.extraOrderId, item.getOrder_id());
        startActivity(intent);
    }

    private void load(int wanted) {
        try {
            JSONObject params = new JSONObject();
            params.put("page", wanted);
            params.put("status", 0);
            HttpUtils.postWithTypedCallback(getActivity(), "client/order/index", params.toString(), false,
                    new TypedHttpCallback<BaseResponse<BaseListResponse<CommonOrderItemBean>>>() {
                        @Override
                        public void onFailed() {
                            // Ends the refresh or load-more indicator with no new items.
                            orderReclcleView.refreshComplete(0);
                            // getItemCount() counts the placeholder row, so it is never 0.
                            if (adapter.getData().isEmpty()) {
                                statusview.showError();
                            }
                        }

                        @Override
                        public void onSuccess(String api, BaseResponse<BaseListResponse<CommonOrderItemBean>> result) {
                            // Set only here, so a failed load-more leaves page unchanged and the
                            // next scroll asks for the same page again.
                            page = wanted;
                            if (wanted == 1) {
                                // Page 1 replaces the list; later pages are appended.
                                adapter.clear();
                            }
                            List<CommonOrderItemBean> items = result.getData() == null ? null : result.getData().getItems();
                            if (items != null) {
                                adapter.addItems(items);
                            }
                            adapter.notifyDataSetChanged();
                            // Example: page 2 returns 7 items, so 7 are reported, and since 7 <
                            // 10, setNoMore(true) stops further load-more. A null list counts as 0
                            // and also stops it.
                            orderReclcleView.refreshComplete(items == null ? 0 : items.size());
                            orderReclcleView.setNoMore(items == null || items.size() < PAGE_SIZE);
                            if (adapter.getItemCount() == 0) {
                                statusview.showEmpty();
                            } else {
                                statusview.showContent();
                            }
                        }
                    });
        } catch (JSONException e) {
            // Reached only if building params fails, in which case no request is sent.
            e.printStackTrace();
        }
    }
}
