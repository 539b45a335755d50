/*
 * Relays a dialog button press to an optional DialogActionListener: kind 0 calls onConfirm and
 * kind 1 calls onCancel. In both branches the DialogInterface handed to onClick is dismissed
 * before the listener runs, so a null listener still closes the dialog. A listener that opens new
 * UI also does so after the dialog is already closed. onClick reads only the kind and listener
 * fields.
 */
package unnamed;

import android.content.DialogInterface;

import app.analytics.events.DialogActionListener;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final Object second;
    public final Object listener;
    public final Object first;
    public final int kind;
    public final Object extra;
    public final Object dialog;

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.kind) {
            case 0: {
                dialogInterface.dismiss();
                DialogActionListener it = (DialogActionListener) this.listener;
                if (it != null) {
                    it.onConfirm();
                }
                break;
            }
            case 1: {
                dialogInterface.dismiss();
                DialogActionListener it = (DialogActionListener) this.listener;
                if (it != null) {
                    it.onCancel();
                }
                break;
            }
            default:
                throw null;
        }
    }

    public ConfirmDialogClickListener(int n, Object object, Object object2, Object object3, Object object4, Object object5) {
        this.kind = n;
        this.dialog = object;
        this.first = object2;
        this.second = object3;
        this.listener = object4;
        this.extra = object5;
    }
}
