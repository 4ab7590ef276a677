/*
 * Handles the result of a staking redemption request for StakingIncomeDetailActivity. On failure
 * it shows the error message as a toast. On success it posts to StakingIncomeFragment's refresh
 * event, shows a success toast and closes the activity.
 */
package io.bithumb.android.user.staking;

import app.util.BigDecimalUtils;

import app.util.ViewUtils;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.base.ApiSubscriber;
import app.staking.detail.StakingIncomeFragment;

import io.bithumb.android.user.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;



/**
 * 스테이킹 상환 API 수행 결과 감지기
 */
public final class RedemptionSubmitObserver extends ApiSubscriber {
  public final StakingIncomeDetailActivity activity;

  public RedemptionSubmitObserver(FragmentManager fragmentManager, Context context, FragmentManager fragmentManager2, Context context2, StakingIncomeDetailActivity stakingIncomeDetailActivity) {
    // Only the second FragmentManager and Context go to ApiSubscriber; the activity is kept for
    // toasts and for finishing.
    super(fragmentManager2, context2);
    this.activity = stakingIncomeDetailActivity;
  }

  @Override
  public void onError(Throwable th) {
    if (th != null) {
      super.onError(th);
      ViewUtils.showToast(this.activity, BigDecimalUtils.getErrorMessage(th, this.activity, null, 2));
      return;
    }
    // A null throwable fails the Kotlin parameter check, which throws before the bare throw is
    // reached.
    Intrinsics.checkNotNullParameter(th, "throwable");
    throw null;
  }

  @Override
  public void onLoading(Function0 function0) {
    super.onLoading(function0);
  }

  @Override
  public void onSuccess(Object obj2) {
    super.onSuccess(obj2);
    Unit unit = (Unit) obj2;
    StakingIncomeFragment.Companion companion = StakingIncomeFragment.Companion;
    // Emits null on the shared refreshEvent before the activity finishes; the Unit payload is not
    // read further.
    StakingIncomeFragment.refreshEvent.setValue(null);
    ViewUtils.showToast(this.activity, R.string.action_submit_success);
    this.activity.finish();
  }
}
