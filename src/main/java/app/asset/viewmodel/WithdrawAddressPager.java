/*
 * Loads the saved withdraw addresses of one coin as a single list. The initial request calls
 * getWithdrawAddresses for coinType, unwraps it with mapToData and applies the scheduler pair;
 * getPageData exposes the base class's state and refresh starts the reload. canLoadMore reports
 * false, and createLoadMoreRequest throws if it is called anyway.
 */
package app.asset.viewmodel;

import app.account.remote.AssetsRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.base2.PagingDataSource;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.AssetWithdrawAddress;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.util.BigDecimalUtils;

public final class WithdrawAddressPager extends PagingDataSource<AssetWithdrawAddress> {
    public final AssetsRepository assetsDataSource;
    public final SchedulerPair appSchedulers;
    public final String coinType;

    @Override
    public boolean canLoadMore() {
        return false;
    }

    @Override
    public void loadData(boolean reload) {
        super.loadData(reload);
    }

    public WithdrawAddressPager(String coinType, AssetsRepository assetsDataSource, SchedulerPair appSchedulers) {
        super(0, 0, 3);
        // A null argument makes checkNotNullParameter throw with that parameter's name, so the
        // throw null lines after it are not reached.
        if (coinType == null) {
            Intrinsics.checkNotNullParameter(null, "coinType");
            throw null;
        } else if (assetsDataSource == null) {
            Intrinsics.checkNotNullParameter(null, "assetsDataSource");
            throw null;
        } else if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        } else {
            this.coinType = coinType;
            this.assetsDataSource = assetsDataSource;
            this.appSchedulers = appSchedulers;
        }
    }

    @Override
    public io.reactivex.rxjava3.core.Observable<List<AssetWithdrawAddress>> createInitialRequest(boolean requireNovelty, int size) {
        AssetsRepository repository = this.assetsDataSource;
        String type = this.coinType;

        // The constructor already rejected a null coinType, so this branch does not run for a
        // constructed pager.
        if (type == null) {
            Intrinsics.checkNotNullParameter(null, "coinType");
            throw null;
        } else {
            return BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(repository.assetsService.getWithdrawAddresses(type)), this.appSchedulers);
        }
    }

    @Override
    public io.reactivex.rxjava3.core.Observable createLoadMoreRequest(List currentData, int size) {
        if (currentData == null) {
            Intrinsics.checkNotNullParameter(null, "currentData");
            throw null;
        } else {
            // A non-null list still ends in IllegalStateException: no request for a second page is
            // ever built.
            throw new IllegalStateException("不能加载更多".toString());
        }
    }

    /** The saved addresses (the state of this source), as the address book shows them. */
    public final androidx.lifecycle.LiveData<app.ui.paging.MarketsSnapshot<AssetWithdrawAddress>> getPageData() {
        return getState();
    }

    /** Reloads the addresses from the first page (after one was added, edited or deleted). */
    public final void refresh(boolean reload) {
        // The reload flag is not used; the base class's retryRefresh does the work.
        this.retryRefresh.invoke();
    }
}
