package app.base.loadmore;

import android.view.View;

/**
 * Click listener that runs an optional action first and then dismisses the dialog.
 */
public final class InvokeThenDismissClickListener implements View.OnClickListener {

    public final androidx.appcompat.app.AlertDialog dialog;

    public final kotlin.jvm.functions.Function0<w0.r> action;

    public InvokeThenDismissClickListener(kotlin.jvm.functions.Function0 action, androidx.appcompat.app.AlertDialog dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function0 currentAction = this.action;
        // A null action is allowed; the dialog is still dismissed.
        if (currentAction != null) {
            w0.r unit = (w0.r) currentAction.invoke();
        }

        androidx.appcompat.app.AlertDialog currentDialog = this.dialog;
        currentDialog.dismiss();
    }
}
