/*
 * Pages are served through the PagingDataSource base class, which calls createInitialRequest for
 * the first page or a refresh and createLoadMoreRequest for each later page. Both requests go
 * through page(), which fetches one page from the user service and unwraps the API result. It also
 * records the total count in the shared base-class state and hands on only the list. The base
 * class's item count is what decides which page comes next.
 */
package app.user.account;

import androidx.lifecycle.LiveData;

import app.account.remote.AccountRepository;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import app.ui.paging.MarketsSnapshot;
import app.util.BigDecimalUtils;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.ListDataBean;
import io.bithumb.android.model.remote.LoginHistoryItem;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * Paged sign-in history of the account (UserApi.getLoginHistory); every page also updates the
 * total count that decides whether more pages exist.
 */
public final class LoginHistoryPagingSource extends PagingDataSource<LoginHistoryItem> {
    public final AccountRepository userDataSource;
    public final SchedulerPair appSchedulers;

    public LoginHistoryPagingSource(AccountRepository userDataSource, SchedulerPair appSchedulers) {
        super(0, 0, 3);
        this.userDataSource = userDataSource;
        this.appSchedulers = appSchedulers;
    }

    /** The listing the history screen binds to; the first call starts the first page. */
    public final LiveData<MarketsSnapshot<LoginHistoryItem>> getLoginHistory() {
        return getState();
    }

    @Override
    public Observable<List<LoginHistoryItem>> createInitialRequest(boolean refresh, int pageSize) {
        // The refresh flag is ignored, so an initial load and a refresh both restart at page 1.
        return page(1, pageSize);
    }

    @Override
    public Observable<List<LoginHistoryItem>> createLoadMoreRequest(List<? extends LoginHistoryItem> currentData, int pageSize) {
        // Pages are 1-based, and integer division picks the next one. For example, 40 items with
        // pageSize 20 gives 40/20+1 = 3, and 45 items gives 45/20+1 = 3.
        return page(getItemCount() / pageSize + 1, pageSize);
    }

    private Observable<List<LoginHistoryItem>> page(int page, int pageSize) {
        Observable<List<LoginHistoryItem>> observable = ApiResultKt.mapToData(this.userDataSource.userService.getLoginHistory(page, pageSize)).map(it -> {
            ListDataBean<LoginHistoryItem> bean = it;
            // The total is stored inside map, so it is set before the list reaches the main
            // thread.
            setTotalCount(bean.getNum());
            return bean.getList();
        });
        return BigDecimalUtils.applySchedulers(observable, this.appSchedulers);
    }
}
