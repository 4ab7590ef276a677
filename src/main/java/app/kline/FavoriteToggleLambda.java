/*
 * Click handler for the favorite button on the portrait chart screen. A logged-in user toggles the
 * current symbol pair in or out of favorites through the trade view model. A logged-out user is
 * sent through the intent launcher instead, and no favorite request is made.
 */
package app.kline;

import android.view.View;

import app.session.SessionManager;
import app.web.navigation.external.IntentLauncher;
import io.bithumb.android.trade.stream.model.SymbolPair;
import io.bithumb.android.trading.kLine.KLineActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FavoriteToggleLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final KLineActivity activity;

    public FavoriteToggleLambda(KLineActivity kLineActivity) {
        super(1);
        this.activity = kLineActivity;
    }

    @Override
    public Unit invoke(View view) {
        KLineActivity kLineActivity = this.activity;
        if (((SessionManager) kLineActivity.sessionManagerLazy.getValue()).isLoggedIn()) {
            SymbolPair symbolPair = this.activity.symbolPair;
            // If no symbol pair is loaded yet, the click does nothing.
            if (symbolPair != null) {
                // The activity's current favorite state picks the direction: a pair that is
                // already a favorite is removed, otherwise it is added.
                if (this.activity.isFavorite()) {
                    this.activity.getTradeViewModel().removeFavorite(symbolPair.toString());
                } else {
                    this.activity.getTradeViewModel().addFavorite(symbolPair.toString());
                }
            }
        } else {
            ((IntentLauncher) kLineActivity.intentLauncherLazy.getValue()).launch(kLineActivity, null);
        }
        return Unit.INSTANCE;
    }
}
