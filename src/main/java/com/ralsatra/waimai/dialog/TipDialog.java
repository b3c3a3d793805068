package com.ralsatra.waimai.dialog;

import android.content.Context;

/**
 * The yes/no question of the waimai screens: the common TipDialog (TipDialog2's layout and
 * buttons) under this package's name, answering through OnTipClickListener.
 */
public class TipDialog extends com.ralsatra.common.dialog.TipDialog {

    public TipDialog(Context context, OnTipListener listener) {
        super(context, listener);
    }
}
