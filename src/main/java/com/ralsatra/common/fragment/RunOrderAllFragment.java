/*
 * Shows the errand orders for one status in a paged, pull-to-refresh list. createContentView
 * inflates the layout and finds the list and the multi-status view. onInitData wraps the order
 * adapter for the list, connects pull-down and pull-up to refresh and loadMore, and sends the
 * adapter's row buttons to the payment, rating, comment and edit screens or to order-action posts.
 * refresh and loadMore move the shared page counter and call loadOrders, whose callback replaces
 * or appends rows and ends the list's loading indicator. onResume starts a refresh whenever the
 * adapter holds no rows.
 */
package com.ralsatra.common.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.ralsatra.common.activity.RunHelpBuyActivity;
import com.ralsatra.common.activity.RunHelpDeloveryActivity;
import com.ralsatra.common.activity.RunOrderCommentActivity;
import com.ralsatra.common.activity.RunOrderEvaluationActivity;
import com.ralsatra.common.adapter.RunOrderAdapter;
import com.ralsatra.common.model.Data_Run_Order_UnDone;
import com.ralsatra.common.model.SharedResponse;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.ToPayNewActivity;
import com.ralsatra.waimai.dialog.CallDialog;
import com.ralsatra.waimai.fragment.CustomerBaseFragment;
import com.ralsatra.waimai.utils.EventReporter;

import java.util.List;

import org.json.JSONObject;

/**
 * A list of errand orders for one status. The status is given at construction, kept in the
 * arguments so that a recreated fragment has it, and sent with every page request.
 */
@SuppressLint("ValidFragment")
public class RunOrderAllFragment extends CustomerBaseFragment {

    /**
     * The pull-to-refresh list. It is null until createContentView runs.
     */
    LRecyclerView listView;
    //多状态布局
    MultipleStatusView statusView;
    //页数
    private int page = 1;
    private RunOrderAdapter orderAdapter;
    /**
     * Wraps orderAdapter for the list, and it is the adapter that must be notified after the data
     * changes.
     */
    private LRecyclerViewAdapter recyclerAdapter;
    /**
     * The activity captured in createContentView; onEdit uses it to build and start intents.
     */
    private Context context;

    /**
     * The framework recreates fragments through a public no-argument constructor; the status then
     * comes from the restored arguments.
     */
    public RunOrderAllFragment() {
    }

    /**
     * For example, new RunOrderAllFragment(2) stores 2 under "status", and loadOrders sends that
     * value with every page.
     */
    @SuppressLint("ValidFragment")
    public RunOrderAllFragment(int status) {
        Bundle arguments = new Bundle();
        arguments.putInt("status", status);
        setArguments(arguments);
    }

