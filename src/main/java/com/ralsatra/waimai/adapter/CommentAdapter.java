/*
 * Shows a shop's reviews in a RecyclerView and lets a logged-in user block a reviewer or report a
 * review. A row's report button stores that row's comment in selectedComment, then builds and
 * shows a fresh full-screen PopupWindow. The block and report entries open a confirm dialog or a
 * reason picker. Their callbacks, CommentBlockCallback and CommentReportCallback, call back into
 * blockUser or complainComment. Both methods post JSON and toast the server's message, and a block
 * response also removes that user's comments from the list. selectedComment is the shared state
 * linking these steps, so it has to be set before either callback fires.
 */
package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.ralsatra.common.dialog.TipDialog;
import com.ralsatra.common.model.Response;
import com.ralsatra.common.model.ShopComment;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.widget.RatingBar;
import com.ralsatra.core.utils.StatusBarUtils;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.shequ.activity.LoginActivity;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.PicturePreviewActivity;
import com.ralsatra.waimai.dialog.ReportCommentDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家评价列表页面适配器
 */

public class CommentAdapter extends BaseQuickAdapter<ShopComment, BaseViewHolder> {

    private Context context;


    public CommentAdapter(Context context, List<ShopComment> items) {
        super(R.layout.adapter_comment_item, items);
        this.context = context;
    }

    /**
     * Holds the comment whose menu was opened last. It is set only by the report button in convert
     * and is read by the menu actions, blockUser and CommentReportCallback.
     */
    ShopComment selectedComment;

