/*
 * Shows a shop's reviews: a header with score and rating summaries and a three-column grid of
 * review categories, a paged review list with load-more, and empty and error footers. Every
 * request goes through commentPageRequest, and the result returns to this fragment's onResponse or
 * onFailed. The fields page, type and is_null hold the current query, so reloadData, load-more and
 * retry all reuse them. onInitData must run before any reload, because it creates the footer views
 * that reloadData hides. shopId comes from setArguments.
 */
package com.ralsatra.waimai.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ralsatra.common.model.Data_WaiMai_Comment;
import com.ralsatra.common.model.Response_WaiMai_Commons;
import com.ralsatra.common.model.ShopComment;
import com.ralsatra.common.model.ShopCommentDetail;
import com.ralsatra.common.model.ShopCommentSwitch;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.widget.RatingBar;
import com.ralsatra.core.utils.AppUtils;
import com.ralsatra.core.utils.ParseUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.ShopActivity;
import com.ralsatra.waimai.adapter.CommentAdapter;
import com.ralsatra.waimai.adapter.CommentTypeAdapter;

import scroll.ScrollTargetProvider;

import java.util.List;

import androidx.annotation.NonNull;

import com.ralsatra.core.utils.DensityUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：更多评价
 */
public class ShopEvaluationFragment extends CustomerBaseFragment implements HttpCallback2, ScrollTargetProvider {

    private RecyclerView commentList;
    private CommentAdapter adapter;
    private LinearLayout headerView;
    private TextView tvScore;
    private TextView tvfavorableRate;
    private RatingBar rbService;
    private TextView tvSevice;
    private RatingBar rbDistribution;
    private TextView tvDistribution;
    private CommentTypeAdapter typeAdapter;
    private RecyclerView rvTypes;
    private LinearLayout rlshowType;
    private ImageView ivFilterByText;
    private View emptyView;
    private View mErrorView;
    private String shopId;
    private List<ShopComment> comments;
    private ShopCommentDetail shopCommentDetail;
    private List<ShopCommentSwitch> types;

    /**
     * 根据图标的状态过滤评论
     */
    private boolean isFilter = false;
    /**
     * Current page. reloadData resets it to 1, load-more increments it, and onFailed steps it back
     * when a later page fails. onResponse and updateAllComment read it to decide between replacing
     * and appending.
     */
    private int page = 1;
    /**
     * 一级分类默认为全部
     */
    private int type = 0;
    /**
     * Null means no text filter and "1" means the filter icon is selected. A null value drops the
     * "is_null" key from the request body, because org.json's put removes a key whose value is
     * null.
     */
    private String is_null = null;
    private String shopIdOnStart = null;

