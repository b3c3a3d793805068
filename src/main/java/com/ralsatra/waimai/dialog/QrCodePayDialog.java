/*
 * Shows a payment QR code built from the given content and lets the user save it to the gallery.
 * onCreate starts a worker thread that renders the bitmap. Rendering and saving both run off the
 * main thread and report back through ResultHandler, which runs on the main looper and updates the
 * views. qrBitmap is the state they share: it is set when the rendered code arrives and read by
 * the save thread, so saving does nothing until a code has been shown.
 */
package com.ralsatra.waimai.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralsatra.core.utils.ColorUtils;
import com.ralsatra.core.utils.QrCodeSaver;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.utils.QrCodeUtils;

import java.lang.ref.WeakReference;

public class QrCodePayDialog extends AlertDialog {

    /**
     * Message codes routed by ResultHandler: one carries the rendered bitmap, the other a Boolean
     * save result.
     */
    private static final int MSG_QR_READY = 1;
    private static final int MSG_SAVED = 2;
    private String title;
    private String message;
    private String qrContent;
    private int qrStyle;
    private ImageView qrImage;
    private TextView saveButton;
    private Bitmap qrBitmap;
    /**
     * Lets the worker threads post results to the main thread while holding this dialog only
     * weakly.
     */
    private ResultHandler handler = new ResultHandler(this);

    public QrCodePayDialog(@NonNull Context context, String title,
                           String message, String qrContent, int qrStyle) {
        super(context, R.style.AppTheme_RedPacketDialog);
        this.title = title;
        this.message = message;
        this.qrContent = qrContent;
        this.qrStyle = qrStyle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qrcode_pay);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        TextView titleView = findViewById(R.id.qr_code_pay_title_tv);

        TextView contentView = findViewById(R.id.qr_code_pay_msg_tv);

        titleView.setText(title);
        contentView.setText(message);

        saveButton = findViewById(R.id.qr_code_pay_save_tv);
        findViewById(R.id.qr_code_pay_paid_tv).setOnClickListener(this::onPaidClicked);
        findViewById(R.id.iv_qrcode_pay_close).setOnClickListener(this::onCloseClicked);
        saveButton.setOnClickListener(this::onSaveClicked);

        qrImage = findViewById(R.id.qr_code_pay_pic_iv);

        // Rendering stays off the main thread; the image is filled in later by showQrCode.
        new Thread(this::generateQrCode).start();
    }

    private void onPaidClicked(View view) {
        dismiss();
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onSaveClicked(View view) {
        new Thread(this::saveQrToGallery).start();
    }

    private void generateQrCode() {
        // Builds a 360x360 bitmap with no logo. The colour comes from qrStyle.
        Bitmap qrCodeBitmap = QrCodeUtils.createQrCode(qrContent, 360, 360,
                ColorUtils.getColor(qrStyle), null);
        // The bitmap, which may be null, travels to the main thread in the message object.
        handler.obtainMessage(MSG_QR_READY, qrCodeBitmap).sendToTarget();
    }

    private void showQrCode(Bitmap bitmap) {
        // A null bitmap leaves qrBitmap unset, so a later save does nothing.
        if (bitmap == null) {
            return;
        }
        qrBitmap = bitmap;
        saveButton.setEnabled(true);
        qrImage.setImageBitmap(qrBitmap);
    }

    private void saveQrToGallery() {
        // Returns silently, posting no message, when no code has been shown or its bitmap has been
        // recycled.
        if (qrBitmap != null && !qrBitmap.isRecycled()) {
            boolean saved = QrCodeSaver.saveQrCode(getContext(), qrBitmap);
            handler.obtainMessage(MSG_SAVED, saved).sendToTarget();
        }
    }

    private void onSaveResult(boolean saved) {
        // On success the button is disabled so the same code is not saved twice; a failure shows
        // nothing.
        if (saved) {
            ToastUtils.showToast(R.string.qr_code_pay_pic_save_success);
            saveButton.setEnabled(false);
        }
    }

    /**
     * Static and holding a WeakReference, so pending messages do not keep the dialog alive.
     * Messages that arrive after the dialog has been collected are dropped.
     */
    private static final class ResultHandler extends Handler {

        private final WeakReference<QrCodePayDialog> ownerRef;

        ResultHandler(QrCodePayDialog owner) {
            super(Looper.getMainLooper());
            this.ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (ownerRef != null && ownerRef.get() != null) {
                QrCodePayDialog dialog = ownerRef.get();
                switch (msg.what) {
                    case MSG_QR_READY:
                        dialog.showQrCode((Bitmap) msg.obj);
                        break;
                    case MSG_SAVED:
                        dialog.onSaveResult((Boolean) msg.obj);
                        break;
                }
            }
        }
    }
}
