/*
 * Dismisses a dialog and then runs a stored Kotlin callback. The callback is chosen by the mode
 * set at construction, not by the index of the clicked button.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    // Selects which dialog button this listener handles.
    public final int mode;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object negativeAction;
    public final Object arg4;
    public final Object positiveAction;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {

            // negativeAction is invoked without a null check, so it must be non-null for mode 0.
            case 0: {
                dialogInterface.dismiss();
                ((Function0) negativeAction).invoke();
                return;
            }
            case 1: {

                dialogInterface.dismiss();
                Function0 positiveAction = (Function0) this.positiveAction;
                // A null positiveAction is allowed; the dialog still closes and nothing else runs.
                if (positiveAction != null) {
                    positiveAction.invoke();
                }
                return;
            }
            default:
                // Any mode other than 0 or 1 throws NullPointerException.
                throw null;
        }
    }

    public ConfirmDialogListener(int mode, Object arg1, Object arg2, Object arg3, Object negativeAction, Object arg4, Object positiveAction) {
        this.mode = mode;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.negativeAction = negativeAction;
        this.arg4 = arg4;
        this.positiveAction = positiveAction;
    }
}
