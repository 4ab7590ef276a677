/*
 * Adapts a withdraw-screen retry to a Kotlin one-argument function, so it can be passed wherever a
 * view-click lambda is expected; the tapped view is ignored.
 */
package app.assets.ui2;

import android.view.View;

import io.bithumb.android.assets.activity.BithWithdrawActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The related-platform withdraw screen's error view: a tap fetches the security state again. */
public final class BithWithdrawRefreshClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final BithWithdrawActivity activity;

    public BithWithdrawRefreshClickListener(BithWithdrawActivity activity) {
        // The 1 is the lambda's arity, matching Function1's single View parameter.
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        this.activity.fetchWithdrawState();
        return Unit.INSTANCE;
    }
}
