package dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * A dialog waiting in the dialog queue with its level. An entry without a dialog only marks that
 * its level has been decided; it is never shown.
 */
public class DialogEntry {
    private final int level;
    private AlertDialog dialog;

    public DialogEntry(int level, AlertDialog dialog) {
        this.level = level;
        this.dialog = dialog;
    }

    public int getLevel() {
        return level;
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public void setDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public boolean isActive() {
        return dialog != null;
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        if (dialog != null) {
            dialog.setOnDismissListener(listener);
        }
    }
}
