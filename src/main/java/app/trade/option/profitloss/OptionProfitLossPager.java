/*
 * Single-page data source for options profit and loss. Its initial request fetches the profit-loss
 * list and the option configs and pairs them with ProfitLossZipper, so only entries whose option
 * has a status-1 config survive; it then applies the injected schedulers. Loading more is refused,
 * and the resulting state is exposed as LiveData through getListing.
 */
package app.trade.option.profitloss;

import app.account.remote.TransactionRepository;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import io.reactivex.rxjava3.core.Observable;
import io.bithumb.android.model.option.OptionsProfitLoss;
import io.bithumb.android.model.remote.ApiResultKt;
import java.util.List;
import app.util.BigDecimalUtils;

public final class OptionProfitLossPager extends PagingDataSource {

    /**
     * Its transactionService is called directly for the profit-loss list, while fetchOptionConfigs
     * on the repository supplies the configs.
     */
    public final TransactionRepository transactionDataSource;
    /**
     * Passed on to applySchedulers for every initial request.
     */
    public final SchedulerPair appSchedulers;

    public OptionProfitLossPager(TransactionRepository transactionDataSource,
                                 SchedulerPair appSchedulers) {
        super(0, 0, 3);
        this.transactionDataSource = transactionDataSource;
        this.appSchedulers = appSchedulers;
    }

    @Override
    public Observable<List<OptionsProfitLoss>> createInitialRequest(boolean isRefresh, int pageSize) {
        // zipWith combines the two streams index by index, so each profit-loss emission waits for
        // a matching config emission. An error in either stream errors the combined one, and the
        // combined stream ends when the shorter one ends.
        Observable<List<OptionsProfitLoss>> z = ApiResultKt.mapToData(transactionDataSource.transactionService.getOptionsProfitLossList())
                .zipWith(transactionDataSource.fetchOptionConfigs(), new ProfitLossZipper<>());
        return BigDecimalUtils.applySchedulers(z, appSchedulers);
    }

    @Override
    public Observable createLoadMoreRequest(List currentData, int pageSize) {
        // Load-more is not supported. Callers must check canLoadMore, which returns false here,
        // before calling this.
        throw new IllegalStateException("不能加载更多".toString());
    }

    @Override
    public boolean canLoadMore() {
        // Fixed at false, so the whole list comes from the initial request.
        return false;
    }

    /** The list's state, under the name the markets dialog observes it by. */
    public final androidx.lifecycle.LiveData<app.ui.paging.MarketsSnapshot<OptionsProfitLoss>> getListing() {
        return getState();
    }
}
