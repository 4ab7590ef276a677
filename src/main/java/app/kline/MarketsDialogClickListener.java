package app.kline;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.favorite.markets.MarketsDialogFragment;
import io.bithumb.android.trading.kLine.KLineActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the markets dialog, reusing an existing instance found by tag.
 */
public final class MarketsDialogClickListener implements View.OnClickListener {
    public final KLineActivity activity;

    public MarketsDialogClickListener(KLineActivity kLineActivity) {
        this.activity = kLineActivity;
    }

    @Override
    public final void onClick(View view) {
        p0.m.a.q supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        Fragment findFragmentByTag = supportFragmentManager.I("MarketsFragmentDialog");
        // A fragment under this tag that is not a dialog fragment is treated as absent.
        p0.m.a.c dialogFragment = (p0.m.a.c) (!(findFragmentByTag instanceof p0.m.a.c) ? null : findFragmentByTag);
        if (dialogFragment == null) {
            dialogFragment = MarketsDialogFragment.MarketsDialogCompanion.newInstance$default(MarketsDialogFragment.Companion, 2, false, 2);
        }
        // Skipping an already added dialog avoids showing it twice on repeated taps.
        if (!dialogFragment.isAdded()) {
            dialogFragment.z(supportFragmentManager, "MarketsFragmentDialog");
        }
    }
}
