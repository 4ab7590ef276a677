/*
 * Loads the transaction configuration through TransactionRepository and keeps it as a Resource in
 * configLiveData. loadTransactionConfig posts a pending state, subscribes with the Config
 * consumers, attaches ConfigCancelAction and registers the Disposable. It has no in-flight guard,
 * so each call sends a new request and replaces the pending state.
 */
package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.TransactionRepository;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.TransactionConfig;

/**
 * 交易配置信息
 */
public final class TransactionConfigViewModel extends app.ui.rx.ViewModelDisposables {
    public final MutableLiveData<app.ui.resource.Resource<TransactionConfig>> configLiveData;
    public final SchedulerPair appSchedulers;
    public final TransactionRepository transactionDataSource;

    public TransactionConfigViewModel(TransactionRepository transactionRepository,
                                      SchedulerPair schedulerPair) {
        transactionDataSource = transactionRepository;
        appSchedulers = schedulerPair;
        configLiveData = new MutableLiveData<>();
    }

    public final void loadTransactionConfig() {
        // ApiResultKt.mapToData wraps the service call before the schedulers are applied; its
        // output is what ConfigSuccessConsumer posts as a Success.
        io.reactivex.rxjava3.core.Observable observable = app.util.BigDecimalUtils.applySchedulers(
                ApiResultKt.mapToData(transactionDataSource.transactionService.getTransactionConfig()), appSchedulers);
        MutableLiveData<app.ui.resource.Resource<TransactionConfig>> liveData = configLiveData;
        app.ui.resource.PendingResult pendingResult = new app.ui.resource.PendingResult(null, 1);
        app.util.ViewUtils.updateValue(liveData, pendingResult);
        io.reactivex.rxjava3.disposables.Disposable disposable = observable.subscribe(new ConfigSuccessConsumer<>(liveData),
                new ConfigErrorConsumer<>(liveData), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        // Set after subscribe, once the Disposable exists; invoking it disposes the request and
        // posts a cancellation error to configLiveData.
        pendingResult.cancelAction = new ConfigCancelAction(disposable, liveData);
        addDisposable(disposable);
    }
}
