/*
 * Pages through a signed-in user's open orders for the symbol held in the public symbol field.
 * createInitialRequest fetches page 1 and createLoadMoreRequest later pages; both record the
 * server's total with setTotalCount and emit only the list on the given schedulers. Without a
 * login or a symbol, the initial request is an empty list and canLoadMore is false. An expired
 * token on the first page also becomes an empty list through ErrorToEmptyMapper, while load-more
 * errors pass through unchanged.
 */
package app.leverage.borrow;

import app.account.remote.TransactionRepository;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import app.util.BigDecimalUtils;

import io.bithumb.android.model.remote.ListDataBean;
import io.bithumb.android.model.remote.OrderBean;

import java.util.Collections;
import java.util.List;

public final class OpenOrderPager extends PagingDataSource {

    public final SchedulerPair appSchedulers;
    public final TransactionRepository dataSource;
    /**
     * Null until assigned. While it is null, the initial request returns an empty list and
     * createLoadMoreRequest throws a NullPointerException.
     */
    public String symbol;
    public final SessionManager userSessionManager;

    public OpenOrderPager(TransactionRepository transactionDataSource,
            SessionManager sessionManager, SchedulerPair appSchedulers) {
        super(100, 100);
        if (transactionDataSource == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "transactionDataSource");
            throw null;
        }
        if (sessionManager == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "userSessionManager");
            throw null;
        }
        if (appSchedulers == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }

        this.dataSource = transactionDataSource;
        this.userSessionManager = sessionManager;
        this.appSchedulers = appSchedulers;
    }

    @Override
    public boolean canLoadMore() {
        // Both conditions are read on every call, so signing out or clearing the symbol stops
        // further pages at once.
        return this.symbol != null && this.userSessionManager.isLoggedIn();
    }

    /** The list's refresh (loads the first page again). */
    public void refresh(boolean value) {
        super.loadData(value);
    }

    @Override
    public io.reactivex.rxjava3.core.Observable createLoadMoreRequest(final List list, int pageSize) {
        if (list == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "currentData");
            throw null;
        }
        TransactionRepository transactionRepository = this.dataSource;
        // With 150 items held and pageSize 100, (150 / 100) + 1 asks for page 2. The division
        // rounds down, so exactly 100 items also give page 2.
        int page = (getItemCount() / pageSize) + 1;
        // Read once into a local, so the request and its null check use the same symbol even if
        // the field is reassigned.
        String str = this.symbol;
        if (str != null) {
            io.reactivex.rxjava3.core.Observable obs = transactionRepository
                    .fetchOrders(page, pageSize, str)
                    .map(new io.reactivex.rxjava3.functions.Function<ListDataBean<OrderBean>, List<OrderBean>>() {
                        @Override
                        public List<OrderBean> apply(ListDataBean<OrderBean> listDataBean) {
                            setTotalCount(listDataBean.getNum());
                            return listDataBean.getList();
                        }
                    });
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obs, "transactionDataSource\n  \u2026    it.list\n            }");
            return BigDecimalUtils.applySchedulers(obs,appSchedulers);
        }
        // Reached only when symbol is null; throwNpe raises a NullPointerException.
        kotlin.jvm.internal.Intrinsics.throwNpe();
        throw null;
    }


    @Override
    public io.reactivex.rxjava3.core.Observable<List<OrderBean>> createInitialRequest(boolean refresh, int pageSize) {
        io.reactivex.rxjava3.core.Observable observable2;
        // The initial request needs both a login and a symbol; if either is missing, it falls
        // through to the empty list below.
        if (this.userSessionManager.isLoggedIn()) {
            String str = this.symbol;
            if (str != null) {
                if (str != null) {
                    // onErrorResumeNext comes after map, so a token-expired ApiException from this
                    // fetch reaches the paging state as one empty list instead of an error.
                    observable2 = this.dataSource.fetchOrders(1, pageSize, str)
                            .map(new io.reactivex.rxjava3.functions.Function<ListDataBean<OrderBean>, List<OrderBean>>() {
                                @Override
                                public List<OrderBean> apply(ListDataBean<OrderBean> it) {
                                    setTotalCount(it.getNum());
                                    return it.getList();
                                }
                            })
                            .onErrorResumeNext(ErrorToEmptyMapper.INSTANCE);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable2, "transactionDataSource\n  \u2026ror(it)\n                }");
                    return BigDecimalUtils.applySchedulers(observable2,this.appSchedulers);
                }
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
        }
        // No schedulers are applied on this branch, unlike the network branch.
        observable2 = io.reactivex.rxjava3.core.Observable.just(Collections.emptyList());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable2, "Observable.just(emptyList)");
        return observable2;
    }

}
