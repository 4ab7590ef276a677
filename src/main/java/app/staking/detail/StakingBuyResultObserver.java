/*
 * Observer for the staking buy request that reports its progress through the ptn_buy progress
 * button. On success it shows the submit-success text, posts "stakingBuy" on the LiveEventBus
 * channel of the same name, and then finishes the activity. Errors go to the base observer first
 * and then to the button.
 */
package app.staking.detail;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.base.BaseObserver;
import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.user.R;
import io.bithumb.android.user.staking.StakingBuyActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StakingBuyResultObserver extends BaseObserver {
    public final StakingBuyActivity activity;

    public StakingBuyResultObserver(StakingBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        Unit unit = (Unit) obj;
        ((ProgressButtonLayout) this.activity.findCachedView(R.id.ptn_buy)).showSuccess(this.activity.getString(R.string.action_submit_success));
        LiveEventBus.get("stakingBuy").post("stakingBuy");
        this.activity.finish();
    }

    @Override
    public void onError(Throwable th) {
        if (th != null) {
            super.onError(th);
            ((ProgressButtonLayout) this.activity.findCachedView(R.id.ptn_buy)).showError(th);
            return;
        }
        // A null throwable throws here instead of reaching the button.
        Intrinsics.checkNotNullParameter(th, "throwable");
        throw null;
    }

    @Override
    public void showLoading(Function0 function0) {
        ((ProgressButtonLayout) this.activity.findCachedView(R.id.ptn_buy)).showLoading();
    }
}
