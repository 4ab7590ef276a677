/*
 * Supplies pages of the signed-in user's C2C orders to the PagingDataSource base class, filtered
 * by a status string and a boolean flag that are passed straight to the repository.
 * createInitialRequest asks for page 1, and createLoadMoreRequest asks for the page after the rows
 * already held. Both map the repository's ListDataBean2 to its list, record its total through
 * setTotalCount, and run the result through the injected SchedulerPair. With no user logged in,
 * either request emits one empty list and the repository is not called.
 */
package app.c2c.order;

import app.account.remote.C2CRepository;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.bithumb.android.model.remote.C2COrder;
import io.bithumb.android.model.remote.ListDataBean2;
import app.util.BigDecimalUtils;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class C2COrderListPager extends PagingDataSource {
    public final boolean filterFlag;
    public final String status;
    public final SessionManager userSessionManager;
    public final C2CRepository c2CDataSource;
    public final SchedulerPair appSchedulers;

    @Override
    public Observable<List<C2COrder>> createInitialRequest(boolean initialLoad, int pageSize) {
        // Login is checked on every request, so a logout between pages makes later loads emit an
        // empty list instead of calling the repository.
        if (!this.userSessionManager.isLoggedIn()) {
            EmptyList emptyList = EmptyList.INSTANCE;
            Observable just = Observable.just(emptyList);
            Intrinsics.checkNotNullExpressionValue(just, "Observable.just(emptyList())");
            return just;
        }
        Observable orders = this.c2CDataSource.getOrders(1, pageSize, this.status, this.filterFlag).map(new Function() {
            @Override
            public Object apply(Object obj) {
                ListDataBean2 bean = (ListDataBean2) obj;
                // The total is stored as a side effect inside map, so each page response refreshes
                // it just before its list is emitted.
                C2COrderListPager.this.setTotalCount(bean.getTotal());
                return bean.getList();
            }
        });
        Intrinsics.checkNotNullExpressionValue(orders, "c2CDataSource\n          …    it.list\n            }");
        // The mapped stream goes through BigDecimalUtils.applySchedulers with appSchedulers before
        // it is returned.
        return BigDecimalUtils.applySchedulers(orders, this.appSchedulers);
    }

    @Override
    public Observable createLoadMoreRequest(List currentData, int pageSize) {
        // currentData is only null-checked; the page number comes from getItemCount(), not from
        // this list's size.
        if (currentData == null) {
            Intrinsics.checkNotNullParameter(currentData, "currentData");
            throw null;
        }
        if (!this.userSessionManager.isLoggedIn()) {
            EmptyList emptyList = EmptyList.INSTANCE;
            Observable just = Observable.just(emptyList);
            Intrinsics.checkNotNullExpressionValue(just, "Observable.just(emptyList())");
            return just;
        }
        // Next page is getItemCount() / pageSize + 1 in integer division: 40 rows with a page size
        // of 20 asks for page 3, and 45 rows also gives 3. A pageSize of 0 makes the division
        // throw ArithmeticException.
        Observable orders = this.c2CDataSource.getOrders((getItemCount() / pageSize) + 1, pageSize, this.status, this.filterFlag).map(new Function() {
            @Override
            public Object apply(Object obj) {
                ListDataBean2 bean = (ListDataBean2) obj;
                C2COrderListPager.this.setTotalCount(bean.getTotal());
                return bean.getList();
            }
        });
        Intrinsics.checkNotNullExpressionValue(orders, "c2CDataSource\n          …    it.list\n            }");
        return BigDecimalUtils.applySchedulers(orders, this.appSchedulers);
    }

    @Override
    public void loadData(boolean z) {
        super.loadData(z);
    }

    /**
     * Arguments are null-checked in the order status, userSessionManager, c2CDataSource,
     * appSchedulers; the first null one stops construction with a Kotlin null-parameter exception
     * before any field is set.
     */
    public C2COrderListPager(boolean z, String str, SessionManager sessionManager, C2CRepository c2CRepository, SchedulerPair schedulerPair) {
        super(0, 0, 3);
        if (str == null) {
            Intrinsics.checkNotNullParameter(str, "status");
            throw null;
        } else if (sessionManager == null) {
            Intrinsics.checkNotNullParameter(sessionManager, "userSessionManager");
            throw null;
        } else if (c2CRepository == null) {
            Intrinsics.checkNotNullParameter(c2CRepository, "c2CDataSource");
            throw null;
        } else if (schedulerPair != null) {
            this.filterFlag = z;
            this.status = str;
            this.userSessionManager = sessionManager;
            this.c2CDataSource = c2CRepository;
            this.appSchedulers = schedulerPair;
        } else {
            Intrinsics.checkNotNullParameter(schedulerPair, "appSchedulers");
            throw null;
        }
    }

    /** The listing the order-list pages bind (the paging state). */
    public final androidx.lifecycle.LiveData getListing() {
        return getState();
    }

    /** Reloads from the first page, keeping the rows shown until the answer (the order lists' name for loadData). */
    public final void refresh(boolean keepRows) {
        // Goes through the overridden loadData, which only forwards to the superclass.
        loadData(keepRows);
    }
}
