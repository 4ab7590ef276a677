package app.c2c.adedit;

import androidx.lifecycle.MutableLiveData;

import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import app.client.core.datasource.C2CDataSource;
import app.client.core.repository.C2CRepository;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.C2CAdBean;
import io.bithumb.android.model.remote.C2CCoinListBean;
import io.bithumb.android.model.remote.ListDataBean2;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Loads every coin with one ad per trade type in a single page, so paging beyond the first request
 * is disabled.
 */
public final class C2cAdListViewModel extends PagingDataSource {
    public final C2CRepository c2cRepository;
    public final C2CDataSource c2cDataSource;
    public final SchedulerPair appSchedulers;
    public final MutableLiveData<List<C2CCoinListBean>> coinList;

    public C2cAdListViewModel(C2CRepository c2cRepository, C2CDataSource c2cDataSource,
                              SchedulerPair appSchedulers) {
        // Constructor arguments go to the paging base and are not interpreted here.
        super(1000, 0, 2);
        if (c2cRepository == null) {
            w0.x.c.i.i("c2cRepository");
            throw null;
        }
        if (c2cDataSource == null) {
            w0.x.c.i.i("c2CDataSource");
            throw null;
        }
        if (appSchedulers == null) {
            w0.x.c.i.i("appSchedulers");
            throw null;
        }
        this.c2cRepository = c2cRepository;
        this.c2cDataSource = c2cDataSource;
        this.appSchedulers = appSchedulers;
        this.coinList = new MutableLiveData<>();
    }

    // Placeholder CNY ad for a coin and trade type that has no ad yet
    public static final C2CAdBean createEmptyAd(C2cAdListViewModel viewModel, String coinId, int tradeType) {
        return new C2CAdBean(null, coinId, null, null, null, null, null, null, null, "CNY", null, null, 0, 0,
                tradeType, null, null, Integer.valueOf(1));
    }

    @Override
    public d.c.a.b.f<List<C2CAdBean>> createInitialRequest(boolean refresh, int pageSize) {
        // The coin list is fetched first and published on the main thread, because the later
        // mapping step reads it back from coinList.
        d.c.a.b.f request = c2cRepository.fetchC2CCoinList().v(appSchedulers.io).n(appSchedulers.main)
                .h(new d.c.a.e.e() {
                    @Override
                    public void a(Object o) {
                        List list = (List) o;
                        C2cAdListViewModel.this.coinList.setValue(list);
                    }
                })
                .n(appSchedulers.io)
                .j(new d.c.a.e.g() {
                    @Override
                    public Object apply(Object o) {
                        C2CDataSource dataSource = C2cAdListViewModel.this.c2cDataSource;
                        w0.j[] params = new w0.j[2];
                        // Always asks for page 1 with the caller's page size; ads beyond that page
                        // are never seen and their coins get placeholders.
                        params[0] = new w0.j<>("pageNum", String.valueOf(1));
                        params[1] = new w0.j<>("pageSize", String.valueOf(pageSize));
                        HashMap map = w0.t.g.y(params);
                        return ApiResultKt.mapToData(dataSource.api.getAds(map));
                    }
                }, false, Integer.MAX_VALUE)
                .m(new d.c.a.e.g() {
                    @Override
                    public Object apply(Object o) {
                        ListDataBean2 page = (ListDataBean2) o;
                        C2cAdListViewModel.this.setTotalCount(page.getTotal());
                        Iterable ads = page.getList();
                        Object value = C2cAdListViewModel.this.coinList.getValue();
                        // Fails with an exception if coinList was cleared between publishing and
                        // this step, which would end the request with an error.
                        if (value == null) {
                            w0.x.c.i.h();
                            throw null;
                        }
                        w0.x.c.i.c(value, "_coinList.value!!");
                        List coins = (List) value;
                        // One ad per coin and trade type (1 and 2); a placeholder where none was returned
                        HashMap map = new HashMap<>();
                        for (C2CCoinListBean coin : (List<C2CCoinListBean>) coins) {
                            String firstKey = new StringBuilder("id:").append(coin.getValue()).append(",tradeType:")
                                    .append(1).toString();
                            // The map lookup skips coins whose value repeats in the coin list, so
                            // a duplicate coin yields no second pair of entries.
                            if ((C2CAdBean) map.get(firstKey) == null) {
                                C2CAdBean found = null;
                                // Takes the first matching ad; further ads for the same coin and
                                // trade type are dropped.
                                for (Object item : ads) {
                                    C2CAdBean ad = (C2CAdBean) item;
                                    if (w0.x.c.i.b(ad.getCoinId(), coin.getValue()) && ad.getTradeType() == 1) {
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
                            if ((C2CAdBean) map.get(secondKey) == null) {
                                C2CAdBean found = null;
                                for (Object item : ads) {
                                    C2CAdBean ad = (C2CAdBean) item;
                                    if (w0.x.c.i.b(ad.getCoinId(), coin.getValue()) && ad.getTradeType() == 2) {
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
                        Collection collection = map.values();
                        w0.x.c.i.c(collection, "map.values");
                        // With 3 coins the result holds 6 ads, ordered coin by coin, trade type 1
                        // before 2.
                        return w0.t.g.b0(w0.t.g.e0(collection), new AdCoinOrderComparator<>(coins));
                    }
                })
                .n(appSchedulers.main);
        w0.x.c.i.c(request, "c2cRepository\n          \u2026rveOn(appSchedulers.main)");
        return request;
    }

    @Override
    public d.c.a.b.f createLoadMoreRequest(List currentData, int page) {
        // Unreachable in practice because canLoadMore always returns false; it throws for both
        // null and non-null input.
        if (currentData != null) {
            throw new IllegalStateException("不能加载更多".toString());
        }
        w0.x.c.i.i("currentData");
        throw null;
    }

    @Override
    public boolean canLoadMore() {
        return false;
    }
}
