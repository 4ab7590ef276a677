/*
 * Builds the user's ad list as one fixed list with one entry per coin and trade type. It fetches
 * the coin list, publishes it to coinList, and requests the user's ads. It then merges the two so
 * every coin has entries for trade types 1 and 2, using placeholder ads where the server returned
 * none. The merged list is sorted into coin-list order with AdCoinOrderComparator. The merge step
 * reads coinList back, so the fetch step must set it first. Paging is shut off: canLoadMore is
 * false and createLoadMoreRequest throws.
 */
package app.c2c.adedit;

import androidx.lifecycle.MutableLiveData;

import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import io.reactivex.rxjava3.core.Observable;
import app.kline2.C2CRepository;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.C2CAdBean;
import io.bithumb.android.model.remote.C2CCoinListBean;
import io.bithumb.android.model.remote.ListDataBean2;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class C2cAdListViewModel extends PagingDataSource {
    public final C2CRepository c2cRepository;
    public final app.account.remote.C2CRepository c2cDataSource;
    public final SchedulerPair appSchedulers;
    /**
     * Holds the coin list from the latest initial request. It is set on the main thread and read
     * again by the merge step of the same request.
     */
    public final MutableLiveData<List<C2CCoinListBean>> coinList;

    public C2cAdListViewModel(C2CRepository c2cRepository, app.account.remote.C2CRepository c2cDataSource,
                              SchedulerPair appSchedulers) {
        super(1000, 0, 2);
        // Each null dependency ends in an exception before any field is assigned.
        if (c2cRepository == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "c2cRepository");
            throw null;
        }
        if (c2cDataSource == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "c2CDataSource");
            throw null;
        }
        if (appSchedulers == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }
        this.c2cRepository = c2cRepository;
        this.c2cDataSource = c2cDataSource;
        this.appSchedulers = appSchedulers;
        this.coinList = new MutableLiveData<>();
    }

    // Placeholder CNY ad for a coin and trade type that has no ad yet
    public static final C2CAdBean createEmptyAd(C2cAdListViewModel viewModel, String coinId, int tradeType) {
        // The other fields stay null or zero. The currency is fixed to CNY and the last argument
        // is 1.
        return new C2CAdBean(null, coinId, null, null, null, null, null, null, null, "CNY", null, null, 0, 0,
                tradeType, null, null, Integer.valueOf(1));
    }

    @Override
    public Observable<List<C2CAdBean>> createInitialRequest(boolean refresh, int pageSize) {
        // Thread changes: coins are fetched on io and stored on main, because
        // MutableLiveData.setValue must run on the main thread. The work then returns to io for
        // the ad request and merge, and results are delivered on main.
        Observable request = c2cRepository.fetchC2CCoinList().subscribeOn(appSchedulers.io).observeOn(appSchedulers.main)
                .doOnNext(new io.reactivex.rxjava3.functions.Consumer() {
                    @Override
                    public void accept(Object o) {
                        List list = (List) o;
                        C2cAdListViewModel.this.coinList.setValue(list);
                    }
                })
                .observeOn(appSchedulers.io)
                .flatMap(new io.reactivex.rxjava3.functions.Function() {
                    @Override
                    public Object apply(Object o) {
                        app.account.remote.C2CRepository dataSource = C2cAdListViewModel.this.c2cDataSource;
                        kotlin.Pair[] params = new kotlin.Pair[2];
                        // The request is always for page 1, with the caller's page size. Ads
                        // beyond that page never reach the merge, so they get placeholders.
                        params[0] = new kotlin.Pair<>("pageNum", String.valueOf(1));
                        params[1] = new kotlin.Pair<>("pageSize", String.valueOf(pageSize));
                        HashMap map = kotlin.collections.MapsKt.hashMapOf(params);
                        return ApiResultKt.mapToData(dataSource.c2cService.getMyAdList(map));
                    }
                }, false, Integer.MAX_VALUE)
                .map(new io.reactivex.rxjava3.functions.Function() {
                    @Override
                    public Object apply(Object o) {
                        ListDataBean2 page = (ListDataBean2) o;
                        // The total comes from the server's count, not from the merged list. The
                        // merged list has two entries per distinct coin value.
                        C2cAdListViewModel.this.setTotalCount(page.getTotal());
                        Iterable ads = page.getList();
                        Object value = C2cAdListViewModel.this.coinList.getValue();
                        // Throws if no coin list is stored. The doOnNext step earlier in this
                        // chain is what sets it.
                        if (value == null) {
                            kotlin.jvm.internal.Intrinsics.throwNpe();
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "_coinList.value!!");
                        List coins = (List) value;
                        // One ad per coin and trade type (1 and 2); a placeholder where none was returned
                        HashMap map = new HashMap<>();
                        for (C2CCoinListBean coin : (List<C2CCoinListBean>) coins) {
                            // Keys look like "id:<coin value>,tradeType:1". The null check means a
                            // coin value repeated in the coin list is merged only once.
                            String firstKey = new StringBuilder("id:").append(coin.getValue()).append(",tradeType:")
                                    .append(1).toString();
                            if ((C2CAdBean) map.get(firstKey) == null) {
                                C2CAdBean found = null;
                                // The first matching server ad is used. Later ads with the same
                                // coin and trade type are dropped, and ads whose coin is not in
                                // the coin list never enter the map.
                                for (Object item : ads) {
                                    C2CAdBean ad = (C2CAdBean) item;
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(ad.getCoinId(), coin.getValue()) && ad.getTradeType() == 1) {
                                        found = ad;
                                        break;
                                    }
                                }
                                if (found == null) {
                                    found = createEmptyAd(C2cAdListViewModel.this, coin.getValue(), 1);
                                }
                                map.put(firstKey, found);
                            }
                            String secondKey = new StringBuilder("id:").append(coin.getValue()).append(",tradeType:")
                                    .append(2).toString();
                            // Same lookup as above, for trade type 2.
                            if ((C2CAdBean) map.get(secondKey) == null) {
                                C2CAdBean found = null;
                                for (Object item : ads) {
                                    C2CAdBean ad = (C2CAdBean) item;
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(ad.getCoinId(), coin.getValue()) && ad.getTradeType() == 2) {
                                        found = ad;
                                        break;
                                    }
                                }
                                if (found == null) {
                                    found = createEmptyAd(C2cAdListViewModel.this, coin.getValue(), 2);
                                }
                                map.put(secondKey, found);
                            }
                        }
                        // HashMap order is arbitrary, so the sort below fixes the display order.
                        // For example, coins [A, B] give A/1, A/2, B/1, B/2.
                        Collection collection = map.values();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(collection, "map.values");
                        return kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.toList(collection), new AdCoinOrderComparator<>(coins));
                    }
                })
                .observeOn(appSchedulers.main);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(request, "c2cRepository\n          \u2026rveOn(appSchedulers.main)");
        return request;
    }

    @Override
    public Observable createLoadMoreRequest(List currentData, int page) {
        if (currentData != null) {
            // Loading more is never valid here. A non-null list throws IllegalStateException, and
            // a null list fails the parameter check.
            throw new IllegalStateException("不能加载更多".toString());
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "currentData");
        throw null;
    }

    /** The list fragment's name for the paged state (getState). */
    @SuppressWarnings("unchecked")
    public androidx.lifecycle.LiveData<app.ui.paging.MarketsSnapshot<C2CAdBean>> getMyAdList() {
        return getState();
    }

    @Override
    public boolean canLoadMore() {
        // The whole list arrives in the initial request, so no further page is ever requested.
        return false;
    }
}
