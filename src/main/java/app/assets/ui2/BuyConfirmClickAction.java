package app.assets.ui2;

import android.view.View;

import app.asset.viewmodel.AssetsViewModel;
import io.bithumb.android.assets.activity.BuyBitConfirmOrderActivity;
import io.bithumb.android.model.remote.SimplexQuote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The Simplex confirm screen's payment button: places the order for the screen's quote; the
 * screen's BuyBitPaymentSubscriber opens the payment form the server answers with.
 * Written from its caller, BuyBitConfirmOrderActivity (no copy existed).
 */
public final class BuyConfirmClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final BuyBitConfirmOrderActivity activity;

    public BuyConfirmClickAction(BuyBitConfirmOrderActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        SimplexQuote quote = (SimplexQuote) this.activity.simplexQuote$delegate.getValue();
        ((AssetsViewModel) this.activity.viewModel$delegate.getValue()).loadSimplexForm(quote);
        return Unit.INSTANCE;
    }
}
