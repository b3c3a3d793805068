/*
 * Binds ConsigneeAddressActivity's fields to views found in the window, sends clicks on the back
 * and add-address views to its onClick, and undoes all of this in unbind. The constructor looks up
 * each view and casts it where the field has a type. It also keeps the two clickable views in
 * private fields so that unbind can detach their listeners. unbind clears the activity's view
 * fields and those listeners, and a second call throws.
 */
package com.ralsatra.waimai.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralsatra.waimai.R;

/**
 * 配送地址
 *
 */
public class ConsigneeAddressActivity_ViewBinding implements Unbinder {
    private ConsigneeAddressActivity target;

    @UiThread
    public ConsigneeAddressActivity_ViewBinding(ConsigneeAddressActivity target) {
        // Starting from the decor view lets the lookups search the whole window, so any view in
        // the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConsigneeAddressActivity_ViewBinding(final ConsigneeAddressActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // The quoted text only names the field and method in the exception that is thrown when the
        // id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Both listeners call the same onClick with the clicked view, so one handler serves back
        // and add-address and tells them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.adressRecycleView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'adressRecycleView'", LRecyclerView.class);
        target.statusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'statusview'", MultipleStatusView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_adress, "method 'onClick'");
        addAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsigneeAddressActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.adressRecycleView = null;
        target.statusview = null;

        // The listeners capture the activity, so detaching them drops those references along with
        // the stored views.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        addAddressView.setOnClickListener(null);
        addAddressView = null;
    }

    private View ivBackView;
    private View addAddressView;
}
