package app.torvotro.notice;

import android.content.Context;
import android.view.View;

import app.web.navigation.external.IntentLauncher;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class AccountActionOnClick extends Lambda implements Function1<View, Unit> {
    public final TradeFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        Unit unit;
        if (this.fragment.getSessionManager().isLoggedIn()) {
            TradeFragment.showAccountDetail$default(this.fragment, false, 1);
            unit = Unit.INSTANCE;
        } else {
            IntentLauncher intentLauncher = this.fragment.getIntentLauncher();
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // The trailing 2 and null are Kotlin default-argument plumbing, leaving the second
            // argument at its default.
            s0.i.a.c.k.a0.j5(intentLauncher, requireContext, null, 2, null);
            unit = Unit.INSTANCE;
        }
        return unit;
    }

    public AccountActionOnClick(TradeFragment tradeFragment) {
        super(1);
        this.fragment = tradeFragment;
    }
}
