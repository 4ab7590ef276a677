/*
 * Click handler that shows the fragment's buy/sell selection dialog, and does nothing when it is
 * already showing.
 */
package app.torvotro.notice;

import android.view.View;

import app.trading.view.BuySellSelectDialog;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowSheetOnClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final TradeFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        Unit unit;
        BuySellSelectDialog buySellSelectDialog = this.fragment.getBuySellDialog();
        // Checking isShowing first keeps repeated taps from calling show() on a dialog that is
        // already on screen.
        if (buySellSelectDialog.dialog.isShowing()) {
            unit = Unit.INSTANCE;
        } else {
            buySellSelectDialog.dialog.show();
            unit = Unit.INSTANCE;
        }
        return unit;
    }

    public ShowSheetOnClick(TradeFragment tradeFragment) {
        super(1);
        this.fragment = tradeFragment;
    }
}
