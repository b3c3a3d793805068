/*
 * Looks up the five views of the city-picking screen inside a root view and stores them in the
 * fields of SelectCityActivity, then sets those fields back to null on unbind. Each lookup goes
 * through Utils.findRequiredViewAsType, which fails with the quoted field description when an id
 * is absent or the view has a different type.
 */
package com.ralsatra.waimai.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsatra.common.stickylistheaders.ExpandableStickyListHeadersListView;
import com.ralsatra.common.widget.IndexView;
import com.ralsatra.waimai.R;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  @UiThread
  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCityActivity_ViewBinding(SelectCityActivity target, View source) {
    this.target = target;

    target.ivWords = Utils.findRequiredViewAsType(source, R.id.iv_words, "field 'ivWords'", IndexView.class);
    target.itemListView = Utils.findRequiredViewAsType(source, R.id.itemListView, "field 'itemListView'", ExpandableStickyListHeadersListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityActivity target = this.target;
    // A binding can be cleared only once; a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once they are no longer in
    // use.
    target.ivWords = null;
    target.itemListView = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.tvWord = null;
  }
}
