/*
 * Pages through C2C ads, using filters that are fixed when the pager is built. The initial request
 * asks for page 1, and load-more works out the next page number from the current item count. Each
 * response first records the server total through setTotalCount, then passes only its list on.
 * Both request builders read the same immutable fields, so a refresh with other filters needs a
 * new instance.
 */
package app.asset.viewmodel;

import io.bithumb.android.model.remote.C2CAdBean;
import io.bithumb.android.model.remote.ListDataBean2;

import java.util.List;

import app.account.remote.AssetsRepository;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class C2cAdPager extends PagingDataSource<C2CAdBean> {
    public final AssetsRepository assetsDataSource;
    public final SchedulerPair appSchedulers;
    public final String coinId;
    public final String keyword;
    public final String priceUnit;
    /**
     * Unlike coinId, priceUnit and tradeType, status and keyword are not null-checked and are
     * passed on as given.
     */
    public final String status;
    public final String tradeType;

    public C2cAdPager(String coinId, String priceUnit, String tradeType, String status, String keyword, AssetsRepository assetsRepository, SchedulerPair schedulerPair) {
        super(0, 0, 3);
        // Each required argument is checked in turn, and the first null one raises before any
        // field is set.
        if (coinId == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "coinId");
            throw null;
        } else if (priceUnit == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "priceUnit");
            throw null;
        } else if (tradeType == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "tradeType");
            throw null;
        } else if (assetsRepository == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "assetsDataSource");
            throw null;
        } else if (schedulerPair != null) {
            this.coinId = coinId;
            this.priceUnit = priceUnit;
            this.tradeType = tradeType;
            this.status = status;
            this.keyword = keyword;
            this.assetsDataSource = assetsRepository;
            this.appSchedulers = schedulerPair;
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }
    }

    @Override // app.base2.PagingDataSource
    public void refresh(boolean initialRequest) {
        super.refresh(initialRequest);
    }

    @Override
    public io.reactivex.rxjava3.core.Observable<List<C2CAdBean>> createLoadMoreRequest(List<? extends C2CAdBean> list, int pageSize) {
        if (list != null) {
            // Page numbers start at 1 and come from integer division. With 40 items and pageSize
            // 20 this requests 40/20+1 = 3, and with 45 items it still requests 45/20+1 = 3.
            io.reactivex.rxjava3.core.Observable observable = this.assetsDataSource.getC2CAdList((getItemCount() / pageSize) + 1, pageSize, this.coinId, this.priceUnit, this.tradeType, this.status, this.keyword).map(new Function<ListDataBean2<C2CAdBean>, List<C2CAdBean>>() {
                @Override
                public List<C2CAdBean> apply(ListDataBean2<C2CAdBean> listDataBean2) {
                    // Each response overwrites the stored total, so the latest page's total is the
                    // one kept.
                    C2cAdPager.this.setTotalCount(listDataBean2.getTotal());
                    return listDataBean2.getList();
                }
            });
            Intrinsics.checkNotNullExpressionValue(observable, "assetsDataSource\n       \u2026    it.list\n            }");
            return app.util.BigDecimalUtils.applySchedulers(observable, this.appSchedulers);
        }
        // A null currentData fails here, before any request is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "currentData");
        throw null;
    }

    @Override // app.base2.PagingDataSource
    public io.reactivex.rxjava3.core.Observable<List<C2CAdBean>> createInitialRequest(boolean refresh, int pageSize) {
        // Always page 1, whatever the refresh flag, so a refresh starts over from the first page.
        io.reactivex.rxjava3.core.Observable observable = this.assetsDataSource.getC2CAdList(1, pageSize, this.coinId, this.priceUnit, this.tradeType, this.status, this.keyword).map(new Function<ListDataBean2<C2CAdBean>, List<C2CAdBean>>() {
            @Override
            public List<C2CAdBean> apply(ListDataBean2<C2CAdBean> listDataBean2) {
                C2cAdPager.this.setTotalCount(listDataBean2.getTotal());
                return listDataBean2.getList();
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "assetsDataSource\n       \u2026    it.list\n            }");
        return app.util.BigDecimalUtils.applySchedulers(observable, this.appSchedulers);
    }
}
