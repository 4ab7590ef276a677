/*
 * An observer for the unit price of a FastBuyFragment. c stops the swipe-refresh indicator when
 * the checked flag is set, and recalculates the total only for a non-null price that differs from
 * unitLabel. It then stores the new price and shows it in tv_unit_price. A non-null Throwable also
 * stops the indicator and passes the context to a helper. onLoading does nothing.
 */
package app.c2c.fastbuy;

import android.content.Context;
import android.widget.TextView;

import app.base.BaseObserver;

import kotlin.jvm.internal.Intrinsics;

public final class UnitPriceSubscriber extends BaseObserver {
    public final /* synthetic */ FastBuyFragment this$0;

    public UnitPriceSubscriber(FastBuyFragment fastBuyFragment) {
        this.this$0 = fastBuyFragment;
    }

    @Override
    public void onLoading(w0.x.b.a action) {
    }

    @Override
    public void c(Object obj) {
        String str = (String) obj;
        if (FastBuyFragment.access$getSwipeRefresh$p(this.this$0).c) {
            // setRefreshing(false) is posted to the view's queue rather than called inline, so it
            // runs on a later pass of the UI thread.
            FastBuyFragment.access$getSwipeRefresh$p(this.this$0).post(new Runnable() {
                @Override
                public final void run() {
                    FastBuyFragment.access$getSwipeRefresh$p(UnitPriceSubscriber.this.this$0).setRefreshing(false);
                }
            });
        }
        FastBuyFragment fastBuyFragment = this.this$0;
        // The comparison must happen before the write below. For example, a stored "6.5" and a new
        // "6.5" skip recalculation, while a new "6.6" calls recalculateTotal("6.6"). A null price
        // never recalculates.
        if (!Intrinsics.areEqual(str, fastBuyFragment.unitLabel) && str != null) {
            fastBuyFragment.recalculateTotal(str);
        }
        // unitLabel is replaced even by null. FastBuySubmitSubscriber then treats that as having
        // no price and opens no dialog.
        fastBuyFragment.unitLabel = str;
        TextView tvUnitPrice = this.this$0.tv_unit_price;
        if (tvUnitPrice != null) {
            // A null price leaves the TextView with empty text.
            tvUnitPrice.setText(str);
        } else {
            w0.x.c.i.j("tv_unit_price");
            throw null;
        }
    }

    @Override
    public void a(Throwable th) {
        if (th != null) {
            super.a(th);
            // The indicator is stopped on failure too, so a failed refresh does not leave it
            // spinning.
            if (FastBuyFragment.access$getSwipeRefresh$p(this.this$0).c) {
                FastBuyFragment.access$getSwipeRefresh$p(this.this$0).post(new Runnable() {
                    @Override
                    public final void run() {
                        FastBuyFragment.access$getSwipeRefresh$p(UnitPriceSubscriber.this.this$0).setRefreshing(false);
                    }
                });
            }
            // The context is obtained twice through requireContext, which throws if the fragment
            // is no longer attached.
            Context requireContext = this.this$0.requireContext();
            w0.x.c.i.c(requireContext, "requireContext()");
            Context requireContext2 = this.this$0.requireContext();
            w0.x.c.i.c(requireContext2, "requireContext()");
            p0.w.v.m1(requireContext, s0.i.a.c.k.a0.C1(th, requireContext2, null, 2));
            return;
        }
        w0.x.c.i.i("throwable");
        throw null;
    }
}
