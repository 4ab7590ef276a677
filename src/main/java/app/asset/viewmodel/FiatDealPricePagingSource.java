/*
 * Loads fiat deal prices for one fixed set of query values as a single page. The constructor
 * requires type, currency and cryptoCurrency plus the repository and schedulers, while fiat,
 * crypto and method may be null. createInitialRequest builds a query map from these fields, calls
 * assetsService.getFiatDealPrice, unwraps the data with mapToData and passes it through
 * applySchedulers with appSchedulers. Load-more is switched off, and createLoadMoreRequest throws
 * IllegalStateException for any non-null list.
 */
package app.asset.viewmodel;

import app.account.remote.AssetsRepository;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.FiatDealPrice;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FiatDealPricePagingSource extends PagingDataSource {
    public final AssetsRepository assetsRepository;
    public final SchedulerPair appSchedulers;
    public final String crypto;
    public final String cryptoCurrency;
    public final String currency;
    public final String fiat;
    public final String method;
    public final String type;

    public FiatDealPricePagingSource(String str, String str2, String str3, String str4, String str5, String str6, AssetsRepository assetsRepository, SchedulerPair schedulerPair) {
        super(0, 0, 3);
        // Required values are checked in order type, currency, cryptoCurrency, repository,
        // schedulers; the first null one fails with an exception naming it.
        if (str == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "type");
            throw null;
        } else if (str2 == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "currency");
            throw null;
        } else if (str3 == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "cryptoCurrency");
            throw null;
        } else if (assetsRepository == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "assetsDataSource");
            throw null;
        } else if (schedulerPair != null) {
            this.type = str;
            this.currency = str2;
            this.cryptoCurrency = str3;
            // fiat, crypto and method are stored without a check; a null one is later left out of
            // the query.
            this.fiat = str4;
            this.crypto = str5;
            this.method = str6;
            this.assetsRepository = assetsRepository;
            this.appSchedulers = schedulerPair;
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }
    }

    @Override
    public void refresh(boolean z) {
        super.refresh(z);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // Fixed at false, so no second page is ever requested by this source.
        return false;
    }

    /** The paging base asks canLoadMore; here that is isLoadMoreEnabled (one page only). */
    @Override
    public boolean canLoadMore() {
        return isLoadMoreEnabled();
    }

    @Override
    public io.reactivex.rxjava3.core.Observable createLoadMoreRequest(List list, int i) {
        if (list != null) {
            // Any non-null list reaches this exception, since there is no second page.
            throw new IllegalStateException("不能加载更多".toString());
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "currentData");
        throw null;
    }

    @Override
    public io.reactivex.rxjava3.core.Observable<List<FiatDealPrice>> createInitialRequest(boolean z, int i) {
        AssetsRepository assetsRepository = this.assetsRepository;
        String type = this.type;
        String currency = this.currency;
        String cryptoCurrency = this.cryptoCurrency;
        String fiat = this.fiat;
        String crypto = this.crypto;
        String method = this.method;
        // requireNonNull throws NullPointerException if the repository is null.
        Objects.requireNonNull(assetsRepository);
        // The required fields are checked again when the request is built, each failing with an
        // exception naming it.
        if (type == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "type");
            throw null;
        }
        if (currency == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "currency");
            throw null;
        }
        if (cryptoCurrency == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "cryptoCurrency");
            throw null;
        }
        // Optional query parameters are only sent when present.
        HashMap map = kotlin.collections.MapsKt.hashMapOf(new Pair<>("type", type), new Pair<>("currency", currency), new Pair<>("cryptoCurrency", cryptoCurrency));
        // Example: with fiat set and crypto and method null, the map holds four keys: type,
        // currency, cryptoCurrency and fiat.
        if (fiat != null) {
            map.put("fiat", fiat);
        }
        if (crypto != null) {
            map.put("crypto", crypto);
        }
        if (method != null) {
            map.put("method", method);
        }
        // The response is unwrapped to its data by mapToData before the schedulers are applied.
        return app.util.BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(assetsRepository.assetsService.getFiatDealPrice(map)), this.appSchedulers);
    }
}
