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

/**
 * Pages open orders for a symbol. It fetches nothing unless a symbol is set and the user is logged
 * in.
 */
public final class OpenOrderPager extends PagingDataSource {

    public final SchedulerPair appSchedulers;
    public final TransactionRepository dataSource;
    public String symbol;
    public final SessionManager userSessionManager;

    public OpenOrderPager(TransactionRepository transactionDataSource,
            SessionManager sessionManager, SchedulerPair appSchedulers) {
        super(100, 100);
        if (transactionDataSource == null) {
            w0.x.c.i.i("transactionDataSource");
            throw null;
        }
        if (sessionManager == null) {
            w0.x.c.i.i("userSessionManager");
            throw null;
        }
        if (appSchedulers == null) {
            w0.x.c.i.i("appSchedulers");
            throw null;
        }

        this.dataSource = transactionDataSource;
        this.userSessionManager = sessionManager;
        this.appSchedulers = appSchedulers;
    }

    @Override
    public boolean canLoadMore() {
        // Stops paging when logged out or when no symbol is set. This also protects
        // createLoadMoreRequest from a null symbol.
        return this.symbol != null && this.userSessionManager.isLoggedIn();
    }

    @Override
    public void refresh(boolean value) {
        super.refresh(value);
    }

    @Override
    public d.c.a.b.f createLoadMoreRequest(final List list, int pageSize) {
        if (list == null) {
            w0.x.c.i.i("currentData");
            throw null;
        }
        TransactionRepository transactionRepository = this.dataSource;
        // The 1-based page comes from the offset. For example, 200 loaded with pageSize 100
        // requests page 3.
        int page = (this.fetchFrom() / pageSize) + 1;
        String str = this.symbol;
        if (str != null) {
            d.c.a.b.f obs = transactionRepository
                    .getOpenOrders(page, pageSize, str)
                    .m(new d.c.a.e.g<ListDataBean<OrderBean>, List<OrderBean>>() {
                        @Override
                        public List<OrderBean> apply(ListDataBean<OrderBean> listDataBean) {
                            setTotalCount(listDataBean.getNum());
                            return listDataBean.getList();
                        }
                    });
            w0.x.c.i.c(obs, "transactionDataSource\n  \u2026    it.list\n            }");
            return BigDecimalUtils.applySchedulers(obs,appSchedulers);
        }
        // Reached only when symbol is null, which canLoadMore should have prevented. It throws.
        w0.x.c.i.h();
        throw null;
    }


    @Override
    public d.c.a.b.f<List<OrderBean>> createInitialRequest(boolean refresh, int pageSize) {
        d.c.a.b.f observable2;
        if (this.userSessionManager.isLoggedIn()) {
            String str = this.symbol;
            if (str != null) {
                if (str != null) {
                    observable2 = this.dataSource.getOpenOrders(1, pageSize, str)
                            .m(new d.c.a.e.g<ListDataBean<OrderBean>, List<OrderBean>>() {
                                @Override
                                public List<OrderBean> apply(ListDataBean<OrderBean> it) {
                                    setTotalCount(it.getNum());
                                    return it.getList();
                                }
                            })
                            .o(ErrorToEmptyMapper.INSTANCE);
                    w0.x.c.i.c(observable2, "transactionDataSource\n  \u2026ror(it)\n                }");
                    return BigDecimalUtils.applySchedulers(observable2,this.appSchedulers);
                }
                w0.x.c.i.h();
                throw null;
            }
        }
        observable2 = d.c.a.b.f.l(Collections.emptyList());
        w0.x.c.i.c(observable2, "Observable.just(emptyList)");
        return observable2;
    }

}
