/*
 * Loads all counter URLs in a single request and never pages. createInitialRequest calls
 * getCounterUrls, unwraps the result with mapToData, pulls out the list with CounterUrlsMapper and
 * emits it on appSchedulers; canLoadMore returning false keeps the data to that one page.
 * createLoadMoreRequest throws for any argument. counterUrls gives the screen the base class state
 * as a typed LiveData.
 */
package app.user.account;

import app.util.BigDecimalUtils;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AccountRepository;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.CounterUrl;

import java.util.List;

public final class CounterUrlViewModel extends PagingDataSource {

    public final SchedulerPair appSchedulers;

    @Override
    public boolean canLoadMore() {
        // Always false, so the first response is the whole list.
        return false;
    }

    public final AccountRepository userDataSource;

    @Override
    public Observable<List<CounterUrl>> createInitialRequest(boolean fromSwipe, int pageSize) {
        // fromSwipe and pageSize are ignored; the service call takes no paging arguments.
        Observable observable;
        observable = BigDecimalUtils.applySchedulers(
                ApiResultKt.mapToData(this.userDataSource.userService.getCounterUrls()).map(CounterUrlsMapper.MAPPER),
                this.appSchedulers);
        return observable;
    }

    @Override
    public Observable createLoadMoreRequest(List currentData, int pageSize) {
        // A list gets an IllegalStateException with a fixed message; null gets the Kotlin
        // parameter check's exception.
        if (currentData != null) {
            String strMessage = "不能加载更多";
            throw new IllegalStateException(strMessage.toString());
        }
        Intrinsics.checkNotNullParameter(currentData, "currentData");
        throw null;
    }

    public CounterUrlViewModel(AccountRepository userDataSource, SchedulerPair appSchedulers) {
        super(0, 0, 3);

        if (userDataSource == null) {
            Intrinsics.checkNotNullParameter(userDataSource, "userDataSource");
            throw null;
        }

        if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(appSchedulers, "appSchedulers");
            throw null;
        }

        this.userDataSource = userDataSource;
        this.appSchedulers = appSchedulers;
    }


    /** The counters' paging state, as the counters screen observes it (loads on first use). */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<app.ui.paging.MarketsSnapshot<io.bithumb.android.model.remote.CounterUrl>> counterUrls() {
        // getState's element type is not checked by this raw cast, hence the suppressed warning.
        return (androidx.lifecycle.LiveData) getState();
    }
}
