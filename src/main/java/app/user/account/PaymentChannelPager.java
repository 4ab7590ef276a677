/*
 * Loads a user's payment channels of one channel type as a single page. createInitialRequest
 * fetches the whole list from the repository's user service, unwraps the API result with mapToData
 * and applies the app schedulers, and the paging base class drives it through loadData. Loading
 * further pages is not supported.
 */
package app.user.account;

import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AccountRepository;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.PaymentChannel;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;
import app.util.BigDecimalUtils;

import java.util.List;

/**
 * 用户支付渠道列表加载器
 *
 */

public final class PaymentChannelPager extends PagingDataSource {

    /**
     * Channel type sent to getPaymentChannels, fixed for the pager's lifetime.
     */
    public final int channelType;

    public final AccountRepository userDataSource;

    public final SchedulerPair appSchedulers;

    /**
     * userDataSource is checked before appSchedulers; a null in either makes checkNotNullParameter
     * throw before any field is assigned.
     */
    public PaymentChannelPager(int type, AccountRepository userDataSource, SchedulerPair appSchedulers) {
        super(0, 0, 3);

        if (userDataSource == null) {
            Intrinsics.checkNotNullParameter(userDataSource, "userDataSource");
            throw null;
        }
        if (appSchedulers != null) {
            this.channelType = type;
            this.userDataSource = userDataSource;
            this.appSchedulers = appSchedulers;
            return;
        }
        Intrinsics.checkNotNullParameter(appSchedulers, "appSchedulers");
        throw null;
    }

    @Override
    public Observable<List<PaymentChannel>> createInitialRequest(boolean refresh, int pageSize) {
        return BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(this.userDataSource.userService.getPaymentChannels(this.channelType)), this.appSchedulers);
    }

    @Override
    public Observable createLoadMoreRequest(List currentData, int pageSize) {
        // Both branches throw: a non-null list gives an IllegalStateException whose message says
        // more cannot be loaded, and a null list fails the parameter check.
        if (currentData != null) {
            throw new IllegalStateException("不能加载更多".toString());
        }
        Intrinsics.checkNotNullParameter(currentData, "currentData");
        throw null;
    }

    @Override
    public boolean canLoadMore() {
        return false;
    }

    /** Reloads the list (the channels screen's name for loadData, after a channel was added). */
    public void refresh(boolean refresh) {
        loadData(refresh);
    }

    @Override
    public void loadData(boolean refresh) {
        super.loadData(refresh);
    }
}
