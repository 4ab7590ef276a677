/*
 * Calls getPriceRange on the repository's service for one coin and delivers the InfoPairMapper
 * result into a MutableLiveData supplied by the caller. bindResult chooses the side argument from
 * tradeType and maps the reply. It runs the stream through the injected SchedulerPair and
 * subscribes with ValueForwarder5 for values and ErrorForwarder5 for errors. A PendingResult is
 * obtained first, and once the subscription exists its onCancel is set to dispose it. The same
 * disposable is also handed to the base class through addDisposable.
 */
package app.c2c.order;

import androidx.lifecycle.MutableLiveData;

import app.account.remote.C2CRepository;
import app.account.remote.InfoPairMapper;
import app.base2.NetworkAwareViewModel;
import app.concurrent.dispatch.SchedulerPair;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.util.FormatUtils;
import app.ui.resource.PendingResult;
import app.util.BigDecimalUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CoinOrderLoader extends NetworkAwareViewModel {
    public final String coinId;
    public final int tradeType;
    public final C2CRepository c2CDataSource;
    public final SchedulerPair appSchedulers;

    @Override
    public void bindResult(MutableLiveData mutableLiveResult) {
        InfoPairMapper mapper = InfoPairMapper.INSTANCE;
        Observable observable2;
        if (mutableLiveResult == null) {
            Intrinsics.checkNotNullParameter(null, "mutableLiveResult");
            throw null;
        } else if (this.tradeType == 1) {
            C2CRepository c2CRepository = this.c2CDataSource;
            String str = this.coinId;
            if (str == null) {
                Intrinsics.checkNotNullParameter(null, "coinId");
                throw null;
            }
            Observable m2 = c2CRepository.c2cService.getPriceRange(str, "1").map(mapper);
            Intrinsics.checkNotNullExpressionValue(m2, "c2CService\n            .…], info[1])\n            }");
            observable2 = m2;
        } else {
            C2CRepository c2CRepository2 = this.c2CDataSource;
            String str2 = this.coinId;
            if (str2 == null) {
                Intrinsics.checkNotNullParameter(null, "coinId");
                throw null;
            }
            Observable m3 = c2CRepository2.c2cService.getPriceRange(str2, "2").map(mapper);
            Intrinsics.checkNotNullExpressionValue(m3, "c2CService\n            .…], info[1])\n            }");
            observable2 = m3;
        }
        Observable scheduled = BigDecimalUtils.applySchedulers(observable2, this.appSchedulers);
        // postPending is called before subscribing; the PendingResult it returns only gets its
        // cancel action after subscribe has produced the Disposable.
        PendingResult pending = FormatUtils.postPending(null, 1, mutableLiveResult);
        Disposable disposable = scheduled.subscribe(new ValueForwarder5<>(mutableLiveResult), new ErrorForwarder5<>(mutableLiveResult), Functions.EMPTY_ACTION);
        // Invoking onCancel disposes this request and posts a cancellation ErrorResource into the
        // same LiveData.
        pending.onCancel = new CancelDisposableAction3(disposable, mutableLiveResult);
        Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
        // The subscription is registered with the base class through addDisposable as well as held
        // by the cancel action, so either route can end it.
        addDisposable(disposable);
    }

    /**
     * coinId, c2CDataSource and appSchedulers are null-checked in that order; tradeType is stored
     * without any range check.
     */
    public CoinOrderLoader(String str, int tradeType, C2CRepository c2CRepository, SchedulerPair schedulerPair) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "coinId");
            throw null;
        } else if (c2CRepository == null) {
            Intrinsics.checkNotNullParameter(null, "c2CDataSource");
            throw null;
        } else if (schedulerPair != null) {
            this.coinId = str;
            this.tradeType = tradeType;
            this.c2CDataSource = c2CRepository;
            this.appSchedulers = schedulerPair;
        } else {
            Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }
    }
}
