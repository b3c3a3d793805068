/*
 * Shows comments in a RecyclerView. With more than previewCount comments it shows a short list
 * ending in a see-more footer, and when expanded it shows every comment. setComments swaps the
 * list and refreshes the rows. getItemCount and getItemViewType both read expanded and
 * previewCount to decide how many rows there are and where the footer sits. onCreateViewHolder
 * then inflates the footer or comment layout by that type. Clicks on comment rows and on the
 * footer both go to the listener's onSeeMoreClick.
 */
package com.ralsatra.waimai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsatra.waimai.R;
import com.ralsatra.waimai.model.HomeSameCityInfoRecommend;
import com.ralsatra.waimai.widget.UICommentTextView;

import java.util.List;

public class HomeItemCommentsRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<HomeSameCityInfoRecommend.RecommendItem.ItemSpec> comments;
    private Context context;
    private OnCommentClickListener listener;


    /**
     * getItemCount and getItemViewType both read this flag, so after changing it the adapter must
     * be notified for the rows to match. While it is false and there are more than previewCount
     * comments, the footer takes the slot after the preview rows.
     */
    public boolean expanded = false; // 是否显示全部（未显示全部时最多3条，末条为脚布局）
    private int previewCount = 2;

    public HomeItemCommentsRvAdapter(Context context) {
        this.context = context;
    }

    /**
     * 设置评论，这个方法需要主动调用，内部调用notifyDataSetChanged刷新rv的adapter
     */
    public void setComments(List<HomeSameCityInfoRecommend.RecommendItem.ItemSpec> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    /**
     * With previewCount 2, a null list gives 0 rows and sizes 0 to 2 give that many rows with no
     * footer. Three or more comments give 3 rows (two comments plus the footer) when collapsed, or
     * one row per comment when expanded. For example, 5 comments collapsed show 3 rows.
     */
    @Override
    public int getItemCount() {
        if (comments == null) {
            return 0;
        }
        //评论数超过预览条数时另行计算，否则根据实际评论数来渲染item
        if (comments.size() >= previewCount && comments.size() != previewCount) {
            //最大多加一条足部item
            return comments.size() > previewCount ? (expanded ? comments.size() : previewCount + 1) : 0;
        } else {
            return comments.size();
        }
    }

    public static final int TYPE_FOOTER = 1;

    @Override
    public int getItemViewType(int position) {
        // Position 2 is the footer whenever the list is collapsed. With two or fewer comments that
        // position is never asked for, because getItemCount stops below it. Every other row keeps
        // the default type 0.
        return !expanded && position + 1 == (previewCount + 1) ? TYPE_FOOTER : super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder == null) return;
        if (holder instanceof HeadlineCommentViewHolder) {
            HeadlineCommentViewHolder headlineHolder = (HeadlineCommentViewHolder) holder;
            // The position indexes comments directly. This holds because comment rows are always
            // positions 0 and 1 ahead of the footer, or every row when expanded.
            HomeSameCityInfoRecommend.RecommendItem.ItemSpec item = comments.get(position);

            headlineHolder.uiCommentTextView.setAuthorAndContent(item.author, item.content);
            headlineHolder.uiCommentTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Comment rows report onSeeMoreClick as well, so setOnCommentClickListener
                    // must be called before any row can be clicked.
                    listener.onSeeMoreClick();
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            footerHolder.tvSeeMore.setVisibility(View.VISIBLE);
            footerHolder.tvSeeMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSeeMoreClick();
                }
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE_FOOTER is 1 and comment rows use the default type 0, so any other type value falls
        // through to the comment layout.
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.home_sameinfo_comment_footview, parent, false);
            return new FooterViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.home_sameinfo_comment_item, parent, false);
            return new HeadlineCommentViewHolder(view);
        }

    }

    public List<HomeSameCityInfoRecommend.RecommendItem.ItemSpec> getComments() {
        return this.comments;
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_see_more)
        TextView tvSeeMore;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class HeadlineCommentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ui_comment_text_view)
        UICommentTextView uiCommentTextView;

        public HeadlineCommentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * set item onclick
     */
    public void setOnCommentClickListener(OnCommentClickListener listener) {
        this.listener = listener;
    }

    public interface OnCommentClickListener {
        /**
         * 评论行点击回调
         *
         * @param uid     : UID
         * @param content : 评论内容
         * @param adapter : 点击的adapter
         * @param cid     : 评论ID
         */
        void onCommentClick(String uid, String content, HomeItemCommentsRvAdapter adapter, int cid);

        /**
         * 展开评论点击回调
         */
        void onSeeMoreClick();
    }
}
