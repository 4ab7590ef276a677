/*
 * Observer for a lever assets request on the trade fragment. Each emitted SymbolLeverAssetsInfo
 * goes straight to the fragment's updateAssetsInfo. A failure first runs the base observer's error
 * handling and then shows a toast with the message built from the throwable. Subscription events
 * are ignored.
 */
package app.trade.lever;

import android.content.Context;

import app.base.BaseObserver;

import io.bithumb.android.model.remote.SymbolLeverAssetsInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LeverAssetsCallback extends BaseObserver {
    public final LeverTradeFragment fragment;

    @Override
    public void onError(Throwable th) {
        if (th != null) {
            super.onError(th);
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // requireContext throws if the fragment is no longer attached, so an error that
            // arrives after detach fails here instead of showing a toast.
            app.util.ViewUtils.showToast(app.util.BigDecimalUtils.getErrorMessage(th, requireContext, null, 2));
            return;
        }
        Intrinsics.checkNotNullParameter(th, "throwable");
        throw null;
    }

    @Override
    public void onNext(Object obj) {
        SymbolLeverAssetsInfo info = (SymbolLeverAssetsInfo) obj;
        LeverTradeFragment fragment = this.fragment;
        int marker = LeverTradeFragment.MARKER;
        fragment.updateAssetsInfo(info);
    }

    public LeverAssetsCallback(LeverTradeFragment leverTradeFragment) {
        this.fragment = leverTradeFragment;
    }

    @Override
    public void onSubscribe(Function0 function0) {
    }
}
