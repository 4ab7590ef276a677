package app.assets.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The records page's coin label: a tap opens the coin picker over the coins loaded so far ("all" first). */
public final class LoanCancelClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final AssetHistoryFragment fragment;

    public LoanCancelClickHandler(AssetHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        fragment.getCoinTypePopup().show(fragment.coinTypes);
        return Unit.INSTANCE;
    }
}
