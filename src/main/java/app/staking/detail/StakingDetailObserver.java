/*
 * Observer for the staking income overview that writes six figures of a StakingProfitOverview into
 * StakingIncomeFragment's text views, each followed by the overview's coin type. Quantities
 * (cumulative investment, redemption and current balance) use 2 decimals, and earnings (total,
 * cashed and pending) use 6, all passed to formatAmount with RoundingMode.FLOOR. Errors go to
 * BaseObserver's handling.
 */
package app.staking.detail;

import app.ui.livedata.LiveDataResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import app.base.BaseObserver;

import io.bithumb.android.model.remote.StakingProfitOverview;

import java.math.RoundingMode;
import java.util.Objects;

public final class StakingDetailObserver extends BaseObserver {
    /**
     * The fragment whose view fields are filled; those fields must be bound before a result
     * arrives.
     */
    public final StakingIncomeFragment fragment;

    public StakingDetailObserver(StakingIncomeFragment stakingIncomeFragment) {
        super();
        this.fragment = stakingIncomeFragment;
    }

    /**
     * Retry actions are dropped, so a failed load is not retried from this observer.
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
        // The cast requires the observed source to emit StakingProfitOverview; any other type
        // throws ClassCastException.
        StakingProfitOverview overview = (StakingProfitOverview) obj;
        StakingIncomeFragment stakingIncomeFragment = this.fragment;
        LiveDataResult<Unit> refreshEvent = StakingIncomeFragment.refreshEvent;
        Objects.requireNonNull(stakingIncomeFragment);
        String coinType = overview.getCoinType();
        TextView textView = stakingIncomeFragment.tvStakingCumulativeInvestment;
        // An unset view field throws UninitializedPropertyAccessException and leaves the fields
        // after it unchanged.
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvStakingCumulativeInvestment");
            throw null;
        }
        // With FLOOR at scale 2, a value of 12.349 gives 12.34, never 12.35.
        textView.setText(stakingIncomeFragment.formatAmount(overview.getQuantity(), 2, RoundingMode.FLOOR) + " " + coinType);
        TextView textView2 = stakingIncomeFragment.tvStakingTotalRevenue;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvStakingTotalRevenue");
            throw null;
        }
        // At scale 6, an earning of 0.0000051 floors to 0.000005, where scale 2 would give 0.00.
        textView2.setText(stakingIncomeFragment.formatAmount(overview.getTotalEarning(), 6, RoundingMode.FLOOR) + " " + coinType);
        TextView textView3 = stakingIncomeFragment.tvStakingCumulativeRedemption;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvStakingCumulativeRedemption");
            throw null;
        }
        textView3.setText(stakingIncomeFragment.formatAmount(overview.getRedemptionQuantity(), 2, RoundingMode.FLOOR) + " " + coinType);
        TextView textView4 = stakingIncomeFragment.tvStakingCashedIncome;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvStakingCashedIncome");
            throw null;
        }
        textView4.setText(stakingIncomeFragment.formatAmount(overview.getCashedEarning(), 6, RoundingMode.FLOOR) + " " + coinType);
        TextView textView5 = stakingIncomeFragment.tvStakingCurrentInvestmentBalance;
        if (textView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvStakingCurrentInvestmentBalance");
            throw null;
        }
        textView5.setText(stakingIncomeFragment.formatAmount(overview.getRemainQuantity(), 2, RoundingMode.FLOOR) + " " + coinType);
        TextView textView6 = stakingIncomeFragment.tvStakingPendingIncome;
        if (textView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvStakingPendingIncome");
            throw null;
        }
        textView6.setText(stakingIncomeFragment.formatAmount(overview.getCashingEarning(), 6, RoundingMode.FLOOR) + " " + coinType);
    }
}
