/*
 * Retry handler for OtcBuyFragment's stateful list: a tap calls refreshFiat, which shows the
 * current fiat currency again and reloads its deal data.
 */
package app.assets.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reloads the fiat data when the list asks for a retry.
 */
public final class RetryClick extends Lambda<Unit> implements Function1<View, Unit> {

    public final OtcBuyFragment fragment;

    public RetryClick(OtcBuyFragment OtcBuyFragment) {
        super(1);
        this.fragment = OtcBuyFragment;
    }

    public Unit invoke(View it) {
        // A null view goes to the Kotlin null-parameter check, which throws before any reload
        // happens.
        if (it == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        this.fragment.refreshFiat();
        return Unit.INSTANCE;
    }
}
