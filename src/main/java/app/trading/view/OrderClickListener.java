/*
 * Handles clicks for the order fragment's buttons, with mode choosing the action and owner holding
 * the OrderFragment. In mode 2 it asks the TransactionRepository for a coin sign for "FAB" and
 * runs the request on the SchedulerPair taken from the Koin root scope. Progress goes to the
 * fragment's resultLiveData: first a pending result, then Success or ErrorResource from the two
 * observers. The subscription is kept on the fragment and also handed to a cancel action stored on
 * the pending result.
 */
package app.trading.view;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.TransactionRepository;
import app.common.viewmodel.OrderCancelAction;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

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
                // owner must be an OrderFragment in every mode; any other object fails this cast.
                OrderFragment orderFragment = (OrderFragment) this.owner;

                io.reactivex.rxjava3.core.Observable signRequest = app.util.BigDecimalUtils.applySchedulers(((TransactionRepository) orderFragment.transactionRepository.getValue()).requestCoinSign("FAB"),
                        (SchedulerPair) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(orderFragment).getRootScope().get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));

                MutableLiveData mutableLiveData = orderFragment.resultLiveData;
                app.ui.resource.PendingResult pendingResult = new app.ui.resource.PendingResult<>(null);
                app.util.ViewUtils.updateValue(mutableLiveData, pendingResult);

                // The completion action is empty, so after the pending result only a value or an
                // error changes resultLiveData.
                Disposable disposable = signRequest.subscribe(
                        new OrderValueObserver<>(mutableLiveData), new OrderErrorObserver<>(mutableLiveData), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);

                // Set only after subscribe returns, because the cancel action needs the
                // Disposable; the pending result is already published by then.
                pendingResult.cancelAction = new OrderCancelAction(disposable, mutableLiveData);
                Intrinsics.checkNotNullExpressionValue(disposable, "disposable");

                orderFragment.disposable = disposable;
                return;
            case 1:
                ((OrderFragment) this.owner).dismiss();
                return;
            case 0:
                ((OrderFragment) this.owner).dismiss();
                return;
            default:
                // Any mode outside 0 to 2 throws NullPointerException.
                throw null;
        }
    }
}