    /**
     * Posts {"order_id": orderId} to url. When the response's error field equals "0", the list
     * refreshes so the row shows its new state, and the server's message is shown as a toast
     * either way. Failure and finish are ignored.
     */
    private void postOrderAction(String url, String orderId) {
        JSONObject sendData = new JSONObject();
        try {
            sendData.put("order_id", orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.postWithCallback(getActivity(), url, sendData.toString(), true, new HttpCallback2() {
            @Override
            public void onResponse(String responseCode, String responseBody) {
                SharedResponse obtain = new Gson().fromJson(responseBody, SharedResponse.class);
                if ("0".equals(obtain.error)) {
                    listView.refresh();
                }
                ToastUtils.show(obtain.message);
            }

            @Override
            public void onFailed() {
            }

            @Override
            public void onFinished() {
            }
        });
    }


    /**
     * Loading runs through the list's refresh listener and onResume instead of this hook.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // The order adapter holds the rows, and the LRecyclerViewAdapter wraps it for the list.
        orderAdapter = new RunOrderAdapter(getActivity());
        recyclerAdapter = new LRecyclerViewAdapter(orderAdapter);
        listView.setAdapter(recyclerAdapter);
        listView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        listView.setHeaderViewColor(R.color.themColor, R.color.themColor, R.color.background);
        listView.setFooterViewColor(R.color.themColor, R.color.themColor, R.color.background);
        listView.setFooterViewHint(getString(R.string.refresh_loading), getString(R.string.refresh_complete), getString(R.string.refresh_failure));
        listView.setRefreshProgressStyle(22);//设置下拉刷新Progress的样式
        listView.setLoadingMoreProgressStyle(22);//设置上拉刷新Progress的样式
        //设置下拉刷新和上拉加载更多的监听
        listView.setOnRefreshListener(() -> refresh());
        listView.setOnLoadMoreListener(() -> loadMore());

        orderAdapter.setOnActionListener(new RunOrderAdapter.OrderActionListener() {
            @Override
            public void onPay(int position) {//去支付
                // pei_amount is a string parsed into a double, so it must hold a number.
                Data_Run_Order_UnDone.ItemsBean data = orderAdapter.getData().get(position);
                ToPayNewActivity.startToPay(getActivity(), data.getOrder_id(), Double.parseDouble(data.getPei_amount()), ToPayNewActivity.sourcePaotui);
            }

            @Override
            public void onEvaluate(int position) {//评价
                String orderId = orderAdapter.getData().get(position).getOrder_id();
                RunOrderEvaluationActivity.start(getActivity(), orderId);
            }

            @Override
            public void onReportEvent(int position) {
                // The event is reported for every tap, before the comment status is checked.
                EventReporter.reportEventWithMap("allOrder02En", null);
                // A rated errand shows its rating.
                Data_Run_Order_UnDone.ItemsBean data = orderAdapter.getData().get(position);
                // Rows whose comment_status is anything other than "1" do nothing beyond the event
                // report.
                if ("1".equals(data.comment_status)) {
                    RunOrderCommentActivity.start(getActivity(), data.getOrder_id());
                }
            }

            @Override
            public void onEdit(int position) {//帮我买、帮我送再次编辑
                Data_Run_Order_UnDone.ItemsBean data = orderAdapter.getData().get(position);
                // "mai" opens the buy editor and "song" opens the delivery editor, each with the
                // order id to edit again. Any other value does nothing.
                if ("mai".equals(data.getFrom())) {
                    Intent intent = RunHelpBuyActivity.newIntent(context, null, null, true, data.getOrder_id());
                    context.startActivity(intent);
                } else if ("song".equals(data.getFrom())) {
                    Intent intent = RunHelpDeloveryActivity.newIntent(context, null, null, null, null, true, data.getOrder_id());
                    context.startActivity(intent);
                }
            }

            @Override
            public void onCancel(int position) {//取消订单
                // Cancelling needs confirmation: only the positive button sends the cancel post.
                new CallDialog(getActivity())
                        .setTitleText(getString(R.string.cancel_order_dialog_tile))
                        .setContentText(getString(R.string.取消订单))
                        .setPositiveButton(getString(R.string.确定), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //取消订单
                                postOrderAction("client/paotui/order/canel", orderAdapter.getData().get(position).getOrder_id());
                            }
                        })
                        .setNegativeButton(getString(R.string.取消), null)
                        .show();
            }

            @Override
            public void onConfirm(int position) {//确认完成
                //确认
                postOrderAction("client/paotui/order/confirm", orderAdapter.getData().get(position).getOrder_id());
            }

            @Override
            public void onUrge(int position) {//催单
                postOrderAction("client/paotui/order/cui", orderAdapter.getData().get(position).getOrder_id());
            }
        });
    }

    private void refresh() {
        page = 1;
        loadOrders(page);
    }

    /**
     * The counter rises before the request is sent; onFailed steps it back so the next pull-up
     * asks for the same page again.
     */
    private void loadMore() {
        page += 1;
        loadOrders(page);
    }

    /**
     * Posts the status and the page. The callback checks pageIndex, the page this request asked
     * for, and not the shared counter.
     */
    private void loadOrders(int pageIndex) {
        JSONObject jsonObjectParams = new JSONObject();
        try {
            // requireArguments throws when the fragment has no arguments, for example one made
            // with the empty constructor and never given a bundle.
            jsonObjectParams.put("status", requireArguments().getInt("status"));
            jsonObjectParams.put("page", pageIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpUtils.postWithTypedCallback(getActivity(), "client/paotui/order/items", jsonObjectParams.toString(), false, new TypedHttpCallback<BaseResponse<Data_Run_Order_UnDone>>() {
            @Override
            public void onException(Exception e) {
                super.onException(e);
                e.printStackTrace();
            }

            @Override
            public void onFailed() {
                // onFailed also runs before onException, so this steps the page back once.
                if (page > 1) page--;
                // Ends the refresh or load-more indicator with zero new rows.
                listView.refreshComplete(0);
            }

            @Override
            public void onSuccess(String responseCode, BaseResponse<Data_Run_Order_UnDone> data) {
                super.onSuccess(responseCode, data);
                // Only error 0 updates the list. Any other code calls statusView.showError() and toasts
                // the message.
                if (data.error == 0) {
                    // items may be null, and each branch below checks for that.
                    List<Data_Run_Order_UnDone.ItemsBean> items = data.getData().getItems();
                    //加载完成
                    statusView.showContent();
                    // Page 1 replaces the adapter data. An empty first page empties the adapter and
                    // calls statusView.showEmpty().
                    if (pageIndex == 1) {//第一页数据
                        if (items != null && items.size() > 0) {
                            orderAdapter.setData(items);
                        } else {//服务器无此数据
                            orderAdapter.setData(items);
                            statusView.showEmpty();
                        }
                    } else {
                        // On a later page, rows are appended. An empty or null page marks the list
                        // as having no more, which stops further load-more; for example, page 3
                        // with 0 items sets no-more.
                        if (items != null && items.size() > 0) {
                            orderAdapter.addData(items);
                        } else {
                            listView.setNoMore(true);
                        }
                    }

                    // Passes the number of rows that arrived, for example 10 for a full page and 0
                    // for a null list.
                    listView.refreshComplete(items == null ? 0 : items.size());
                    // The wrapper is notified so that its header and footer stay in step with the
                    // new rows.
                    recyclerAdapter.notifyDataSetChanged();
                } else {
                    statusView.showError();
                    ToastUtils.show(data.message);
                }
            }
        });
    }

    @Override
    protected View createContentView() {
        // Inflated without a parent; the base fragment decides where this view goes.
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_run_order_all, null);
        context = getActivity();
        listView = root.findViewById(R.id.content_view);
        //多状态布局
        statusView = root.findViewById(R.id.main_multiplestatusview);
        return root;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The adapter is created in onInitData, so it may still be null here. The list calls refresh()
        // only when it holds no rows.
        if (orderAdapter != null && listView != null) {
            if (orderAdapter.getData() == null || orderAdapter.getData().size() <= 0) {
                // The list's own refresh runs the listener set in onInitData, which loads page 1.
                listView.refresh();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
