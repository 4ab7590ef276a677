/*
 * Watches a value for the buy screen and, each time it changes to a non-null value, calls f on the
 * activity's view model; null updates are ignored.
 */
package app.assets.ui2;

import androidx.lifecycle.Observer;

import io.bithumb.android.assets.activity.BuyBitActivity;

public final class BuyBitQuoteObserver2<T> implements Observer<T> {
    public final BuyBitActivity activity;

    public BuyBitQuoteObserver2(BuyBitActivity buyBitActivity) {
        this.activity = buyBitActivity;
    }

    @Override
    public final void onChanged(T t) {
        if (!(t == null)) {
            BuyBitActivity buyBitActivity = this.activity;
            buyBitActivity.getViewModel().f();
        }
    }
}
