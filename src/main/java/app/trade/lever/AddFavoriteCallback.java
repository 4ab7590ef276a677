/*
 * Shows the add-favorite success toast once the favorite request emits, using the owning
 * LeverTradeFragment for the context. Error handling and callback registration pass straight
 * through to ApiSubscriber.
 */
package app.trade.lever;

import android.content.Context;

import app.base.ApiSubscriber;

import io.bithumb.android.trading.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AddFavoriteCallback extends ApiSubscriber {
    public final LeverTradeFragment fragment;

    /**
     * Only the second FragmentManager and Context reach ApiSubscriber; the first pair is accepted
     * and ignored.
     */
    public AddFavoriteCallback(androidx.fragment.app.FragmentManager fragmentManager, Context context, androidx.fragment.app.FragmentManager fragmentManager2, Context context2, LeverTradeFragment $outer) {
        super(fragmentManager2, context2);
        this.fragment = $outer;
    }

    @Override // app.base.ApiSubscriber
    public void onError(Throwable th) {
        // A null throwable makes checkNotNullParameter throw, so ApiSubscriber never sees a null
        // error.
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
        // The base class handles the emission first. The cast throws ClassCastException for
        // anything but Unit, and requireContext throws if the fragment is no longer attached.
        super.onNext(obj);
        Unit unit = (Unit) obj;
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        app.util.ViewUtils.showToast(requireContext, R.string.add_favorite_success);
    }
}
