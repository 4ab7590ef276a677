/*
 * Handles a tap on the buy button, and does nothing until a quote is loaded. With a quote, a
 * logged-in user goes to the order confirmation screen with that quote. Otherwise the
 * IntentLauncher resolved from the Koin root scope is handed the activity through launchIntent,
 * and the confirmation screen is not opened.
 */
package app.assets.ui2;

import android.view.View;

import app.web.navigation.external.IntentLauncher;
import app.util.BigDecimalUtils;
import io.bithumb.android.assets.activity.BuyBitActivity;
import io.bithumb.android.assets.activity.BuyBitConfirmOrderActivity;
import io.bithumb.android.model.remote.SimplexQuote;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class BuyBitOrderClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final BuyBitActivity activity;

    public BuyBitOrderClickListener(BuyBitActivity buyBitActivity) {
        super(1);
        this.activity = buyBitActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        // The quote is read at tap time, so a quote fetched after this listener was created is
        // still used.
        SimplexQuote simplexQuote = this.activity.quote;
        if (simplexQuote != null) {
            // loggedIn stays true only when the repository reports a logged-in user, and the
            // confirmation screen opens only in that case.
            boolean loggedIn = true;
            if (!this.activity.getRepository().isLoggedIn()) {
                BuyBitActivity buyBitActivity = this.activity;
                // Resolve the launcher from the DI container and hand over instead of confirming the order
                BigDecimalUtils.launchIntent$default((IntentLauncher) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(buyBitActivity).getRootScope().get(Reflection.getOrCreateKotlinClass(IntentLauncher.class), null, null), buyBitActivity, null, 2, null);
                loggedIn = false;
            }
            if (loggedIn) {
                BuyBitConfirmOrderActivity.start(this.activity, simplexQuote);
            }
        }
        return Unit.INSTANCE;
    }
}
