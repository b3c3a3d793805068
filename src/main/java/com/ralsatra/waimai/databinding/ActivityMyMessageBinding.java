/*
 * Holds typed references to the views of the activity_my_message layout, whose root is a
 * LinearLayout. Both inflate methods pass the tree to bind. bind resolves 24 required children by
 * id, among them a RelativeLayout, a content LinearLayout and a point View for each of the notice,
 * order and tip ids. It wraps the title view as a CommonTitleBinding and the vEmpty view as a
 * CustomErrorViewBinding. If any lookup returns null, bind throws a NullPointerException naming
 * that id and builds nothing; otherwise the private constructor stores each reference in a final
 * field.
 */
package com.ralsatra.waimai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsatra.waimai.R;

/** Binding for {@link R.layout#activity_my_message}. */
public final class ActivityMyMessageBinding implements ViewBinding {
    /**
     * The root passed to bind and returned by getRoot; it is a different view from contentLayout,
     * which is the llContent child.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /** {@link ImageView} {@code @id/iv_tag1}. */
    @NonNull
    public final ImageView tagIcon1;

    /** {@link ImageView} {@code @id/iv_tag2}. */
    @NonNull
    public final ImageView tagIcon2;

    /** {@link ImageView} {@code @id/iv_tag3}. */
    @NonNull
    public final ImageView tagIcon3;

    /** {@link LinearLayout} {@code @id/llContent}. */
    @NonNull
    public final LinearLayout contentLayout;

    /** {@link LinearLayout} {@code @id/llContentNotice}. */
    @NonNull
    public final LinearLayout noticeContentLayout;

    /** {@link LinearLayout} {@code @id/llContentOrder}. */
    @NonNull
    public final LinearLayout orderContentLayout;

    /** {@link LinearLayout} {@code @id/llContentTip}. */
    @NonNull
    public final LinearLayout tipContentLayout;

    /** {@link RelativeLayout} {@code @id/rlNotice}. */
    @NonNull
    public final RelativeLayout noticeLayout;

    /** {@link RelativeLayout} {@code @id/rlOrder}. */
    @NonNull
    public final RelativeLayout orderLayout;

    /** {@link RelativeLayout} {@code @id/rlTip}. */
    @NonNull
    public final RelativeLayout tipLayout;

    /** {@link TextView} {@code @id/tag1}. */
    @NonNull
    public final TextView tag1Text;

    /** {@link TextView} {@code @id/tag2}. */
    @NonNull
    public final TextView tag2Text;

    /** {@link TextView} {@code @id/tag3}. */
    @NonNull
    public final TextView tag3Text;

    /** {@link View} {@code @id/title}. */
    @NonNull
    public final CommonTitleBinding titleBinding;

    /** {@link TextView} {@code @id/tvOrderMsg}. */
    @NonNull
    public final TextView orderMsgText;

    /** {@link TextView} {@code @id/tvOrderMsgTime}. */
    @NonNull
    public final TextView orderMsgTimeText;

    /** {@link TextView} {@code @id/tvTipMsg}. */
    @NonNull
    public final TextView tipMsgText;

    /** {@link TextView} {@code @id/tvTipMsg3}. */
    @NonNull
    public final TextView tipMsgText3;

    /** {@link TextView} {@code @id/tvTipMsgTime}. */
    @NonNull
    public final TextView tipMsgTimeText;

    /** {@link TextView} {@code @id/tvTipMsgTime3}. */
    @NonNull
    public final TextView tipMsgTimeText3;

    /** {@link View} {@code @id/vEmpty}. */
    @NonNull
    public final CustomErrorViewBinding emptyViewBinding;

    /** {@link View} {@code @id/vOrderPoint}. */
    @NonNull
    public final View orderPointView;

    /** {@link View} {@code @id/vTipPoint}. */
    @NonNull
    public final View tipPointView;

    /** {@link View} {@code @id/vNoticePoint}. */
    @NonNull
    public final View noticePointView;

