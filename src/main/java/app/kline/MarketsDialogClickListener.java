/*
 * Shows the markets picker dialog when its view is clicked. It reuses a dialog already registered
 * under the "MarketsFragmentDialog" tag, and otherwise creates one through
 * MarketsDialogFragment.Companion.newInstance(2, false).
 */
package app.kline;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.favorite.markets.MarketsDialogFragment;
import io.bithumb.android.trading.kLine.KLineActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MarketsDialogClickListener implements View.OnClickListener {
    public final KLineActivity activity;

    public MarketsDialogClickListener(KLineActivity kLineActivity) {
        this.activity = kLineActivity;
    }

    @Override
    public final void onClick(View view) {
        androidx.fragment.app.FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag("MarketsFragmentDialog");
        // A fragment under that tag that is not a DialogFragment counts as absent, so a new dialog
        // is built in its place.
        androidx.fragment.app.DialogFragment dialogFragment = (androidx.fragment.app.DialogFragment) (!(findFragmentByTag instanceof androidx.fragment.app.DialogFragment) ? null : findFragmentByTag);
        if (dialogFragment == null) {
            dialogFragment = MarketsDialogFragment.Companion.newInstance(2, false);
        }
        // The isAdded check means a click while the dialog is already attached does not show it a
        // second time.
        if (!dialogFragment.isAdded()) {
            dialogFragment.show(supportFragmentManager, "MarketsFragmentDialog");
        }
    }
}
