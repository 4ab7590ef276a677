/*
 * Click handler for an account-gated action: a logged-in user triggers the fragment's
 * placeOrder(true), and anyone else is sent to the login route through the fragment's intent
 * launcher. It keeps only the fragment it was built with and reads login state fresh on every
 * click, so a user who logs in meanwhile takes the order path on the next tap.
 */
package app.torvotro.notice;

import android.content.Context;
import android.view.View;

import app.web.navigation.external.IntentLauncher;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountActionOnClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final TradeFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        Unit unit;
        if (this.fragment.getAccountManager().isLoggedIn()) {
            this.fragment.placeOrder(true);
            unit = Unit.INSTANCE;
        } else {
            IntentLauncher intentLauncher = this.fragment.getIntentLauncher();
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            io.exchange.android.router.account.LoginRoutesKt.startLogin(intentLauncher, requireContext);
            unit = Unit.INSTANCE;
        }
        return unit;
    }

    public AccountActionOnClick(TradeFragment tradeFragment) {
        super(1);
        this.fragment = tradeFragment;
    }
}
