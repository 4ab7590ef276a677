/*
 * Adapts a Kotlin one-argument function into a dialog click listener. It passes on the clicked
 * item index, boxed as an Integer, and does not pass the dialog itself.
 */
package app.kyc.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class DialogClickForwarder implements DialogInterface.OnClickListener {
	public final Function1 callback;

	public DialogClickForwarder(Function1 callback) {
		this.callback = callback;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.callback.invoke(Integer.valueOf(which));
	}
}
