/*
 * Subscriber for a place-order request tied to a trade fragment. On success it runs the base
 * handling, shows a toast, and tells the fragment's active form callback (if there is one) that
 * the order was placed. It then re-observes assets for both symbols of the pair and refreshes.
 * Errors go to the base class after a null check.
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

public final class PlaceOrderCallback extends ApiSubscriber {
    public final TradeFragment fragment;

    /**
     * The first FragmentManager and Context arguments are ignored, and the base class gets the
     * second pair.
     */
    public PlaceOrderCallback(FragmentManager fragmentManager, Context ownerContext, FragmentManager fragmentManager2, Context context, TradeFragment tradeFragment) {
        super(fragmentManager2, context);
        this.fragment = tradeFragment;
    }

    @Override
    public void onError(Throwable throwable) {
        // A null throwable throws a Kotlin parameter exception before the base error handling
        // runs.
        if (throwable == null) {
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            throw null;
        }
        super.onError(throwable);
    }

    @Override
    public void onSuccess(Object o) {
        super.onSuccess(o);
        // The result must be Unit, or a ClassCastException is thrown before the toast.
        Unit unit = (Unit) o;

        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        String message = this.fragment.getString(R.string.message_place_order_successful);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.message_place_order_successful)");
        app.util.ViewUtils.showToast(requireContext, message);
        TradeFormCallback tradeFormCallback = this.fragment.activeStream;
        // activeStream may be null, and in that case no form is notified but assets and the
        // refresh still update.
        if (tradeFormCallback != null) {
            tradeFormCallback.onOrderPlaced();
        }
        SymbolPair symbolPair = this.fragment.getSymbolPair();
        this.fragment.observeUserAssets(symbolPair.getFirst(), symbolPair.getSecond());
        this.fragment.refresh();
    }

    @Override
    public void invokeAction(Function0 function0) {
        super.invokeAction(function0);
    }
}
