/*
 * Handles two clicks on a leverage-trade agreement dialog. Code 0 dismisses the dialog, and code 1
 * signs the leverage configuration through the transaction service. The sign request runs on the
 * scheduler pair looked up from Koin's root scope. The dialog's agreementState first gets a
 * pending result, and the success or error consumer then updates it. The subscription is kept in
 * the dialog's task field, and cancelling the pending result hands it to the cancel action.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.account.remote.TransactionRepository;
import app.account.remote.UnitResultMapperH;
import app.concurrent.dispatch.SchedulerPair;
import app.trade.lever.CancelRequestAction;
import app.trade.lever.LeverTradeProtocolDialog;
import app.leverage.borrow.LiveDataErrorConsumer;
import app.leverage.borrow.LiveDataSuccessConsumer;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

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
            io.reactivex.rxjava3.core.Observable request = ((TransactionRepository) leverTradeProtocolDialog.apiService.getValue()).transactionService.signLeverConfig().map(UnitResultMapperH.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(request, "transactionService\n     \u2026fo()\n            .map { }");
            // The scheduler pair is resolved from the root Koin scope with no qualifier and no
            // parameters.
            io.reactivex.rxjava3.core.Observable scheduled = app.util.BigDecimalUtils.applySchedulers(request, (SchedulerPair) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(leverTradeProtocolDialog).getRootScope().get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
            MutableLiveData mutableLiveData = leverTradeProtocolDialog.agreementState;
            app.ui.resource.PendingResult pendingResult = new app.ui.resource.PendingResult<>(null, 1);
            // The pending state is set before subscribing, so it precedes any value the consumers
            // write.
            app.util.ViewUtils.updateValue(mutableLiveData, pendingResult);
            Disposable disposable = scheduled.subscribe(new LiveDataSuccessConsumer<>(mutableLiveData), new LiveDataErrorConsumer<>(mutableLiveData), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
            // The cancel action can only be attached once subscribe has returned the disposable.
            pendingResult.onCancel = new CancelRequestAction(disposable, mutableLiveData);
            Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
            leverTradeProtocolDialog.task = disposable;
            return;
        }
        ((LeverTradeProtocolDialog) this.target).dismiss();
    }
}