    /**
     * Private; it takes the root plus the 24 children in the same order bind finds them, and the
     * two nested bindings arrive already built.
     */
    private ActivityMyMessageBinding(@NonNull LinearLayout rootLayout,
            @NonNull ImageView tagIcon1, @NonNull ImageView tagIcon2, @NonNull ImageView tagIcon3,
            @NonNull LinearLayout contentLayout, @NonNull LinearLayout noticeContentLayout,
            @NonNull LinearLayout orderContentLayout, @NonNull LinearLayout tipContentLayout,
            @NonNull RelativeLayout noticeLayout, @NonNull RelativeLayout orderLayout,
            @NonNull RelativeLayout tipLayout, @NonNull TextView tag1Text,
            @NonNull TextView tag2Text, @NonNull TextView tag3Text,
            @NonNull CommonTitleBinding titleBinding, @NonNull TextView orderMsgText,
            @NonNull TextView orderMsgTimeText, @NonNull TextView tipMsgText,
            @NonNull TextView tipMsgText3, @NonNull TextView tipMsgTimeText,
            @NonNull TextView tipMsgTimeText3, @NonNull CustomErrorViewBinding emptyViewBinding,
            @NonNull View orderPointView, @NonNull View tipPointView,
            @NonNull View noticePointView) {
        // Assignments only; bind has already ensured that none of these arguments is null.
        this.rootLayout = rootLayout;
        this.tagIcon1 = tagIcon1;
        this.tagIcon2 = tagIcon2;
        this.tagIcon3 = tagIcon3;
        this.contentLayout = contentLayout;
        this.noticeContentLayout = noticeContentLayout;
        this.orderContentLayout = orderContentLayout;
        this.tipContentLayout = tipContentLayout;
        this.noticeLayout = noticeLayout;
        this.orderLayout = orderLayout;
        this.tipLayout = tipLayout;
        this.tag1Text = tag1Text;
        this.tag2Text = tag2Text;
        this.tag3Text = tag3Text;
        this.titleBinding = titleBinding;
        this.orderMsgText = orderMsgText;
        this.orderMsgTimeText = orderMsgTimeText;
        this.tipMsgText = tipMsgText;
        this.tipMsgText3 = tipMsgText3;
        this.tipMsgTimeText = tipMsgTimeText;
        this.tipMsgTimeText3 = tipMsgTimeText3;
        this.emptyViewBinding = emptyViewBinding;
        this.orderPointView = orderPointView;
        this.tipPointView = tipPointView;
        this.noticePointView = noticePointView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so this returns the layout root; with true, LayoutInflater
        // would return parent and bind would receive the wrong view.
        View root = inflater.inflate(R.layout.activity_my_message, parent, false);
        // Attaching after inflation keeps the root reference while giving the same tree as an
        // attaching inflate.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an inflated activity_my_message tree. All 24 child lookups are required, and they run
     * in the order below. The first one that comes back null stops binding, even if later ids are
     * also missing.
     */
    @NonNull
    public static ActivityMyMessageBinding bind(@NonNull View rootView) {
        // Tracks the current lookup; on a failed lookup the break leaves it on the missing view's
        // id for the message at the end.
        int id;
        // Every null check breaks out of this labeled block, skipping the constructor call; the
        // throw after the block runs only after such a break.
        missingId: {
            // The three tag icons come first; if iv_tag2 is missing, id stays R.id.iv_tag2 at the
            // break and nothing after it is looked up.
            id = R.id.iv_tag1;
            ImageView tagIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (tagIcon1 == null) {
                break missingId;
            }

            id = R.id.iv_tag2;
            ImageView tagIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (tagIcon2 == null) {
                break missingId;
            }

            id = R.id.iv_tag3;
            ImageView tagIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (tagIcon3 == null) {
                break missingId;
            }

            // llContent is found by lookup rather than taken from the root, so here contentLayout
            // is a child view, not the root.
            id = R.id.llContent;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.llContentNotice;
            LinearLayout noticeContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (noticeContentLayout == null) {
                break missingId;
            }

            id = R.id.llContentOrder;
            LinearLayout orderContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderContentLayout == null) {
                break missingId;
            }

            id = R.id.llContentTip;
            LinearLayout tipContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (tipContentLayout == null) {
                break missingId;
            }

            // The notice, order and tip RelativeLayouts are checked one after another, so with two
            // of them missing only the earlier one in this order is reported.
            id = R.id.rlNotice;
            RelativeLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
            if (noticeLayout == null) {
                break missingId;
            }

            id = R.id.rlOrder;
            RelativeLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderLayout == null) {
                break missingId;
            }

            id = R.id.rlTip;
            RelativeLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
            if (tipLayout == null) {
                break missingId;
            }

            // The tag text views are bound after the icons, so a layout missing both an icon and
            // its text reports the icon.
            id = R.id.tag1;
            TextView tag1Text = ViewBindings.findChildViewById(rootView, id);
            if (tag1Text == null) {
                break missingId;
            }

            id = R.id.tag2;
            TextView tag2Text = ViewBindings.findChildViewById(rootView, id);
            if (tag2Text == null) {
                break missingId;
            }

            id = R.id.tag3;
            TextView tag3Text = ViewBindings.findChildViewById(rootView, id);
            if (tag3Text == null) {
                break missingId;
            }

            // title is found as a plain View and then handed to CommonTitleBinding.bind; only the
            // returned binding is kept.
            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // This nested bind runs before the remaining ten lookups, so it has already run if one
            // of them then fails.
            CommonTitleBinding titleBinding = CommonTitleBinding.bind(title);

            id = R.id.tvOrderMsg;
            TextView orderMsgText = ViewBindings.findChildViewById(rootView, id);
            if (orderMsgText == null) {
                break missingId;
            }

            id = R.id.tvOrderMsgTime;
            TextView orderMsgTimeText = ViewBindings.findChildViewById(rootView, id);
            if (orderMsgTimeText == null) {
                break missingId;
            }

            id = R.id.tvTipMsg;
            TextView tipMsgText = ViewBindings.findChildViewById(rootView, id);
            if (tipMsgText == null) {
                break missingId;
            }

            // The ids ending in 3 are separate views that are looked up on their own, not aliases
            // of tvTipMsg and tvTipMsgTime, and each one must also be present.
            id = R.id.tvTipMsg3;
            TextView tipMsgText3 = ViewBindings.findChildViewById(rootView, id);
            if (tipMsgText3 == null) {
                break missingId;
            }

            id = R.id.tvTipMsgTime;
            TextView tipMsgTimeText = ViewBindings.findChildViewById(rootView, id);
            if (tipMsgTimeText == null) {
                break missingId;
            }

            id = R.id.tvTipMsgTime3;
            TextView tipMsgTimeText3 = ViewBindings.findChildViewById(rootView, id);
            if (tipMsgTimeText3 == null) {
                break missingId;
            }

            // vEmpty is handled like title: the raw view is wrapped by CustomErrorViewBinding.bind
            // and the raw reference is not stored.
            id = R.id.vEmpty;
            View vEmpty = ViewBindings.findChildViewById(rootView, id);
            if (vEmpty == null) {
                break missingId;
            }
            CustomErrorViewBinding emptyViewBinding = CustomErrorViewBinding.bind(vEmpty);

            // The three point views are typed as plain View, so a view of any class at these ids
            // is accepted.
            id = R.id.vOrderPoint;
            View orderPointView = ViewBindings.findChildViewById(rootView, id);
            if (orderPointView == null) {
                break missingId;
            }

            id = R.id.vTipPoint;
            View tipPointView = ViewBindings.findChildViewById(rootView, id);
            if (tipPointView == null) {
                break missingId;
            }

            // vNoticePoint is the last check; getting past it means all 24 lookups succeeded.
            id = R.id.vNoticePoint;
            View noticePointView = ViewBindings.findChildViewById(rootView, id);
            if (noticePointView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after every lookup, so a root of another
            // type shows up as ClassCastException rather than as the missing-id message.
            return new ActivityMyMessageBinding((LinearLayout) rootView, tagIcon1, tagIcon2, tagIcon3,
                    contentLayout, noticeContentLayout, orderContentLayout, tipContentLayout,
                    noticeLayout, orderLayout, tipLayout, tag1Text, tag2Text, tag3Text, titleBinding,
                    orderMsgText, orderMsgTimeText, tipMsgText, tipMsgText3, tipMsgTimeText,
                    tipMsgTimeText3, emptyViewBinding, orderPointView, tipPointView, noticePointView);
        }
        // Example: with tvTipMsgTime3 absent, the break leaves id at R.id.tvTipMsgTime3, and the
        // message ends with that resource's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception takes the place of any partial result; no binding exists unless all
        // children were found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
