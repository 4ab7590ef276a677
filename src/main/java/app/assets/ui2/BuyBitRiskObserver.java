/*
 * Handles the result of a buy risk check. A result that is not in time shows the risk dialog
 * carrying the current quote; otherwise the order confirmation screen opens with that quote.
 * Errors go to the base observer after a null check, and completion is ignored.
 */
package app.assets.ui2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.bithumb.android.assets.activity.BuyBitActivity;
import io.bithumb.android.assets.activity.BuyBitConfirmOrderActivity;
import io.bithumb.android.model.remote.SimplexQuote;
import io.bithumb.android.model.remote.SimplexRisk;

import app.assets.ui.BuyBitRiskDialog;
import app.base.BaseObserver;

public final class BuyBitRiskObserver extends BaseObserver {
    public final BuyBitActivity activity;

    @Override
    public void onError(Throwable th) {
        if (th == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
        super.onError(th);
    }

    public BuyBitRiskObserver(BuyBitActivity buyBitActivity) {
        this.activity = buyBitActivity;
    }

    @Override
    public void onSuccess(Object o) {
        SimplexRisk simplexRisk = (SimplexRisk) o;
        if (!simplexRisk.isInTime()) {
            BuyBitActivity buyBitActivity = this.activity;
            SimplexQuote simplexQuote = buyBitActivity.quote;
            androidx.fragment.app.FragmentManager supportFragmentManager = buyBitActivity.getSupportFragmentManager();
            // A dialog already registered under this tag is reused, and isAdded below stops a
            // second show from stacking a copy; a reused dialog keeps the arguments it was created
            // with.
            Fragment fragment = supportFragmentManager.findFragmentByTag("BuyBitRiskDialog");
            if (!(fragment instanceof Fragment)) {
                fragment = null;
            }
            if (fragment == null) {
                fragment = new BuyBitRiskDialog();
                Bundle bundle = new Bundle();
                // A null quote leaves the bundle empty, so the dialog starts without a
                // simplexQuote argument.
                if (simplexQuote != null) {
                    bundle.putParcelable("simplexQuote", simplexQuote);
                }
                fragment.setArguments(bundle);
            }
            // The cast throws ClassCastException if a fragment of another type holds the tag.
            BuyBitRiskDialog buyBitRiskDialog = (BuyBitRiskDialog) fragment;
            if (!buyBitRiskDialog.isAdded()) {
                buyBitRiskDialog.show(buyBitActivity.getSupportFragmentManager(), "BuyBitRiskDialog");
                return;
            }
            return;
        }
        BuyBitActivity buyBitActivity2 = this.activity;
        SimplexQuote simplexQuote2 = buyBitActivity2.quote;
        // With no quote stored, an in-time result does nothing.
        if (simplexQuote2 != null) {
            BuyBitConfirmOrderActivity.start(buyBitActivity2, simplexQuote2);
        }
    }

    @Override
    public void onComplete(kotlin.jvm.functions.Function0 action) {}
}
