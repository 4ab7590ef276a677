/*
 * Pages the listings for one coin in the fixed currency string "cny" and one trade type, for the
 * PagingDataSource base. createInitialRequest requests page 1, and createLoadMoreRequest requests
 * the page after the rows already held. Both map ListDataBean2 to its list, store the total
 * through setTotalCount, and apply the injected SchedulerPair. Unlike the user-order pagers, there
 * is no login check, so every request goes to the repository.
 */
package app.c2c.order;

import app.account.remote.C2CRepository;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.bithumb.android.model.remote.C2COrderListBean;
import io.bithumb.android.model.remote.ListDataBean2;
import app.util.BigDecimalUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CoinOrderPager extends PagingDataSource {
    public final String coinId;
    public final int tradeType;
    public final C2CRepository c2CDataSource;
    public final SchedulerPair appSchedulers;

    @Override
    public Observable createLoadMoreRequest(List currentData, int pageSize) {
        // A non-null currentData is the only requirement; its contents are not read.
        if (currentData != null) {
            // Page is getItemCount() / pageSize + 1 in integer division, so 30 rows at pageSize 15
            // asks for page 3; a pageSize of 0 throws ArithmeticException.
            Observable orderList = this.c2CDataSource.getOrderList(this.coinId, "cny", this.tradeType, (getItemCount() / pageSize) + 1, pageSize).map(new Function() {
                @Override
                public Object apply(Object obj) {
                    ListDataBean2 bean = (ListDataBean2) obj;
                    CoinOrderPager.this.setTotalCount(bean.getTotal());
                    return bean.getList();
                }
            });
            Intrinsics.checkNotNullExpressionValue(orderList, "c2CDataSource\n          …    it.list\n            }");
            return BigDecimalUtils.applySchedulers(orderList, this.appSchedulers);
        }
        // Reached only when currentData is null; the Kotlin check throws naming the parameter, so
        // the throw null below does not run.
        Intrinsics.checkNotNullParameter(currentData, "currentData");
        throw null;
    }

    @Override
    public void loadData(boolean z) {
        super.loadData(z);
    }

    @Override
    public Observable<List<C2COrderListBean>> createInitialRequest(boolean initialLoad, int pageSize) {
        Observable orderList = this.c2CDataSource.getOrderList(this.coinId, "cny", this.tradeType, 1, pageSize).map(new Function() {
            @Override
            public Object apply(Object obj) {
                ListDataBean2 bean = (ListDataBean2) obj;
                // The total is refreshed from each response inside map, before its list is
                // emitted.
                CoinOrderPager.this.setTotalCount(bean.getTotal());
                return bean.getList();
            }
        });
        Intrinsics.checkNotNullExpressionValue(orderList, "c2CDataSource\n          …    it.list\n            }");
        return BigDecimalUtils.applySchedulers(orderList, this.appSchedulers);
    }

    /**
     * coinId, c2CDataSource and appSchedulers are checked in that order; the first null one throws
     * before any field is set.
     */
    public CoinOrderPager(String str, int tradeType, C2CRepository c2CRepository, SchedulerPair schedulerPair) {
        super(0, 0, 3);
        if (str == null) {
            Intrinsics.checkNotNullParameter(str, "coinId");
            throw null;
        } else if (c2CRepository == null) {
            Intrinsics.checkNotNullParameter(c2CRepository, "c2CDataSource");
            throw null;
        } else if (schedulerPair != null) {
            this.coinId = str;
            this.tradeType = tradeType;
            this.c2CDataSource = c2CRepository;
            this.appSchedulers = schedulerPair;
        } else {
            Intrinsics.checkNotNullParameter(schedulerPair, "appSchedulers");
            throw null;
        }
    }
    /** Reloads the ads: true keeps the shown list until the new page arrives. */
    public void refresh(boolean keepItems) {
        // Goes through the overridden loadData, which only forwards to the superclass.
        loadData(keepItems);
    }

    /** The list's paging state; asking first starts the first page. */
    public androidx.lifecycle.LiveData<app.ui.paging.MarketsSnapshot<C2COrderListBean>> pageState() {
        // Returns getState() typed as a LiveData of MarketsSnapshot over listing beans.
        return getState();
    }
}
