package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.AssetAccountBean;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.AssetListBean;
import io.bithumb.android.model.remote.AssetTransferCoinType;
import io.bithumb.android.model.stream.TradeTicker;

import java.math.BigDecimal;
import java.util.List;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AssetsRepository;
import d.c.a.c.Disposable;
import w0.Pair;
import w0.x.c.Intrinsics;

/**
 * Holds the asset screen's LiveData streams. Every load is tied to the view model's disposables,
 * so requests stop when the view model is cleared.
 */
public final class AssetsViewModel2 extends s0.h.c.b.c.f {
    public final AssetsRepository assetsDataSource;
    public final SchedulerPair appSchedulers;
    public final MutableLiveData<s0.h.c.d.e<List<AssetListBean>>> assetList;
    public final MutableLiveData<s0.h.c.d.e<List<Pair<Pair<String, BigDecimal>, AssetCoinConfig>>>> balances;
    public final MutableLiveData<s0.h.c.d.e<AssetAccountBean>> account;
    public final MutableLiveData<s0.h.c.d.e<List<Pair<AssetListBean, AssetCoinConfig>>>> assetsWithConfig;
    public final MutableLiveData<s0.h.c.d.e<List<TradeTicker>>> tickers;
    public final MutableLiveData<s0.h.c.d.e<List<AssetTransferCoinType>>> transferTypes;

    public final void loadAssetList(String assetType, String obtainServiceId) {
        if (assetType == null) {
            Intrinsics.i("assetType");
            throw null;
        }
        // The request is mapped to its data and scheduled on appSchedulers before anyone
        // subscribes.
        d.c.a.b.f request = s0.i.a.c.k.a0.s(ApiResultKt.mapToData(this.assetsDataSource.assetsService.getAssetList(assetType, obtainServiceId)), this.appSchedulers);
        MutableLiveData<s0.h.c.d.e<List<AssetListBean>>> assetList = this.assetList;
        // A pending resource is published first, so observers see loading before the result or
        // error arrives.
        s0.h.c.d.b pendingResult = s0.b.a.a.a.p0(null, 1, assetList);
        Disposable disposable = request.t(new AssetListValueConsumer<>(assetList), new AssetListErrorConsumer<>(assetList), d.c.a.f.b.a.c);
        // The cancel action is attached only after subscribing, because it needs the live
        // Disposable.
        pendingResult.b = new AssetListCancelAction(disposable, assetList);
        Intrinsics.c(disposable, "disposable");
        // Registering the disposable ensures the request is disposed when the view model is
        // cleared.
        a(disposable);
    }

    public final void loadTransferTypes(String fromType, String toType) {
        if (fromType == null) {
            Intrinsics.i("fromType");
            throw null;
        } else if (toType != null) {
            // This uses the repository helper rather than the raw service, unlike the other loads.
            d.c.a.b.f request = s0.i.a.c.k.a0.s(this.assetsDataSource.getAssetTransferCoinTypes(fromType, toType), this.appSchedulers);
            MutableLiveData<s0.h.c.d.e<List<AssetTransferCoinType>>> transferTypes2 = this.transferTypes;
            s0.h.c.d.b pendingResult = s0.b.a.a.a.p0(null, 1, transferTypes2);
            Disposable disposable = request.t(new TransferTypesValueConsumer<>(transferTypes2), new TransferTypesErrorConsumer<>(transferTypes2), d.c.a.f.b.a.c);
            pendingResult.b = new TransferTypesCancelAction(disposable, transferTypes2);
            Intrinsics.c(disposable, "disposable");
            a(disposable);
        } else {
            Intrinsics.i("toType");
            throw null;
        }
    }

    public final void loadTickers(String symbol, String market) {
        // Null arguments are passed through to the service unchanged; this method does not check
        // them.
        d.c.a.b.f request = s0.i.a.c.k.a0.s(ApiResultKt.mapToData(this.assetsDataSource.assetsService.getTickers(symbol, market)), this.appSchedulers);
        MutableLiveData<s0.h.c.d.e<List<TradeTicker>>> tickers2 = this.tickers;
        s0.h.c.d.b pendingResult = s0.b.a.a.a.p0(null, 1, tickers2);
        Disposable disposable = request.t(new TickersValueConsumer<>(tickers2), new TickersErrorConsumer<>(tickers2), d.c.a.f.b.a.c);
        pendingResult.b = new TickersCancelAction(disposable, tickers2);
        Intrinsics.c(disposable, "disposable");
        a(disposable);
    }

    public AssetsViewModel2(AssetsRepository assetsRepository, SchedulerPair schedulerPair) {
        if (assetsRepository == null) {
            Intrinsics.i("assetsDataSource");
            throw null;
        } else if (schedulerPair != null) {
            this.assetsDataSource = assetsRepository;
            this.appSchedulers = schedulerPair;
            MutableLiveData<s0.h.c.d.e<List<Pair<AssetListBean, AssetCoinConfig>>>> mutableLiveData = new MutableLiveData<>();
            this.assetsWithConfig = mutableLiveData;
            MutableLiveData<s0.h.c.d.e<AssetAccountBean>> mutableLiveData2 = new MutableLiveData<>();
            this.account = mutableLiveData2;
            MutableLiveData<s0.h.c.d.e<List<AssetListBean>>> mutableLiveData3 = new MutableLiveData<>();
            this.assetList = mutableLiveData3;
            MutableLiveData<s0.h.c.d.e<List<TradeTicker>>> mutableLiveData4 = new MutableLiveData<>();
            this.tickers = mutableLiveData4;
            MutableLiveData<s0.h.c.d.e<List<AssetTransferCoinType>>> mutableLiveData5 = new MutableLiveData<>();
            this.transferTypes = mutableLiveData5;
            // This LiveData is created but kept in no field, so nothing can observe it.
            new MutableLiveData<>();
            MutableLiveData<s0.h.c.d.e<List<Pair<Pair<String, BigDecimal>, AssetCoinConfig>>>> mutableLiveData7 = new MutableLiveData<>();
            this.balances = mutableLiveData7;
        } else {
            Intrinsics.i("appSchedulers");
            throw null;
        }
    }
}
