/*
 * Observes the user session for StakingDetailV2Activity: the redemption button is visible only
 * while a session exists, and each non-null session triggers a reload of the redemption overview
 * through the activity's redemption view model.
 */
package app.staking.detail;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.user.model.UserSession;

import io.bithumb.android.user.R;
import io.bithumb.android.user.staking.StakingDetailV2Activity;

public final class RedemptionObserver<T> implements Observer<UserSession> {
    public final StakingDetailV2Activity this$0;

    public RedemptionObserver(StakingDetailV2Activity stakingDetailV2Activity) {
        this.this$0 = stakingDetailV2Activity;
    }

    @Override
    public final void onChanged(UserSession userSession) {
        TextView textView = (TextView) this.this$0.findView(R.id.btn_redemption);
        Intrinsics.checkNotNullExpressionValue(textView, "btn_redemption");
        // 0 is View.VISIBLE and 8 is View.GONE, so a null session removes the button from layout.
        int visibility = 0;
        boolean hasSession = userSession != null;
        if (!hasSession) {
            visibility = 8;
        }
        textView.setVisibility(visibility);
        if (hasSession) {
            this.this$0.getRedemptionViewModel().loadRedemptionOverview();
        }
    }
}
