package app.share;

import android.view.View;

/**
 * Dismisses the given dialog on any click.
 */
public final class DismissOnClick implements View.OnClickListener {
	public final p0.b.a.g dialog;

	public DismissOnClick(p0.b.a.g dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		this.dialog.dismiss();
	}
}
