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
            w0.x.c.i.i("transactionDataSource");
            throw null;
        } else if (userSessionManager2 == null) {
            w0.x.c.i.i("userSessionManager");
            throw null;
        } else if (appSchedulers2 == null) {
            w0.x.c.i.i("appSchedulers");
            throw null;
        } else {
            this.dataSource = transactionDataSource;
            this.userSessionManager = userSessionManager2;
            this.appSchedulers = appSchedulers2;
        }
    }


    /**
     * Single-request list. Loading more is disabled and would throw.
     */
    @Override
    public boolean canLoadMore() {
        return false;
    }

    @Override
    public void refresh(boolean retry) {
        super.refresh(retry);
    }

    @Override
    public d.c.a.b.f createLoadMoreRequest(List list, int pageSize) {
        if (list != null) {
            throw new IllegalStateException("不能加载更多".toString());
        }
        w0.x.c.i.i("currentData");
        throw null;
    }

    @Override
    public d.c.a.b.f<List<LeverAssetBorrowed>> createInitialRequest(boolean retry, int pageSize) {
        d.c.a.b.f s;
        // Logged out returns an empty list without calling the service or applying schedulers.
        if (this.userSessionManager.isLoggedIn()) {
            s = BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(dataSource.transactionService.getLeverAssetBorrowed()), appSchedulers);
        } else {
            s = d.c.a.b.f.l(Collections.emptyList());
            w0.x.c.i.c(s, "Observable.just(emptyList)");
        }
        return s;
    }
}
