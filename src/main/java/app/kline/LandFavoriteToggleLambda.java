/*
 * Click handler for the favorite button on the landscape chart screen. A logged-in user toggles
 * the activity's symbol pair in or out of favorites through the order-book view model. A
 * logged-out user is sent through the intent launcher instead.
 */
package app.kline;

import android.view.View;

import app.session.SessionManager;
import app.web.navigation.external.IntentLauncher;
import io.bithumb.android.trade.stream.model.SymbolPair;
import io.bithumb.android.trading.kLine.KLineLandActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LandFavoriteToggleLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final KLineLandActivity activity;

    public LandFavoriteToggleLambda(KLineLandActivity kLineLandActivity) {
        super(1);
        this.activity = kLineLandActivity;
    }

    @Override
    public Unit invoke(View view) {
        KLineLandActivity kLineLandActivity = this.activity;
        // The session manager comes from the activity's lazy settings field, and login is checked
        // again on every click.
        if (((SessionManager) kLineLandActivity.settings.getValue()).isLoggedIn()) {
            SymbolPair pair = this.activity.getSymbolPair();
            // The activity's current favorite state picks the direction: a pair that is already a
            // favorite is removed, otherwise it is added.
            if (this.activity.isFavorite()) {
                this.activity.getOrderBookViewModel().removeFavorite(pair.toString());
                return Unit.INSTANCE;
            }
            this.activity.getOrderBookViewModel().addFavorite(pair.toString());
            return Unit.INSTANCE;
        }
        ((IntentLauncher) kLineLandActivity.intentLauncherLazy.getValue()).launch(kLineLandActivity, null);
        return Unit.INSTANCE;
    }
}
