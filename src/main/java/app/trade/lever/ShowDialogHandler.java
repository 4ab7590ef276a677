/*
 * Opens the buy/sell selection dialog held in the fragment's tradeRepository field. It calls show
 * only when that dialog is not already showing, so repeated taps do not show it again while it is
 * open.
 */
package app.trade.lever;

import android.view.View;

import app.trading.view.BuySellSelectDialog;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ShowDialogHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final LeverTradeFragment this$0;

    public ShowDialogHandler(LeverTradeFragment leverTradeFragment) {
        super(1);
        this.this$0 = leverTradeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        BuySellSelectDialog buySellSelectDialog = (BuySellSelectDialog) this.this$0.tradeRepository.getValue();
        if (!buySellSelectDialog.dialog.isShowing()) {
            buySellSelectDialog.dialog.show();
        }
        return Unit.INSTANCE;
    }
}
