/*
 * Forwards a view click to handleClick on the LoanAssetHistoryDetailFragment it was built with,
 * ignoring the clicked view and returning Unit to fit a Kotlin one-argument function slot.
 */
package app.assets.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final LoanAssetHistoryDetailFragment $this_initObserver;

    public ViewClickHandler(LoanAssetHistoryDetailFragment loanAssetHistoryDetailFragment) {
        super(1);
        this.$this_initObserver = loanAssetHistoryDetailFragment;
    }

    @Override
    public Unit invoke(View view) {
        this.$this_initObserver.handleClick();
        return Unit.INSTANCE;
    }
}
