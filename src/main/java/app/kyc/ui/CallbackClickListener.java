/*
 * Adapts a dialog item click to a Kotlin one-argument function by passing the clicked position,
 * boxed as an Integer, to the stored listener.
 */
package app.kyc.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class CallbackClickListener implements DialogInterface.OnClickListener {
    public final Function1 listener;

    public CallbackClickListener(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.listener.invoke(Integer.valueOf(i));
    }
}
