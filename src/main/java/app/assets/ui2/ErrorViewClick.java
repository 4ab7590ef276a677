/*
 * Click handler for the withdraw screen's error view that calls subscribeWithdrawStatus on the
 * activity again, so each tap repeats the withdraw status subscription.
 */
package app.assets.ui2;

import android.view.View;

import io.bithumb.android.assets.activity.WithdrawActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorViewClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final WithdrawActivity target;

    public ErrorViewClick(WithdrawActivity withdrawActivity) {
        super(1);
        this.target = withdrawActivity;
    }

    @Override
    public Unit invoke(View it) {
        WithdrawActivity withdrawActivity = this.target;
        WithdrawActivity.Companion companion = WithdrawActivity.Companion;
        withdrawActivity.subscribeWithdrawStatus();
        return Unit.INSTANCE;
    }
}
