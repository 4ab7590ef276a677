/*
 * Loads the status of three payment types as one list with no paging. A normal load zips the
 * getPaymentStatus requests for types 1, 2 and 3 into that order. When pendingType is set and z is
 * true, only that type is fetched and merged into a copy of the current items, and pendingType is
 * cleared. Load-more is disabled. resetAndLoad$default and refresh$default clear pendingType and
 * reload in full. statusLiveData carries the outcome of switching a payment type, and
 * StatusErrorHandler posts its failures there.
 */
package app.user.account;

import androidx.lifecycle.MutableLiveData;
import app.ui.resource.Resource;

import app.util.BigDecimalUtils;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.bithumb.android.model.remote.PaymentStatus;

import java.util.List;
import java.util.Objects;

import app.account.remote.AccountRepository;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;

public final class PaymentStatusViewModel extends PagingDataSource {
    public final SchedulerPair appSchedulers;
    public Disposable disposable;
    /**
     * Type to reload alone on the next refresh; it is read once and reset to null.
     */
    public Integer pendingType;
    public final AccountRepository userDataSource;
    /**
     * Receives an ErrorResource from StatusErrorHandler when a status switch fails.
     */
    public final MutableLiveData<Resource<Integer>> statusLiveData;
    /** The running switch of a payment type on or off (TogglePaymentStatusListener). */
    public Disposable statusDisposable;

    public PaymentStatusViewModel(AccountRepository accountRepository, SchedulerPair appSchedulerPair) {
        super(0, 0, 3);
        if (accountRepository == null) {
            Intrinsics.checkNotNullParameter(accountRepository, "userDataSource");
            throw null;
        } else if (appSchedulerPair != null) {
            this.userDataSource = accountRepository;
            this.appSchedulers = appSchedulerPair;
            this.statusLiveData = new MutableLiveData<>();
        } else {
            Intrinsics.checkNotNullParameter(appSchedulerPair, "appSchedulers");
            throw null;
        }
    }

    public static void resetAndLoad$default(PaymentStatusViewModel paymentStatusViewModel, Integer num, int i) {
        int defaultMask = i & 1;
        // pendingType is cleared before loadData(true), so the next initial request takes the full
        // three-request path.
        paymentStatusViewModel.pendingType = null;
        paymentStatusViewModel.loadData(true);
    }

    /** The payments screen's refresh after a payment method changed: a full reload. */
    public static void refresh$default(PaymentStatusViewModel paymentStatusViewModel, Integer num, int i) {
        resetAndLoad$default(paymentStatusViewModel, num, i);
    }

    @Override
    public Observable<List<PaymentStatus>> createInitialRequest(boolean z, int i) {
        Observable x;
        // The full path runs when nothing is pending or z is false.
        if (this.pendingType == null || !z) {
            Observable<PaymentStatus> source1 = this.userDataSource.getPaymentStatus(1);
            Observable<PaymentStatus> source2 = this.userDataSource.getPaymentStatus(2);
            Observable<PaymentStatus> source3 = this.userDataSource.getPaymentStatus(3);
            PaymentStatusCombiner combiner = new PaymentStatusCombiner<>();
            Objects.requireNonNull(source1, "source1 is null");
            Objects.requireNonNull(source2, "source2 is null");
            Objects.requireNonNull(source3, "source3 is null");
            // zip waits for one item from each source, so a failure in any single request fails
            // the whole load.
            x = Observable.zip(source1, source2, source3, combiner);
            Intrinsics.checkNotNullExpressionValue(x, "Observable.zip(source1, …neFunction(t1, t2, t3) })");
        } else {
            Integer num = this.pendingType;
            // Cleared before the request, so if this single-type load fails, the next load takes
            // the full path.
            this.pendingType = null;
            AccountRepository accountRepository = this.userDataSource;
            // Reload only the pending type (2 or 3, anything else means 1) and merge it into the current list
            int i2 = 1;
            // Example: pendingType 3 fetches type 3, while pendingType 7 falls back to type 1.
            if (num.intValue() == 2) {
                i2 = 2;
            } else if (num.intValue() == 3) {
                i2 = 3;
            }
            // The merger works on a mutable copy of items, so the current list is left as it is
            // until the reply arrives.
            x = accountRepository.getPaymentStatus(i2).map(new PaymentStatusMerger<>(CollectionsKt.toMutableList(this.items)));
            Intrinsics.checkNotNullExpressionValue(x, "observable\n            .…MutableList\n            }");
        }
        return BigDecimalUtils.applySchedulers(x, this.appSchedulers);
    }

    @Override
    public Observable createLoadMoreRequest(List list, int i) {
        if (list != null) {
            // Never called through normal paging because canLoadMore is false. Any non-null list
            // throws IllegalStateException.
            throw new IllegalStateException("不能加载更多".toString());
        }
        Intrinsics.checkNotNullParameter(list, "currentData");
        throw null;
    }

    @Override
    public boolean canLoadMore() {
        return false;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Disposable disposable2 = this.disposable;
        // After the base class's cleanup, the held subscription is disposed if it is still
        // running.
        if (disposable2 != null && !disposable2.isDisposed()) {
            disposable2.dispose();
        }
    }
}
