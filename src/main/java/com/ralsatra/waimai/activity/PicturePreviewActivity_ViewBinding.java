/*
 * Binds the pager, counter and save button of PicturePreviewActivity into its fields and sends
 * save clicks to onViewClick. unbind reverses all of this once, and throws on a second call.
 */
package com.ralsatra.waimai.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsatra.common.widget.HackyViewPager;
import com.ralsatra.waimai.R;

public class PicturePreviewActivity_ViewBinding implements Unbinder {
    private PicturePreviewActivity target;
    private View saveView;

    @UiThread
    public PicturePreviewActivity_ViewBinding(PicturePreviewActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PicturePreviewActivity_ViewBinding(final PicturePreviewActivity target, View source) {
        this.target = target;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", HackyViewPager.class);
        target.tabViewpager = Utils.findRequiredViewAsType(source, R.id.tab_viewpager, "field 'tabViewpager'", TextView.class);
        // The save view is looked up once and used both for the field and for the debounced click
        // listener. The private saveView reference is kept so that unbind can detach that
        // listener.
        View view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClick'");
        target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the fields be nulled after this.target is cleared. A second call finds
        // null and throws.
        PicturePreviewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewPager = null;
        target.tabViewpager = null;
        target.save = null;

        // Removing the listener breaks the link from the view to the listener that captures the
        // activity.
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
