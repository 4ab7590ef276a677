/*
 * Reacts to a successful order placement. It shows a success toast, resets the percentage seek
 * helper, refreshes the buy-available, sell-available and pair-switch view models, and then runs
 * the fragment's refreshOnResume. Errors and callback registration pass through to ApiSubscriber.
 */
package app.trade.lever;

import android.content.Context;

import app.base.ApiSubscriber;

import io.bithumb.android.trading.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OrderPlacedCallback extends ApiSubscriber {
    public final LeverTradeFragment fragment;

    /**
     * Only the second FragmentManager and Context reach ApiSubscriber; the first pair is ignored.
     */
    public OrderPlacedCallback(androidx.fragment.app.FragmentManager fragmentManager, Context context, androidx.fragment.app.FragmentManager fragmentManager2, Context context2, LeverTradeFragment $outer) {
        super(fragmentManager2, context2);
        this.fragment = $outer;
    }

    @Override // app.base.ApiSubscriber
    public void onError(Throwable th) {
        // A null throwable makes checkNotNullParameter throw before ApiSubscriber runs.
        if (th != null) {
            super.onError(th);
        } else {
            Intrinsics.checkNotNullParameter(th, "throwable");
            throw null;
        }
    }

    @Override // app.base.ApiSubscriber
    public void setCallback(Function0 callback) {
        super.setCallback(callback);
    }

    @Override
    public void onNext(Object obj) {
        // The base class handles the emission first. A non-Unit value throws ClassCastException at
        // the cast, and requireContext throws if the fragment has been detached, in which case
        // none of the refreshes below run.
        super.onNext(obj);
        Unit unit = (Unit) obj;
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        String string = this.fragment.getString(R.string.message_place_order_successful);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.message_place_order_successful)");
        app.util.ViewUtils.showToast(requireContext, string);
        LeverTradeFragment leverTradeFragment = this.fragment;
        int position = LeverTradeFragment.DEFAULT_POSITION;
        // The seek helper is reset before the view models refresh, so the percentage selection is
        // cleared whatever the refreshed balances turn out to be.
        leverTradeFragment.getPercentageSeekHelper().reset();
        this.fragment.getCurrentPair();
        this.fragment.getBuyAvailableViewModel().refresh();
        this.fragment.getSellAvailableViewModel().refresh();
        this.fragment.getPairSwitchViewModel().refresh();
        // refreshOnResume runs last, after the three view-model refreshes have been requested.
        LeverTradeFragment.refreshOnResume(this.fragment);
    }
}
