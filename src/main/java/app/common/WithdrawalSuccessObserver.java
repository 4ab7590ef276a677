/*
 * Reacts to a successful API call made from the order detail screen by showing a
 * withdrawal-success toast and closing the activity; errors are passed on to ApiSubscriber's
 * handling.
 */
package app.common;

import android.app.Activity;
import android.content.Context;

import app.base.ApiSubscriber;

import io.bithumb.android.trading.OrderDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentManager;

public final class WithdrawalSuccessObserver extends ApiSubscriber<Unit> {
    public final OrderDetailActivity activity;

    @Override
    public void onSubscribe(Function0<Unit> remove) {
        super.onSubscribe(remove);
    }

    @Override
    public void onSuccess(Unit type) {
        super.onSuccess(type);
        String msg = this.activity.getString(io.bithumb.android.trading.R.string.message_withdrawal_successful);
        app.util.ViewUtils.showToast((Activity)this.activity, msg);
        // Finishing closes the order detail screen once the toast has been requested.
        this.activity.finish();
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable != null) {
            super.onError(throwable);
        } else {
            throw new IllegalArgumentException("throwable");
        }
    }

    public WithdrawalSuccessObserver(FragmentManager dialog, Context context, FragmentManager spinner, Context spinnerContext, OrderDetailActivity activity) {
        // spinner and spinnerContext go to ApiSubscriber; the activity is kept for the string
        // lookup, toast and finish on success.
        super(spinner, spinnerContext);
        this.activity = activity;
    }

}
