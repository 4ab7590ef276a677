/*
 * Keeps the transaction repository and schedulers together with resultSubject, a LiveDataResult of
 * Resource<Unit> created fresh for each instance. It extends ViewModelDisposables and starts no
 * request itself. Both constructor arguments are required: a null one fails the Kotlin parameter
 * check before any field is set.
 */
package app.leverage.borrow;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.ui.resource.Resource;
import app.ui.livedata.LiveDataResult;
import app.ui.rx.ViewModelDisposables;

public final class TransactionDataHolder extends ViewModelDisposables {
    public final TransactionRepository dataSource;
    public final SchedulerPair appSchedulers;
    public final LiveDataResult<Resource<kotlin.Unit>> resultSubject;

    public TransactionDataHolder(TransactionRepository transactionDataSource,
            SchedulerPair appSchedulers) {
        super();
        if (transactionDataSource == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "transactionDataSource");
            throw null;
        }
        if (appSchedulers == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }
        this.dataSource = transactionDataSource;
        this.appSchedulers = appSchedulers;

        this.resultSubject = new LiveDataResult<>();
    }


}