    final void blockUser() {
        JSONObject param = new JSONObject();
        // The uid is captured now because selectedComment may point at another comment by the time
        // the response arrives.
        final String blockUid = selectedComment.uid;
        try {
            param.put("block_uid", selectedComment.uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Any response prunes the list, since the response content is never checked, while
        // onFailed only shows a network error toast.
        HttpUtils.postWithCallback(ActivityUtils.getCurrentActivity(), "magic/userBlock", param.toString(), false, new HttpCallback2(){

            @Override
            public void onResponse(String api, String result) {
                Response response = new Gson().fromJson(result, Response.class);
                ToastUtils.showText(response.message);
                // Drop every comment of the blocked user from the list
                for (int i = mData.size() - 1; i >= 0; i--) {
                    // Walking from the end keeps the remaining indexes valid while removing. For
                    // example, with uids [a, b, a] and a blocked, index 2 and then index 0 are
                    // removed, leaving [b].
                    if (blockUid.equals(mData.get(i).uid)) {
                        mData.remove(i);
                    }
                }
                // A full refresh is used because rows at scattered positions may have been
                // removed.
                notifyDataSetChanged();
            }

            @Override
            public void onFailed() {
                ToastUtils.showTextRes(R.string.网络出现了小问题);
            }

            @Override
            public void onFinished() {

            }

        });
    }

    /**
     * A new instance replaces this one on every showMoreMenu call, and the click handlers dismiss
     * whichever popup is current.
     */
    private PopupWindow popupWindow;

    private void showMoreMenu() {
        View view = LayoutInflater.from(context).inflate(R.layout.comment_report_more_layout, null);
        view.findViewById(R.id.comment_more_block_tv).setOnClickListener(this::onBlockClick);
        view.findViewById(R.id.comment_more_report_tv).setOnClickListener(this::onReportClick);
        view.findViewById(R.id.comment_more_cancel_tv).setOnClickListener(this::onCancelClick);

        // Taps on the menu's root view outside the three option rows close the menu.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });

        // The popup fills the window and takes focus, and its translucent background color covers
        // the screen behind the options.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(ActivityUtils.getCurrentActivity(), R.color.black30));
        popupWindow.setFocusable(true);
        // With clipping off, the popup may extend past the screen bounds. It is later lifted by
        // the navigation bar height when a navigation bar exists.
        popupWindow.setClippingEnabled(false);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    private void onBlockClick(View view) {
        // popupWindow is set by the time this runs, because the menu can only be clicked after
        // showMoreMenu has assigned and shown it.
        popupWindow.dismiss();
        // Confirming calls blockUser through CommentBlockCallback, and cancelling does nothing.
        TipDialog tipDialog = new TipDialog(context, new CommentBlockCallback(this));
        tipDialog.setTitleText(context.getString(R.string.comment_block) + "@" + selectedComment.nickname);
        tipDialog.setMessageText(context.getString(R.string.comment_block_tip));
        tipDialog.show();
    }

    private void onReportClick(View view) {
        popupWindow.dismiss();
        // The picked reason reaches complainComment together with selectedComment's comment_id.
        new ReportCommentDialog(ActivityUtils.getCurrentActivity())
                .setListener(new CommentReportCallback(this))
                .show();
    }

    private void onCancelClick(View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Sends the comment id, the reason and a fixed from value of "waimai". The list is left
     * unchanged and only the server's message is shown.
     */
    final void complainComment(String commentId, String reason) {
        JSONObject param = new JSONObject();
        try {
            param.put("comment_id", commentId);
            param.put("reason", reason);
            param.put("from", "waimai");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postWithCallback(ActivityUtils.getCurrentActivity(), "magic/commentComplain", param.toString(), false, new HttpCallback2(){

            @Override
            public void onResponse(String api, String result) {
                Response response = new Gson().fromJson(result, Response.class);
                ToastUtils.showText(response.message);
            }

            @Override
            public void onFailed() {
                ToastUtils.showTextRes(R.string.网络出现了小问题);
            }

            @Override
            public void onFinished() {

            }

        });
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopComment item) {
        final ShopComment comment = item;
        // Appending "" turns a null face into the text "null" rather than passing null.
        CommonUtils.displayImage(comment.face + "",
                (ImageView) holder.getView(R.id.iv_comment_head),
                R.mipmap.app_picture_default_circle);
        // Null or empty texts become "", and setGone hides the content and reply views when they
        // are empty.
        holder.setText(R.id.tv_comment_name, TextUtils.isEmpty(comment.nickname) ? "" : comment.nickname)
                .setText(R.id.tv_comment_delivery, TextUtils.isEmpty(comment.pei_time) ? "" : comment.pei_time)
                .setText(R.id.tv_comment_time, CommonUtils.formatDate(comment.dateline, null ))
                .setText(R.id.tv_comment, TextUtils.isEmpty(comment.content) ? "" : comment.content)
                .setGone(R.id.tv_comment, !TextUtils.isEmpty(comment.content))
                .setText(R.id.tv_reply_comment, !TextUtils.isEmpty(comment.reply) ? comment.reply : "")
                .setGone(R.id.tv_reply_comment, !TextUtils.isEmpty(comment.reply));
        RatingBar ratingBar = (RatingBar) holder.getView(R.id.rb_comment);
        ratingBar.setStarMark(CommonUtils.parseFloat(comment.score));
        final RecyclerView rvcommentitem = (RecyclerView) holder.getView(R.id.rv_shop_car_item);
        rvcommentitem.setNestedScrollingEnabled(false);
        // A new photo adapter and layout manager are made on every bind, so a recycled row never
        // shows another comment's photos.
        final CommentItemAdapter commentItemAdapter = new CommentItemAdapter(context);
        rvcommentitem.setAdapter(commentItemAdapter);
        // Thumbnails are laid out four per grid row.
        rvcommentitem.setLayoutManager(new GridLayoutManager(context, 4));
        if (comment.comment_photos != null
                && comment.comment_photos.size() > 0) {
            rvcommentitem.setVisibility(View.VISIBLE);
            commentItemAdapter.setData(comment.comment_photos);
        } else {
            rvcommentitem.setVisibility(View.GONE);
        }
        // The full URL list goes to the preview screen, which opens at the index the photo adapter
        // reports. For example, tapping the third thumbnail passes position 2 along with all URLs.
        final ArrayList<String> photoUrls = new ArrayList<>();
        if (comment.comment_photos != null) {
            for (int i = 0; i < comment.comment_photos.size(); i++) {
                photoUrls.add(comment.comment_photos.get(i).photo);
            }
        }
        commentItemAdapter.setOnItemClickListener(new CommentItemAdapter.CommentPhotoClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(context, PicturePreviewActivity.class);
                intent.putExtra(PicturePreviewActivity.KEY_POSITION, position);
                intent.putExtra(PicturePreviewActivity.KEY_SAVE, false);
                intent.putStringArrayListExtra(PicturePreviewActivity.KEY_IMAGE_LIST, photoUrls);
                ActivityOptionsCompat options = ActivityOptionsCompat
                        .makeScaleUpAnimation(v, v.getWidth()/2, v.getHeight()/2, 0, 0);
                ContextCompat.startActivity(context, intent, options.toBundle());
            }
        });

        holder.getView(R.id.iv_comment_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in is sent to login, and no menu is shown.
                if (!LoginChecker.isLogin()) {
                    LoginActivity.start(ActivityUtils.getCurrentActivity(), LoginActivity.REQUEST_CODE_LOGIN, "商家详情页_评价举报");
                    return;
                }
                selectedComment = comment;
                showMoreMenu();
                // The popup is anchored to the bottom of the current activity's decor view and
                // raised by the navigation bar height when one is present.
                if (popupWindow != null && !popupWindow.isShowing()) {
                    popupWindow.showAtLocation(ActivityUtils.getCurrentActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0,
                            StatusBarUtils.hasNavigationBarView(ActivityUtils.getCurrentActivity()) ? StatusBarUtils.getNavigationBarHeight(ActivityUtils.getCurrentActivity()) : 0);
                }
            }
        });
    }


}
