/*
 * Adapts a dialog item click to a one-argument callback. It passes the clicked index, boxed as an
 * Integer, and does not pass the dialog itself.
 */
package app.kyc.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class ChoiceDialogClickListener implements DialogInterface.OnClickListener {
    public final Function1 $callback;

    public ChoiceDialogClickListener(Function1 function1) {
        this.$callback = function1;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.$callback.invoke(Integer.valueOf(i));
    }
}
