/*
 * Forwards a dialog item click to a Kotlin function with the clicked position boxed as an Integer,
 * the same way CallbackClickListener does.
 */
package app.kyc.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class FunctionClickListener implements DialogInterface.OnClickListener {
    public final Function1 listener;

    public FunctionClickListener(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.listener.invoke(Integer.valueOf(i));
    }
}
