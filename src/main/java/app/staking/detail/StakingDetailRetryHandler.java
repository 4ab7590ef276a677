/*
 * Click callback for retrying the staking detail load. A click calls the activity's loadProject,
 * the same reload that StakingDetailRefreshListener uses for pull-to-refresh.
 */
package app.staking.detail;

import android.view.View;

import io.bithumb.android.user.staking.StakingDetailActivity;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class StakingDetailRetryHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final StakingDetailActivity activity;

    @Override
    public Unit invoke(View obj) {
        if (((View) obj) != null) {
            this.activity.loadProject();
            return Unit.INSTANCE;
        }
        // A null view throws here instead of reloading.
        Intrinsics.checkNotNullParameter(obj, "it");
        throw null;
    }

    public StakingDetailRetryHandler(StakingDetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
