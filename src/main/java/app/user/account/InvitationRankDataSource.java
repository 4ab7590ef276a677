/*
 * Supplies the invitation ranking as a single-page list. The initial request asks the user service
 * for the ranking with 2 and the current keyword, unwraps the data and applies the schedulers.
 * Load-more is disabled and every refresh result counts as the last page. A keyword change
 * triggers a refresh only after the first load has run; before that it is just stored for the
 * first request.
 */
package app.user.account;

import app.util.BigDecimalUtils;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.InvitationRankBean;

import java.util.List;

import app.account.remote.AccountRepository;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;

public final class InvitationRankDataSource extends PagingDataSource {
    public final SchedulerPair appSchedulers;
    /**
     * Filter sent with the ranking request; it is null until setKeyword changes it.
     */
    public String keyword;
    /**
     * Becomes true once createInitialRequest has run, and from then on lets setKeyword trigger a
     * refresh.
     */
    public boolean loaded;
    public final AccountRepository userDataSource;

    public InvitationRankDataSource(AccountRepository accountRepository, SchedulerPair appSchedulerPair) {
        super(0, 0, 3);
        if (accountRepository == null) {
            Intrinsics.checkNotNullParameter(accountRepository, "userDataSource");
            throw null;
        } else if (appSchedulerPair != null) {
            this.userDataSource = accountRepository;
            this.appSchedulers = appSchedulerPair;
        } else {
            Intrinsics.checkNotNullParameter(appSchedulerPair, "appSchedulers");
            throw null;
        }
    }

    @Override
    public Observable<List<InvitationRankBean>> createInitialRequest(boolean z, int i) {
        // Set before the request is built, so a keyword change during this first load already
        // triggers a refresh.
        this.loaded = true;
        AccountRepository accountRepository = this.userDataSource;
        String str = this.keyword;
        return BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(accountRepository.userService.getInvitationRank(2, str)), this.appSchedulers);
    }

    @Override
    public boolean canLoadMore() {
        return false;
    }

    @Override
    public Observable createLoadMoreRequest(List list, int i) {
        // Normal paging does not come here, since canLoadMore is false. A non-null list throws
        // IllegalStateException, and a null one fails the null check.
        if (list != null) {
            throw new IllegalStateException("不能加载更多".toString());
        }
        Intrinsics.checkNotNullParameter(list, "currentData");
        throw null;
    }

    @Override
    public boolean isLastPageAfterRefresh(List list) {
        // Any non-null list, even an empty one, is treated as the last page.
        if (list != null) {
            return true;
        }
        Intrinsics.checkNotNullParameter(list, "initialData");
        throw null;
    }

    public final void setKeyword(String str) {
        // Example: calling setKeyword("a") twice runs at most one refresh, and setKeyword(null)
        // while keyword is already null does nothing.
        if (!Intrinsics.areEqual(this.keyword, str)) {
            this.keyword = str;
            if (this.loaded) {
                // Hands the reload to the base class's retryRefresh callback.
                this.retryRefresh.invoke();
            }
        }
    }

    /** The list's paging state (the first page loads when it is first observed). */
    public final androidx.lifecycle.LiveData<app.ui.paging.MarketsSnapshot<InvitationRankBean>> dataSource() {
        return getState();
    }
}
