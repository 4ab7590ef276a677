/*
 * Click handler, written as a one-argument Kotlin function over a View, that shows the coin-type
 * selection dialog of the asset history screen with the activity's list of coin types.
 */
package app.assets.ui2;

import android.view.View;

import app.assets.picker.CoinTypeDialogHolder;

import io.bithumb.android.assets.activity.AssetsHistoryOldActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AssetsHistoryClickHandler extends Lambda implements Function1<View, Unit> {
    public final AssetsHistoryOldActivity this$0;

    public AssetsHistoryClickHandler(AssetsHistoryOldActivity assetsHistoryOldActivity) {
        super(1);
        this.this$0 = assetsHistoryOldActivity;
    }

    @Override
    public Unit invoke(View view) {
        AssetsHistoryOldActivity assetsHistoryOldActivity = this.this$0;
        // With no coin types loaded the click does nothing, so the dialog is never shown with an
        // empty list.
        if (!assetsHistoryOldActivity.coinTypes.isEmpty()) {
            ((CoinTypeDialogHolder) assetsHistoryOldActivity.typeSelectDialog.getValue()).show(assetsHistoryOldActivity.coinTypes);
        }
        return Unit.INSTANCE;
    }
}
