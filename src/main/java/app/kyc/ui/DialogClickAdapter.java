/*
 * Adapts a one-argument Kotlin function into a dialog click listener. The clicked index is boxed
 * as an Integer and passed to the function, so any Integer-taking Function1 can serve as the
 * listener.
 */
package app.kyc.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class DialogClickAdapter implements DialogInterface.OnClickListener {
    public final Function1 callback;

    public DialogClickAdapter(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog argument is not used. Only the index reaches the callback.
        this.callback.invoke(Integer.valueOf(i));
    }
}
