/*
 * Observer for the unit price request of CoinFastSellBuyFragment. On both success and error it
 * ends the swipe refresh spinner when the layout's c flag is set. On success it recomputes amount
 * and total if the price changed, stores the price in cachedPrice and shows it in the unit price
 * view. On error it passes the fragment's context and the result of a0.C1 for the throwable to
 * v.m1. The cachedPrice written here is what FastBuySubscriber checks before it opens the order
 * dialog.
 */
package app.c2c.asksdetail;

import android.content.Context;
import android.widget.TextView;

import app.base.BaseObserver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import p0.w.v;
import s0.i.a.c.k.a0;

public final class UnitPriceSubscriber extends BaseObserver {
    public final /* synthetic */ CoinFastSellBuyFragment fragment;

    public UnitPriceSubscriber(CoinFastSellBuyFragment coinFastSellBuyFragment) {
        this.fragment = coinFastSellBuyFragment;
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable != null) {
            super.onError(throwable);
            if (CoinFastSellBuyFragment.getSwipeRefreshLayout(this.fragment).c) {
                // setRefreshing(false) is posted through View.post, so it runs later on the UI
                // thread's message queue instead of inside this callback.
                CoinFastSellBuyFragment.getSwipeRefreshLayout(this.fragment).post(new Runnable() {
                    @Override
                    public final void run() {
                        CoinFastSellBuyFragment.getSwipeRefreshLayout(UnitPriceSubscriber.this.fragment).setRefreshing(false);
                    }
                });
            }
            CoinFastSellBuyFragment coinFastSellBuyFragment = this.fragment;
            Context requireContext = coinFastSellBuyFragment.requireContext();
            Intrinsics.c(requireContext, "requireContext()");
            Context requireContext2 = this.fragment.requireContext();
            Intrinsics.c(requireContext2, "requireContext()");
            v.m1(requireContext, a0.C1(throwable, requireContext2, null, 2));
            return;
        }
        Intrinsics.i("throwable");
        throw null;
    }

    @Override
    public void onStart(Function0 function0) {
    }

    @Override
    public void onSuccess(Object result) {
        String price = (String) result;
        if (CoinFastSellBuyFragment.getSwipeRefreshLayout(this.fragment).c) {
            CoinFastSellBuyFragment.getSwipeRefreshLayout(this.fragment).post(new Runnable() {
                @Override
                public final void run() {
                    CoinFastSellBuyFragment.getSwipeRefreshLayout(UnitPriceSubscriber.this.fragment).setRefreshing(false);
                }
            });
        }
        CoinFastSellBuyFragment coinFastSellBuyFragment = this.fragment;
        // The recompute runs only for a non-null price that differs from cachedPrice. A refresh
        // returning the same "7.05" skips it, while the first price after an empty cache runs it.
        if (!Intrinsics.b(coinFastSellBuyFragment.cachedPrice, price) && price != null) {
            coinFastSellBuyFragment.updateAmountAndTotal(price);
        }
        // Stored even when null, and a null price then empties the cache, so FastBuySubscriber
        // opens no dialog until a price arrives.
        coinFastSellBuyFragment.cachedPrice = price;
        TextView textView = this.fragment.unitPriceView;
        if (textView != null) {
            textView.setText(price);
        } else {
            Intrinsics.j("tv_unit_price");
            throw null;
        }
    }
}
