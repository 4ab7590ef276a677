/*
 * Handles a click that needs a signed-in user. If the auth manager reports a login, the fragment
 * refreshes its warning state; otherwise the IntentLauncher from getLocalStore is launched with
 * the fragment's context.
 */
package app.trade.lever;

import android.content.Context;
import android.view.View;

import app.web.navigation.external.IntentLauncher;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class LoginCheckClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final LeverTradeFragment this$0;

    public LoginCheckClickHandler(LeverTradeFragment leverTradeFragment) {
        super(1);
        this.this$0 = leverTradeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        LeverTradeFragment fragment = this.this$0;
        if (fragment.getAuthManager().isLoggedIn()) {
            this.this$0.refreshWarnState();
        } else {
            IntentLauncher localStore = fragment.getLocalStore();
            // requireContext throws if the fragment is detached, so the launcher is only reached
            // while the fragment is attached.
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            localStore.launch(context, null);
        }
        return Unit.INSTANCE;
    }
}
