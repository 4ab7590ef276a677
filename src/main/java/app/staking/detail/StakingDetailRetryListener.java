/*
 * Retry click handler that asks the detail activity to load its project again, as a one-argument
 * Kotlin function over the clicked View.
 */
package app.staking.detail;

import android.view.View;

import io.bithumb.android.user.staking.StakingDetailV2Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StakingDetailRetryListener extends Lambda<Unit> implements Function1<View, Unit> {

    public final StakingDetailV2Activity activity;

    public StakingDetailRetryListener(StakingDetailV2Activity stakingDetailV2Activity) {
        super(1);
        this.activity = stakingDetailV2Activity;
    }

    @Override
    public Unit invoke(View view) {
        StakingDetailV2Activity stakingDetailV2Activity = this.activity;
        int i = StakingDetailV2Activity.DEFAULT_VALUE;
        // The clicked View is not used; the retry only triggers the activity's own project load.
        stakingDetailV2Activity.loadProject();
        return Unit.INSTANCE;
    }
}
