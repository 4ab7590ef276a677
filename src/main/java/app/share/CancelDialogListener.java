/*
 * Resets the web activity's pending file callbacks when the dialog is cancelled, the same step
 * taken when a permission is denied.
 */
package app.share;

import android.content.DialogInterface;

import io.bithumb.android.presentation.WebActivity;

public final class CancelDialogListener implements DialogInterface.OnCancelListener {
	public final WebActivity activity;

	public CancelDialogListener(WebActivity webActivity) {
		this.activity = webActivity;
	}

	@Override
	public final void onCancel(DialogInterface dialogInterface) {
		WebActivity.resetFileCallbacks(this.activity);
	}
}
