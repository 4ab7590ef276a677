package app.c2c.fastbuy;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** "Buy all": fills both amounts with the most this ad lets one order buy. */
public final class MaxAmountClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final BuyDialogFragment fragment;

    public MaxAmountClick(BuyDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        BuyDialogFragment.access$getFormWrapper$p(this.fragment).fillMax();
        return Unit.INSTANCE;
    }
}
