/*
 * Closes the held AlertDialog whenever the view it is attached to is clicked.
 */
package app.share;

import android.view.View;

public final class DismissOnClick implements View.OnClickListener {
	public final androidx.appcompat.app.AlertDialog dialog;

	public DismissOnClick(androidx.appcompat.app.AlertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		this.dialog.dismiss();
	}
}
