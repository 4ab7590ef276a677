/*
 * Exposes the hot symbols as a LiveData of Resource and loads them when asked. loadHotSymbols
 * calls the transaction service's hot symbol endpoint, unwraps the API result with mapToData,
 * applies the app schedulers and subscribes with HotSymbolSetter and HotSymbolErrorConsumer
 * writing into symbols. Unlike HotSymbolLoader, it has no cache step and keeps the full list.
 */
package app.market.data;

import androidx.lifecycle.MutableLiveData;

import app.util.FormatUtils;
import app.ui.resource.PendingResult;
import app.ui.resource.Resource;
import app.ui.rx.ViewModelDisposables;
import app.util.BigDecimalUtils;

import io.bithumb.android.model.remote.ApiResultKt;
import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.TransactionRepository;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HotSymbolViewModel  extends ViewModelDisposables {

    public final MutableLiveData<Resource<List<String>>> symbols;

    public final TransactionRepository transactionDataSource;
    public final SchedulerPair appSchedulers;

    public final void loadHotSymbols() {
        Observable source = BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(transactionDataSource.transactionService.getHotSymbols()), appSchedulers);
        PendingResult pending = FormatUtils.attachEmptyHolder(null, 1, this.symbols);
        Disposable disposable = source.subscribe(new HotSymbolSetter<>(this.symbols), new HotSymbolErrorConsumer<>(this.symbols), Functions.EMPTY_ACTION);
        // The cancel hook needs the Disposable, so it can only be set after subscribe; running it
        // disposes the request and writes a cancellation error into symbols.
        pending.onCancel = new HotSymbolCancel(disposable, symbols);
        this.addDisposable(disposable);
    }

    public HotSymbolViewModel(TransactionRepository transactionDataSource, SchedulerPair appSchedulers) {
        super();

        // Both dependencies are required; a null one fails the Kotlin parameter check before
        // fields are assigned.
        if (transactionDataSource == null) {
            Intrinsics.checkNotNullParameter(null, "transactionDataSource");
            throw null;
        }
        if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }

        this.transactionDataSource = transactionDataSource;
        this.appSchedulers = appSchedulers;
        this.symbols = new MutableLiveData();

    }
}
