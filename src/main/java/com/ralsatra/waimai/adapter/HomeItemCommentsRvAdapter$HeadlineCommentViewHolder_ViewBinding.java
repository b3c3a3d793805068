/*
 * Looks up the headline comment holder's UICommentTextView when constructed and releases that
 * reference on unbind, so the holder stops pointing at the view. A second unbind throws because
 * the stored target is already null.
 */
package com.ralsatra.waimai.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.waimai.R;
import com.ralsatra.waimai.widget.UICommentTextView;

public class HomeItemCommentsRvAdapter$HeadlineCommentViewHolder_ViewBinding implements Unbinder {
  private HomeItemCommentsRvAdapter.HeadlineCommentViewHolder target;

  @UiThread
  public HomeItemCommentsRvAdapter$HeadlineCommentViewHolder_ViewBinding(
      HomeItemCommentsRvAdapter.HeadlineCommentViewHolder target, View source) {
    this.target = target;

    // Butter Knife throws here, naming the field, if the row layout lacks this id or the view
    // found is not a UICommentTextView.
    target.uiCommentTextView = Utils.findRequiredViewAsType(source, R.id.ui_comment_text_view, "field 'uiCommentTextView'", UICommentTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemCommentsRvAdapter.HeadlineCommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uiCommentTextView = null;
  }
}
