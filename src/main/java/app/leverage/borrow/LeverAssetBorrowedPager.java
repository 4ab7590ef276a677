/*
 * Loads the borrowed-asset list of a leveraged account as one unpaged list. createInitialRequest
 * calls the transaction service only when the session manager reports a login, unwraps the result
 * with mapToData and applies the given schedulers. A signed-out user gets an empty list with no
 * network call. canLoadMore is always false and createLoadMoreRequest throws, so refresh, which
 * reruns loadData, is the only way to get new data.
 */
package app.leverage.borrow;

import app.account.remote.TransactionRepository;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import app.util.BigDecimalUtils;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.LeverAssetBorrowed;

import java.util.Collections;
import java.util.List;

/**
 * 杠杆借贷资产使用记录
 */
public final class LeverAssetBorrowedPager extends PagingDataSource {
    public final SchedulerPair appSchedulers;
    public final TransactionRepository dataSource;
    public final SessionManager userSessionManager;

    public LeverAssetBorrowedPager(TransactionRepository transactionDataSource,
            SessionManager userSessionManager2,
            SchedulerPair appSchedulers2) {
        super(0, 0, 3);
        if (transactionDataSource == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "transactionDataSource");
            throw null;
        } else if (userSessionManager2 == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "userSessionManager");
            throw null;
        } else if (appSchedulers2 == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        } else {
            this.dataSource = transactionDataSource;
            this.userSessionManager = userSessionManager2;
            this.appSchedulers = appSchedulers2;
        }
    }


    /** The borrowed coins' list states (the borrow page shows them); the first call loads it. */
    public androidx.lifecycle.LiveData<app.ui.paging.MarketsSnapshot<LeverAssetBorrowed>> listing() {
        return getState();
    }

    @Override
    public boolean canLoadMore() {
        // Tells the base source there is never a second page.
        return false;
    }

    /** The list's refresh (loads the first page again). */
    public void refresh(boolean retry) {
        super.loadData(retry);
    }

    @Override
    public io.reactivex.rxjava3.core.Observable createLoadMoreRequest(List list, int pageSize) {
        // Any non-null list throws IllegalStateException because this source has one page only. A
        // null list fails the Kotlin null check instead, so this method never returns.
        if (list != null) {
            throw new IllegalStateException("不能加载更多".toString());
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "currentData");
        throw null;
    }

    @Override
    public io.reactivex.rxjava3.core.Observable<List<LeverAssetBorrowed>> createInitialRequest(boolean retry, int pageSize) {
        io.reactivex.rxjava3.core.Observable s;
        // The login check runs each time a request is built, so a refresh after signing out yields
        // an empty list.
        if (this.userSessionManager.isLoggedIn()) {
            s = BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(dataSource.transactionService.getLeverAssetBorrowed()), appSchedulers);
        } else {
            s = io.reactivex.rxjava3.core.Observable.just(Collections.emptyList());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "Observable.just(emptyList)");
        }
        return s;
    }
}
