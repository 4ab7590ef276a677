package unnamed;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.account.remote.TransactionRepository;
import app.account.remote.UnitResultMapperH;
import app.concurrent.dispatch.SchedulerPair;
import app.trade.lever.CancelRequestAction;
import app.trade.lever.LeverTradeProtocolDialog;
import app.trade.lever.LiveDataErrorConsumer;
import app.trade.lever.LiveDataSuccessConsumer;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * which 1 sends agreement to the lever protocol, which 0 calls u(false, false) on the dialog, and
 * any other value throws.
 */
public final class TransactionClickListener implements View.OnClickListener {
    public final int which;
    public final Object target;

    public TransactionClickListener(int i, Object obj) {
        this.which = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.which;
        if (which != 0) {
            if (which != 1) {
                throw null;
            }
            LeverTradeProtocolDialog leverTradeProtocolDialog = (LeverTradeProtocolDialog) this.target;
            d.c.a.b.f request = ((TransactionRepository) leverTradeProtocolDialog.apiService.getValue()).transactionService.agreeLeverProtocol().m(UnitResultMapperH.instance);
            Intrinsics.c(request, "transactionService\n     \u2026fo()\n            .map { }");
            // The SchedulerPair is looked up from the dialog's container rather than passed in.
            d.c.a.b.f scheduled = s0.i.a.c.k.a0.s(request, (SchedulerPair) w0.b0.t.b.w0.m.o1.c.T(leverTradeProtocolDialog).c.b(Reflection.a(SchedulerPair.class), null, null));
            MutableLiveData mutableLiveData = leverTradeProtocolDialog.agreementState;
            s0.h.c.d.b pendingResult = new s0.h.c.d.b<>(null, 1);
            // agreementState is set to pending before the request is subscribed, so the UI can
            // reflect the call in progress.
            p0.w.v.e1(mutableLiveData, pendingResult);
            Disposable disposable = scheduled.t(new LiveDataSuccessConsumer<>(mutableLiveData), new LiveDataErrorConsumer<>(mutableLiveData), d.c.a.f.b.a.c);
            // Cancelling the pending result disposes the request and updates the same LiveData.
            pendingResult.b = new CancelRequestAction(disposable, mutableLiveData);
            Intrinsics.c(disposable, "disposable");
            // The disposable is kept in task on the dialog, so the dialog holds the running
            // request.
            leverTradeProtocolDialog.task = disposable;
            return;
        }
        ((LeverTradeProtocolDialog) this.target).u(false, false);
    }
}