    @Override
    protected View createContentView() {
        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.fragment_waimai_evaluation, null);
        commentList = (RecyclerView) view.findViewById(R.id.rv_comment);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void onInitData() {

        // The adapter starts with no rows, and the first reloadData fills it.
        adapter = new CommentAdapter(getActivity(), null);
        adapter.setEnableLoadMore(true);
        commentList.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        commentList.setLayoutManager(linearLayoutManager);

        //加载更多监听
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request is sent, so onFailed has to undo the step
                // if that page fails.
                page++;
                // isShowLoading is false here, so paging shows no loading dialog, unlike
                // reloadData.
                commentPageRequest("client/waimai/shop/comments", shopId, page, type, is_null, false);
            }
        }, commentList);

        // The RecyclerView is passed as parent without attaching, so the header gets layout params
        // suited to it.
        headerView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(
                R.layout.layout_evaluation_header, commentList, false);
        tvScore = (TextView) headerView.findViewById(R.id.tv_score);
        tvfavorableRate = (TextView) headerView.findViewById(R.id.tv_favorable_rate);
        rbService = (RatingBar) headerView.findViewById(R.id.rb_service);
        tvSevice = (TextView) headerView.findViewById(R.id.tv_service);
        rbDistribution = (RatingBar) headerView.findViewById(R.id.rb_distribution);
        tvDistribution = (TextView) headerView.findViewById(R.id.tv_distribution);
        rvTypes = (RecyclerView) headerView.findViewById(R.id.rlAllType);
        rlshowType = (LinearLayout) headerView.findViewById(R.id.ll_content);
        ivFilterByText = (ImageView) headerView.findViewById(R.id.iv_content);
        adapter.addHeaderView(headerView);

        //网格布局 每行三列
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rvTypes.setLayoutManager(gridLayoutManager);
        typeAdapter = new CommentTypeAdapter(null);
        rvTypes.setAdapter(typeAdapter);

        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopCommentSwitch commentType = typeAdapter.getItem(position);
                typeAdapter.setSelectedType(commentType.name);
                // The grid position is sent as the server "type", so the first category gives 0,
                // which matches the default.
                type = position;
                reloadData();

            }
        });

        isFilter = false;
        ivFilterByText.setSelected(isFilter);

        // Each tap flips the icon, isFilter and is_null together, then reloads from page 1 with
        // the new filter.
        rlshowType.setOnClickListener(v -> {
            if (isFilter) {
                ivFilterByText.setSelected(false);
                isFilter = false;
                is_null = null;
                reloadData();
            } else {
                ivFilterByText.setSelected(true);
                isFilter = true;
                is_null = "1";
                reloadData();
            }

        });


        //空布局
        emptyView = getLayoutInflater().inflate(R.layout.custom_empty_view, commentList, false);
        ImageView ivEmpty = (ImageView) emptyView.findViewById(R.id.ivEmpty);
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tvEmpty);
        // Top padding of 60 dp, converted to pixels for this device.
        emptyView.setPadding(0, DensityUtils.dip2px(AppUtils.getContext(), 60), 0, 0);
        tvEmpty.setText(R.string.还没有评价哦);
        ivEmpty.setImageResource(R.mipmap.icon_empty_no_message);
        // 重置icon
        LinearLayout.LayoutParams emptyImageViewParams = (LinearLayout.LayoutParams) ivEmpty.getLayoutParams();
        emptyImageViewParams.height = DensityUtils.dip2px(AppUtils.getContext(), 100);
        // The empty view and the error view are both footers. reloadData hides both, and the
        // callbacks show at most one of them.
        adapter.addFooterView(emptyView);


        //异常页面
        mErrorView = this.getLayoutInflater().inflate(R.layout.custom_error_view,
                commentList, false);
        mErrorView.setPadding(0, DensityUtils.dip2px(AppUtils.getContext(), 60), 0, 0);
        mErrorView.findViewById(R.id.error_retry_view).setOnClickListener(v -> {
            reloadData();

        });
        adapter.addFooterView(mErrorView);

        // Initial request for page 1, using the default category and no filter.
        reloadData();

    }

    @Override
    public void onStarted(){

    }

    /**
     * commentPageRequest数据
     *
     * @param api           数据接口
     * @param shop_id       shopID
     * @param page          页码
     * @param type          一级评论分类
     * @param is_null       是否过滤评论内容
     * @param isShowLoading 是否显示loading框
     */
    private void commentPageRequest(String api, String shop_id, int page, int type, String is_null, boolean isShowLoading) {
        // The body carries shop_id, page, type and optionally is_null. A JSONException is only
        // printed, and whatever was already put is still sent.
        JSONObject params = new JSONObject();
        try {
            params.put("shop_id", shop_id);
            params.put("page", page);
            params.put("type", type);
            params.put("is_null", is_null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String paramsJson = params.toString();
        // Posts to the given endpoint. The reply arrives in this fragment's onResponse or
        // onFailed.
        HttpUtils.postWithCallback(getActivity(), api, paramsJson, isShowLoading, this);
    }


    /**
     * 格式化店铺评论
     *
     * @param page 页码
     */
    private void fillDataToView(int page) {
        // The header is shown again here because onFailed hides it when the first page fails.
        headerView.setVisibility(View.VISIBLE);

        // Only page 1 refreshes the summary and the category grid. Detail and categories that come
        // with later pages are ignored.
        if (page == 1) {
            // avg_good is inserted into the localized template, then a literal percent sign is
            // appended.
            tvfavorableRate.setText(String.format(getString(R.string.商家好评率), shopCommentDetail.avg_good) + "%");
            tvDistribution.setText(getString(R.string.evaluation_score, ParseUtils.parseFloat(shopCommentDetail.avg_peisong)));
            try {
                // An empty or "NAN" value gives 0 stars. Otherwise the parsed float is truncated,
                // so "4.7" becomes 4 stars. A parse exception also falls back to 0.
                rbDistribution.setStarMark(TextUtils.isEmpty(shopCommentDetail.avg_peisong) || "NAN".equals(shopCommentDetail.avg_peisong) ? 0 : (int) ParseUtils.parseFloat(shopCommentDetail.avg_peisong));
            } catch (Exception e) {
                rbDistribution.setStarMark(0);
            }
            // The large score shows the raw server string, while the line below shows it as a
            // formatted float.
            tvScore.setText(shopCommentDetail.avg_score);
            tvSevice.setText(getString(R.string.evaluation_score, ParseUtils.parseFloat(shopCommentDetail.avg_score)));
            try {
                rbService.setStarMark(TextUtils.isEmpty(shopCommentDetail.avg_score) || "NAN".equals(shopCommentDetail.avg_score) ? 0 : (int) ParseUtils.parseFloat(shopCommentDetail.avg_score));
            } catch (Exception e) {
                rbService.setStarMark(0);
            }
            typeAdapter.setNewData(types);
        }

    }

    /**
     * 重新加载数据
     */
    private void reloadData() {
        // Both footers are hidden before the request so a stale empty or error state does not
        // linger. Load-more is re-enabled in case an earlier empty page ended it.
        mErrorView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        page = 1;
        adapter.setEnableLoadMore(true);
        commentPageRequest("client/waimai/shop/comments", shopId, page, type, is_null, true);
    }

    @Override
    public void onResponse(String url, final String res) {
        try {
            // Clears the load-more spinner first, whatever the outcome.
            adapter.loadMoreComplete();
            Gson gson = new Gson();

            // A malformed body or a missing error field throws, which lands in the catch below and
            // shows the generic interface-error toast.
            response = gson.fromJson(res, Response_WaiMai_Commons.class);
            // An error value of "0" means success. Any other value shows the server message and
            // leaves the list unchanged.
            if (response.error.equals("0")) {
                commentData = response.data;
                comments = commentData.items;
                shopCommentDetail = commentData.detail;
                types = commentData.switchnav;
                updateAllComment();
                // Runs after the list update, so header changes use the same page number that
                // decided replace or append.
                fillDataToView(page);
            } else {
                ToastUtils.show(response.message);
            }
        } catch (Exception e) {
            ToastUtils.show(getString(R.string.接口异常));
            CommonUtils.logException(e);
        }

    }


    /**
     * 更新所有评论
     */
    private void updateAllComment() {
        // A null or empty page ends load-more. On the first page the empty view is shown in place
        // of the error view. The list is still replaced below, or appended when items came back.
        if (comments == null || comments.isEmpty()) {
            adapter.loadMoreEnd();
            if (page == 1) {
                emptyView.setVisibility(View.VISIBLE);
                mErrorView.setVisibility(View.GONE);
            }
        }
        if (page == 1) {
            // Page 1 always replaces the list, so a null or empty first page clears the old
            // reviews.
            adapter.setNewData(comments);
        } else if (comments != null) {
            // Later pages append only when items came back. An empty later page just ends
            // load-more above.
            adapter.addData(comments);
        }

    }


    private Response_WaiMai_Commons response;
    private Data_WaiMai_Comment commentData;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Reads the shop id from the arguments. args must be non-null here, since it is
        // dereferenced directly.
        shopId = args.getString(ShopActivity.SHOP_ID);
    }

    @Override
    protected void loadData() {

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * 回到顶部并刷新评论
     */
    public void scrollToTopAndReload() {
        // Acts only while ShopActivity reports the review tab as selected and the list view has
        // been created.
        if (ShopActivity.isCommentTabSelected()) {
            if (commentList != null) {
                commentList.smoothScrollToPosition(0);
                reloadData();
            }
        }
    }

    @Override
    @NonNull
    public View getScrollTarget() {
        // The host scrolling container uses this list as its scroll target.
        return commentList;
    }

    @Override
    public void onFailed() {
        // Ignores the failure if the fragment is no longer attached to an activity.
        if (getActivity() == null) {
            return;
        }
        // A failed later page steps page back, so the next load-more retries the same page number.
        // The adapter then shows its retry state.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
            return;
        }
        // A failed first page hides the header and clears the list. If the network is up the empty
        // view is shown, otherwise the error view is shown with its retry button.
        headerView.setVisibility(View.GONE);
        adapter.setNewData(null);
        if (HttpUtils.isNetworkAvailable(getActivity())) {
            emptyView.setVisibility(View.VISIBLE);
            mErrorView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            mErrorView.setVisibility(View.VISIBLE);
        }

    }
}
