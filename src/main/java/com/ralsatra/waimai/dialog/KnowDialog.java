/*
 * Shows the message given at construction in a transparent-styled dialog and closes when the
 * acknowledge view is tapped.
 */
package com.ralsatra.waimai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralsatra.waimai.R;

public class KnowDialog extends Dialog {
    private final String message;

    public KnowDialog(@NonNull Context context, String message) {
        super(context, R.style.TransparentDialog);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_know);

        findViewById(R.id.know).setOnClickListener(this::onKnowClicked);
        TextView msgTv = findViewById(R.id.msg);
        // The message is set only after the layout is inflated; a null message leaves the view
        // empty.
        msgTv.setText(message);
    }

    private void onKnowClicked(View view) {
        dismiss();
    }

    public void onShown() {

    }
}
