/*
 * Exposes the new-coin ranking symbols as a LiveData of Resource and loads them when asked.
 * loadTransactionSymbols calls the transaction service's ranking endpoint, unwraps the API result
 * with mapToData, applies the app schedulers and subscribes with SymbolListSetter and
 * SymbolListErrorConsumer writing into symbols. There is no cache step, and the list is kept
 * whole.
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

public final class SymbolListViewModel  extends ViewModelDisposables {
    public final MutableLiveData<Resource<List<String>>> symbols;
    public final TransactionRepository transactionDataSource;
    public final SchedulerPair appSchedulers;

    public final void loadTransactionSymbols() {
        Observable source = BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(transactionDataSource.transactionService.getNewCoinRankingList()), appSchedulers);
        PendingResult pending = FormatUtils.attachEmptyHolder(null, 1, this.symbols);
        Disposable disposable = source.subscribe(new SymbolListSetter<>(this.symbols), new SymbolListErrorConsumer<>(this.symbols), Functions.EMPTY_ACTION);
        // The cancel hook needs the Disposable, so it is attached after subscribe; running it
        // disposes the request and writes a cancellation error into symbols.
        pending.onCancel = new SymbolListCancel(disposable, symbols);
        this.addDisposable(disposable);
    }

    public SymbolListViewModel(TransactionRepository transactionDataSource, SchedulerPair appSchedulers) {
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
        } else {
            this.transactionDataSource = transactionDataSource;
            this.appSchedulers = appSchedulers;
            this.symbols = new MutableLiveData();
        }
    }
}
