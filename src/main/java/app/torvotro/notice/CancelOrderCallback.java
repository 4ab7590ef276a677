/*
 * Subscriber for cancelling a single order on behalf of a trade fragment. After the base success
 * handling it shows the cancel-success toast, then watches assets again for both symbols of the
 * current pair, then refreshes the fragment. Failures go to the base class, and the only addition
 * is the null guard.
 */
package app.torvotro.notice;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.base.ApiSubscriber;
import io.bithumb.android.trade.stream.model.SymbolPair;
import io.bithumb.android.trading.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CancelOrderCallback extends ApiSubscriber {
    public final TradeFragment fragment;

    /**
     * Of the two manager and context pairs, only the second is given to the base class. The
     * fragment reference is used later, so the fragment has to be attached when the success
     * callback arrives.
     */
    public CancelOrderCallback(FragmentManager fragmentManager, Context ownerContext, FragmentManager fragmentManager2, Context context, TradeFragment tradeFragment) {
        super(fragmentManager2, context);
        this.fragment = tradeFragment;
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable == null) {
            // A null error stops here with a Kotlin parameter exception instead of being passed to
            // super.onError.
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            throw null;
        }
        super.onError(throwable);
    }

    @Override
    public void onSuccess(Object o) {
        super.onSuccess(o);
        // The cast asserts that the result is Unit, and a different payload throws before any user
        // feedback.
        Unit unit = (Unit) o;

        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        String message = this.fragment.getString(R.string.message_cancel_order_successful);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.messa\u2026_cancel_order_successful)");
        app.util.ViewUtils.showToast(requireContext, message);
        SymbolPair symbolPair = this.fragment.getSymbolPair();
        // The order matters: assets are re-observed first, and refresh runs afterwards so that the
        // reload sees the pair that is current at that moment.
        this.fragment.observeUserAssets(symbolPair.getFirst(), symbolPair.getSecond());
        this.fragment.refresh();
    }

    @Override
    public void invokeAction(Function0 function0) {
        super.invokeAction(function0);
    }
}
