package app.base.loadmore;

import android.view.View;

/**
 * Click listener that only dismisses the given dialog.
 */
public final class DismissOnClickListener implements View.OnClickListener {

    public final p0.b.a.g dialog;

    public DismissOnClickListener(p0.b.a.g dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
