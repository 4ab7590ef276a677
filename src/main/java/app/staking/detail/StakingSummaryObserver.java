/*
 * Observer for the user's staking summary that writes profit, in-progress quantity and project
 * count from a MyStakingInfo into StakingAssetsFragment2's text views. Each field is applied only
 * when it is present, so a null value keeps the view's previous text.
 */
package app.staking.detail;

import app.util.BigDecimalUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import app.base.BaseObserver;

import io.bithumb.android.model.remote.MyStakingInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class StakingSummaryObserver extends BaseObserver {
    /**
     * Its text view fields must be bound before onSuccess runs; otherwise it throws
     * UninitializedPropertyAccessException.
     */
    public final StakingAssetsFragment2 owner;

    public StakingSummaryObserver(StakingAssetsFragment2 myStakingFragment) {
        super();
        this.owner = myStakingFragment;
    }

    /**
     * Retry actions are ignored.
     */
    @Override
    public void setRetryAction(Function0 retryAction) {
    }

    @Override
    public void onError(Throwable th) {
        // A null throwable throws here before reaching the base handler.
        if (th == null) {
            Intrinsics.checkNotNullParameter(th, "throwable");
            throw null;
        }
        super.onError(th);
    }

    @Override
    public void onSuccess(Object obj) {
        MyStakingInfo info = (MyStakingInfo) obj;
        BigDecimal hisProfitQuantity = info.getHisProfitQuantity();
        if (hisProfitQuantity != null) {
            TextView incomeTextView = this.owner.incomeTextView;
            if (incomeTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv_income");
                throw null;
            }
            // Scale 4 with FLOOR means 1.23459 becomes 1.2345; the two true flags go to
            // formatDecimal unchanged.
            incomeTextView.setText(BigDecimalUtils.formatDecimal(hisProfitQuantity, 4, RoundingMode.FLOOR, true, true));
        }
        BigDecimal inprogressQuantity = info.getInprogressQuantity();
        if (inprogressQuantity != null) {
            TextView investingAmountTextView = this.owner.investingAmountTextView;
            if (investingAmountTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv_investing_amount");
                throw null;
            }
            investingAmountTextView.setText(BigDecimalUtils.formatDecimal(inprogressQuantity, 4, RoundingMode.FLOOR, true, true));
        }
        // The project count arrives as a string and is shown without formatting.
        String projectCount = info.getProjectCount();
        if (projectCount != null) {
            TextView projectNumTextView = this.owner.projectNumTextView;
            if (projectNumTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv_project_num");
                throw null;
            }
            projectNumTextView.setText(projectCount);
        }
    }
}
