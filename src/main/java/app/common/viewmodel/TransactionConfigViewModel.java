package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.TransactionRepository;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.TransactionConfig;

/**
 * 交易配置信息
 */
public final class TransactionConfigViewModel extends s0.h.c.b.c.f {
    /**
     * A plain MutableLiveData, unlike the other view models, which is why the pending state is
     * created with a different helper.
     */
    public final MutableLiveData<s0.h.c.d.e<TransactionConfig>> configLiveData;
    public final SchedulerPair appSchedulers;
    public final TransactionRepository transactionDataSource;

    public TransactionConfigViewModel(TransactionRepository transactionRepository,
                                      SchedulerPair schedulerPair) {
        transactionDataSource = transactionRepository;
        appSchedulers = schedulerPair;
        configLiveData = new MutableLiveData<>();
    }

    public final void loadTransactionConfig() {
        // The API result is unwrapped to its data before the scheduler pair is applied.
        d.c.a.b.f observable = s0.i.a.c.k.a0.s(
                ApiResultKt.mapToData(transactionDataSource.transactionService.getTransactionConfig()), appSchedulers);
        MutableLiveData<s0.h.c.d.e<TransactionConfig>> liveData = configLiveData;
        // There is no guard for a load already in progress; each call starts a new request.
        s0.h.c.d.b pendingResult = s0.b.a.a.a.p0(null, 1, liveData);
        d.c.a.c.b disposable = observable.t(new ConfigSuccessConsumer<>(liveData),
                new ConfigErrorConsumer<>(liveData), d.c.a.f.b.a.c);
        pendingResult.b = new ConfigCancelAction(disposable, liveData);
        a(disposable);
    }
}
