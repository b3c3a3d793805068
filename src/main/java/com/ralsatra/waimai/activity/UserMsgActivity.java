/*
 * Shows the user's messages in a list that refreshes on pull and loads more on scroll, with the
 * shared page field tying these to loadMessages. A refresh resets page to 1 and a load-more raises
 * it; loadMessages then posts it. On success the list is cleared for page 1 and appended to
 * otherwise; a failure steps page back. The MultipleStatusView switches between content, empty and
 * error, and initView and the retry button both start with rvMsg.refresh().
 */
package com.ralsatra.waimai.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.classic.common.MultipleStatusView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ralsatra.common.utils.RouteUtils;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.adapter.MessageAdapter;
import com.ralsatra.waimai.model.MessageBean;
import com.ralsatra.waimai.model.MessageListBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * All of the user's messages, page by page (pull to refresh, scroll to load more). A message with
 * an order link opens it.
 */
public class UserMsgActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.content_view)
    LRecyclerView rvMsg;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;

    private MessageAdapter adapter;
    private LRecyclerViewAdapter wrapper;
    /**
     * Number of the page last requested; it starts at 1 so the first request fetches the first
     * page.
     */
    private int page = 1;

    @Override
    protected void initData() {
        setContentView(R.layout.activity_user_msg);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.str_我的消息);
        adapter = new MessageAdapter(this);
        adapter.setItemClickListener(this::onMessageClick);
        // The wrapper, not the inner adapter, is what the list displays, so it is the one notified
        // after every data change.
        wrapper = new LRecyclerViewAdapter(adapter);
        rvMsg.setLayoutManager(new LinearLayoutManager(this));
        rvMsg.setAdapter(wrapper);
        rvMsg.setOnRefreshListener(() -> {
            page = 1;
            loadMessages();
        });
        rvMsg.setOnLoadMoreListener(() -> {
            // The page is raised before the request goes out; showFailure lowers it again so a
            // retry asks for the same page.
            page++;
            loadMessages();
        });
        statusview.setOnRetryClickListener(v -> rvMsg.refresh());
    }

    @Override
    protected void initView() {
        rvMsg.refresh();
    }

    private void onMessageClick(int position, MessageBean bean) {
        // An order link takes priority over the general link, and a message with neither does
        // nothing on tap.
        if (!TextUtils.isEmpty(bean.getOrder_link())) {
            RouteUtils.route(bean.getOrder_link(), "订单消息");
        } else if (!TextUtils.isEmpty(bean.link)) {
            RouteUtils.route(bean.link, "订单消息");
        }
    }

    private void loadMessages() {
        JSONObject params = new JSONObject();
        try {
            // type 0 and is_read 0 ask for every kind of message not yet read.
            params.put("type", 0);
            params.put("is_read", 0);
            params.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postWithTypedCallback(this, "client/member/msg/msg", params.toString(), false,
                new TypedHttpCallback<BaseResponse<MessageListBean>>() {
                    @Override
                    public void onFailed() {
                        super.onFailed();
                        showFailure();
                    }

                    @Override
                    public void onSuccess(String api, BaseResponse<MessageListBean> response) {
                        super.onSuccess(api, response);
                        // A null response or null data is handled exactly like an empty page.
                        List<MessageBean> items = response == null || response.data == null ? null : response.data.items;
                        // Page 1 replaces the list instead of adding to it, so a pull to refresh
                        // never shows old and new items twice.
                        if (page == 1) {
                            adapter.clear();
                        }
                        if (items == null || items.isEmpty()) {
                            // Only an empty later page marks the end of the list; an empty first
                            // page is left to the empty view below.
                            rvMsg.setNoMore(page > 1);
                        } else {
                            adapter.addItems(items);
                        }
                        wrapper.notifyDataSetChanged();
                        // Ends the refresh or load-more animation with this page's item count,
                        // which is 0 when items is null.
                        rvMsg.refreshComplete(items == null ? 0 : items.size());
                        // The choice rests on the total item count, so an empty later page still
                        // keeps the loaded content on screen.
                        if (adapter.getItemCount() == 0) {
                            statusview.showEmpty();
                        } else {
                            statusview.showContent();
                        }
                    }
                });
    }

    /**
     * Stops the loading animation and undoes the page step; for example, a load-more that moved
     * page from 2 to 3 and failed leaves it at 2. Items already on screen stay untouched. Only
     * with an empty list does it pick the empty view when the network is up, or the error view
     * with its retry when it is down.
     */
    private void showFailure() {
        rvMsg.refreshComplete(0);
        if (page > 1) {
            page--;
        }
        if (adapter.getItemCount() > 0) {
            return;
        }
        if (HttpUtils.isNetworkAvailable(this)) {
            statusview.showEmpty();
        } else {
            statusview.showError();
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick(View v) {
        finish();
    }
}
