package app.trading.view;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.TransactionRepository;

import d.c.a.c.Disposable;

import w0.x.c.Intrinsics;
import w0.x.c.Reflection;

/**
 * Click handler shared by the order fragment's buttons; the mode chosen at construction picks the
 * action, and owner must be an OrderFragment.
 */
public final class OrderClickListener implements View.OnClickListener {
    public final Object owner;
    public final int mode;

    public OrderClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    // Modes 0 and 1 dismiss the dialog, mode 2 requests the "FAB" signature.
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 2:
                OrderFragment orderFragment = (OrderFragment) this.owner;

                // The sign request runs on the schedulers of the SchedulerPair resolved from the
                // fragment's scope.
                d.c.a.b.f signRequest = s0.i.a.c.k.a0.s(((TransactionRepository) orderFragment.transactionRepository.getValue()).requestCoinSign("FAB"),
                        (SchedulerPair) w0.b0.t.b.w0.m.o1.c.T(orderFragment).c.b(Reflection.a(SchedulerPair.class), null, null));

                MutableLiveData mutableLiveData = orderFragment.resultLiveData;
                s0.h.c.d.b pendingResult = new s0.h.c.d.b<>(null, 1);
                // A pending result is posted before subscribing, so observers see the request as
                // started before any value or error can arrive.
                p0.w.v.e1(mutableLiveData, pendingResult);

                Disposable disposable = signRequest.t(
                        new OrderValueObserver<>(mutableLiveData), new OrderErrorObserver<>(mutableLiveData), d.c.a.f.b.a.c);

                // The cancel action is attached only after subscribing, because it needs the
                // disposable the subscription returns.
                pendingResult.b = new OrderCancelAction(disposable, mutableLiveData);
                Intrinsics.c(disposable, "disposable");

                // The fragment keeps the disposable so the request can be disposed later.
                orderFragment.disposable = disposable;
                return;
            case 1:
                ((OrderFragment) this.owner).u(false, false);
                return;
            case 0:
                ((OrderFragment) this.owner).u(false, false);
                return;
            default:
                // Any mode other than 0, 1 or 2 throws.
                throw null;
        }
    }
}
