/*
 * Click handler for the buy screen's submit action that asks the activity's view model for a quote
 * with a null argument, whereas the coin picker passes the chosen symbol.
 */
package app.assets.ui2;

import android.view.View;

import io.bithumb.android.assets.activity.BuyBitActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BuyBitSubmitClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final BuyBitActivity target;

    public BuyBitSubmitClickHandler(BuyBitActivity buyBitActivity) {
        super(1);
        this.target = buyBitActivity;
    }

    @Override
    public Unit invoke(View it) {
        BuyBitActivity buyBitActivity = this.target;
        BuyBitActivity.Companion companion = BuyBitActivity.Companion;
        buyBitActivity.getViewModel().requestQuote(null);
        return Unit.INSTANCE;
    }
}
