/*
 * Runs asset-related server requests and publishes each result into its own live data field. Every
 * loader takes the same path. It builds the request from assetsDataSource, applies appSchedulers
 * and attaches a pending holder to the target live data. It then subscribes with a success
 * consumer, an error consumer and an empty completion action. Last, it stores a cancel action that
 * disposes the subscription and posts a cancellation error, and registers the subscription through
 * addDisposable. The short methods near the end each forward to one loader under another name.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.account.remote.AssetsRepository;
import app.account.remote.UnitResultMapperB;
import app.concurrent.dispatch.SchedulerPair;
import app.util.BigDecimalUtils;
import app.ui.resource.PendingResult;
import app.ui.resource.Resource;
import app.ui.livedata.LiveDataResult;
import app.ui.rx.ViewModelDisposables;
import app.util.FormatUtils;
import io.bithumb.android.model.remote.ApiResult;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.AssetsSellConfigBean;
import io.bithumb.android.model.remote.BanxaOrderBean;
import io.bithumb.android.model.remote.BanxaPriceBean;
import io.bithumb.android.model.remote.C2CAdBean;
import io.bithumb.android.model.remote.C2CUserAssetBean;
import io.bithumb.android.model.remote.FiatDealCoinAndCurrency;
import io.bithumb.android.model.remote.FiatDealPrice;
import io.bithumb.android.model.remote.MoonpayPriceBean;
import io.bithumb.android.model.remote.SimplexCoin;
import io.bithumb.android.model.remote.SimplexForm;
import io.bithumb.android.model.remote.SimplexQuote;
import io.bithumb.android.model.remote.SimplexRisk;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.List;

/**
 * Extends ViewModelDisposables, whose addDisposable every loader here calls with its subscription.
 */
public final class AssetsViewModel extends ViewModelDisposables {
    /**
     * Source of every request: loadC2CAds calls it directly, while the other loaders go through
     * its assetsService.
     */
    public final AssetsRepository assetsDataSource;
    /**
     * Passed to applySchedulers on every request.
     */
    public final SchedulerPair appSchedulers;

    public AssetsViewModel(AssetsRepository assetsDataSource,
                                  SchedulerPair appSchedulers) {
        this.assetsDataSource = assetsDataSource;
        this.appSchedulers = appSchedulers;
        // repository and schedulerProvider get the same two objects as the fields above, so either
        // name reaches the same instance.
        this.repository = assetsDataSource;
        this.schedulerProvider = appSchedulers;
    }

    /** The repository and schedulers under the names the buy-crypto screens read them by. */
    public final AssetsRepository repository;
    public final SchedulerPair schedulerProvider;

    /**
     * Each holder is created once with the view model, and no two loaders in this class write to
     * the same one.
     */
    @NotNull
    public final MutableLiveData<Resource<SimplexCoin>> simplexCoinData = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<Resource<SimplexQuote>> simplexQuoteData = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<Resource<SimplexForm>> simplexFormData = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<Resource<SimplexRisk>> simplexRiskData = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<Resource<FiatDealCoinAndCurrency>> fiatDealCoinAndCurrencyData = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<Resource<String>> stringData = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<Resource<FiatDealPrice>> fiatDealPriceData = new MutableLiveData<>();

    /**
     * Typed for the whole ApiResult because loadUserAsset skips the mapToData step the other
     * loaders use.
     */
    @NotNull
    public final MutableLiveData<Resource<ApiResult<C2CUserAssetBean>>> userAssetData = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<Resource<List<C2CAdBean>>> c2cAdData = new MutableLiveData<>();

    /**
     * Filled by loadStringData; stringData above is a different holder of the same type.
     */
    @NotNull
    public final MutableLiveData<Resource<String>> stringResultData = new MutableLiveData<>();

    /**
     * The order result and the fields below use LiveDataResult instead of MutableLiveData;
     * saveOrder is the loader that writes to one of them.
     */
    @NotNull
    public final LiveDataResult<Resource<Unit>> orderResultData = new LiveDataResult<>();

    @NotNull
    public final LiveDataResult<Resource<BanxaPriceBean>> banxaPriceData = new LiveDataResult<>();

    @NotNull
    public final LiveDataResult<Resource<BanxaOrderBean>> banxaOrderData = new LiveDataResult<>();

    @NotNull
    public final LiveDataResult<Resource<MoonpayPriceBean>> moonpayPriceData = new LiveDataResult<>();

    @NotNull
    public final LiveDataResult<Resource<String>> stringEventData = new LiveDataResult<>();

    @NotNull
    public final LiveDataResult<Resource<List<AssetsSellConfigBean>>> assetsSellConfigData = new LiveDataResult<>();

    @NotNull
    public final MutableLiveData<Resource<List<String>>> stringListData = new MutableLiveData<>();

    /**
     * Loads C2C advertisements for a coin, price unit and trade type into c2cAdData; memberType
     * and language may be null and are passed on as given.
     */
    public final void loadC2CAds(@NotNull String coinId,
                                   @NotNull String priceUnit,
                                   @NotNull String tradeType,
                                   String memberType,
                                   String language) {
        // ListDataExtractor runs after applySchedulers and reduces the ListDataBean2 response to
        // its list before AdListSuccess receives it.
        io.reactivex.rxjava3.core.Observable observable = BigDecimalUtils.applySchedulers(assetsDataSource.getC2CAdList(1, 10, coinId, priceUnit, tradeType, memberType, language), appSchedulers)
                .map(ListDataExtractor.INSTANCE);
        MutableLiveData<Resource<List<C2CAdBean>>> liveData = c2cAdData;
        // The pending holder is attached before subscribing, so it is in place before any result
        // can be posted.
        PendingResult pendingResult = FormatUtils.attachEmptyHolder$default(null, 1, liveData);

        // Functions.EMPTY_ACTION ignores completion, so only a value or an error changes the live
        // data.
        Disposable disposable = observable.subscribe(new AdListSuccess<>(liveData), new AdListError<>(liveData), Functions.EMPTY_ACTION);
        // The cancel action needs the Disposable that subscribe returns, so it can only be set
        // after subscribing.
        pendingResult.cancelAction = new AdListCancel(disposable, liveData);
        // The base class holds the subscription too, whether or not the cancel action ever runs.
        addDisposable(disposable);
    }

    /**
     * Loads the getOnclickServiceCharge result into stringResultData, not stringData.
     */
    public final void loadStringData() {
        io.reactivex.rxjava3.core.Observable observable = BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(assetsDataSource.assetsService.getOnclickServiceCharge()), appSchedulers);
        MutableLiveData<Resource<String>> liveData = stringResultData;
        PendingResult pendingResult = FormatUtils.attachEmptyHolder$default(null, 1, liveData);
        Disposable disposable = observable.subscribe(new StringDataSuccess<>(liveData), new StringDataError<>(liveData), Functions.EMPTY_ACTION);
        pendingResult.cancelAction = new StringDataCancel(disposable, liveData);
        addDisposable(disposable);
    }

    /**
     * Loads the getFiatDealSourceList result into stringListData.
     */
    public final void loadStringList() {
        io.reactivex.rxjava3.core.Observable observable = BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(assetsDataSource.assetsService.getFiatDealSourceList()), appSchedulers);
        MutableLiveData<Resource<List<String>>> liveData = stringListData;
        PendingResult pendingResult = FormatUtils.attachEmptyHolder$default(null, 1, liveData);
        Disposable disposable = observable.subscribe(new StringListSuccess<>(liveData), new StringListError<>(liveData), Functions.EMPTY_ACTION);
        pendingResult.cancelAction = new StringListCancel(disposable, liveData);
        addDisposable(disposable);
    }

    public final void loadSimplexRisk() {
        io.reactivex.rxjava3.core.Observable observable = BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(assetsDataSource.assetsService.getSimplexRisk()), appSchedulers);
        MutableLiveData<Resource<SimplexRisk>> liveData = simplexRiskData;
        PendingResult pendingResult = FormatUtils.attachEmptyHolder$default(null, 1, liveData);
        Disposable disposable = observable.subscribe(new RiskSuccess<>(liveData), new RiskError<>(liveData), Functions.EMPTY_ACTION);
        pendingResult.cancelAction = new RiskCancel(disposable, liveData);
        addDisposable(disposable);
    }

    /**
     * @param currency 거래화폐
     * @param cryptoCurrency 거래코인
     * @param type 사용하지 않음
     */
    public final void loadFiatDeal(String currency,
                                   String cryptoCurrency,
                                   String type) {
        // Only non-null arguments become entries. For example, currency KRW with cryptoCurrency
        // null yields the single entry currency=KRW, and two nulls send an empty map.
        HashMap<String, String> map = new HashMap<>();
        if (currency != null) {
            map.put("currency", currency);
        }
        if (cryptoCurrency != null) {
            map.put("cryptoCurrency", cryptoCurrency);
        }
        io.reactivex.rxjava3.core.Observable observable = BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(assetsDataSource.assetsService.getFiatDealCoinAndCurrency(map)), appSchedulers);
        MutableLiveData<Resource<FiatDealCoinAndCurrency>> liveData = fiatDealCoinAndCurrencyData;
        PendingResult pendingResult = FormatUtils.attachEmptyHolder$default(null, 1, liveData);
        Disposable disposable = observable.subscribe(new FiatDealSuccess<>(liveData), new FiatDealError<>(liveData), Functions.EMPTY_ACTION);
        pendingResult.cancelAction = new FiatDealCancel(disposable, liveData);
        addDisposable(disposable);
    }

    /**
     * coin goes straight to getSimplexCurrencies without a null check.
     */
    public final void loadSimplexCoin(String coin) {
        io.reactivex.rxjava3.core.Observable observable = BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(assetsDataSource.assetsService.getSimplexCurrencies(coin)), appSchedulers);
        MutableLiveData<Resource<SimplexCoin>> liveData = simplexCoinData;
        PendingResult pendingResult = FormatUtils.attachEmptyHolder$default(null, 1, liveData);
        Disposable disposable = observable.subscribe(new SimplexCoinSuccess<>(liveData), new SimplexCoinError<>(liveData), Functions.EMPTY_ACTION);
        pendingResult.cancelAction = new SimplexCoinCancel(disposable, liveData);
        addDisposable(disposable);
    }

    /**
     * 시플렉스 코인 견적확인
     * @param coin 코인
     * @param requestAmount 금액
     * @param requestCurrency 단위
     * @param fiatCurrency 화폐타입
     */
    public final void loadSimplexQuote(@NotNull String coin,
                                         @NotNull String requestAmount,
                                         @NotNull String requestCurrency,
                                         @NotNull String fiatCurrency) {
        // All four values are required and go in under fixed keys. For example, coin BTC,
        // requestAmount 100, requestCurrency USD and fiatCurrency USD give four entries.
        HashMap<String, String> map = new HashMap<>();
        map.put("coin", coin);
        map.put("requestAmount", requestAmount);
        map.put("requestCurrency", requestCurrency);
        map.put("fiatCurrency", fiatCurrency);
        io.reactivex.rxjava3.core.Observable observable = BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(assetsDataSource.assetsService.getSimplexQuote(map)), appSchedulers);
        MutableLiveData<Resource<SimplexQuote>> liveData = simplexQuoteData;
        PendingResult pendingResult = FormatUtils.attachEmptyHolder$default(null, 1, liveData);
        Disposable disposable = observable.subscribe(new SimplexQuoteSuccess<>(liveData), new SimplexQuoteError<>(liveData), Functions.EMPTY_ACTION);
        pendingResult.cancelAction = new SimplexQuoteCancel(disposable, liveData);
        addDisposable(disposable);
    }

    public final void loadUserAsset(@NotNull String coinId) {
        // No mapToData here, so UserAssetSuccess receives the whole ApiResult.
        io.reactivex.rxjava3.core.Observable observable = BigDecimalUtils.applySchedulers(assetsDataSource.assetsService.getC2cUserAsset(coinId), appSchedulers);
        MutableLiveData<Resource<ApiResult<C2CUserAssetBean>>> liveData = userAssetData;
        PendingResult pendingResult = FormatUtils.attachEmptyHolder$default(null, 1, liveData);
        Disposable disposable = observable.subscribe(new UserAssetSuccess<>(liveData), new UserAssetError<>(liveData), Functions.EMPTY_ACTION);
        pendingResult.cancelAction = new UserAssetCancel(disposable, liveData);
        addDisposable(disposable);
    }

    /**
     * Submits a C2C order and reports the outcome through orderResultData.
     */
    public final void saveOrder(String advertisementId,
                                String amount,
                                String totalMoney) {
        HashMap<String, String> map = new HashMap<>();
        // advertisementId is stored even when null, because HashMap keeps null values. A null
        // amount or totalMoney leaves its key out: amount 5 with totalMoney null gives
        // advertisementId and amount only.
        map.put("advertisementId", advertisementId);
        if (amount != null) {
            map.put("amount", amount);
        }
        if (totalMoney != null) {
            map.put("totalMoney", totalMoney);
        }
        // UnitResultMapperB is applied before applySchedulers, unlike loadC2CAds, where the
        // mapping follows it.
        io.reactivex.rxjava3.core.Observable observable = assetsDataSource.assetsService.saveC2cOrder(map).map(UnitResultMapperB.INSTANCE);
        io.reactivex.rxjava3.core.Observable observable2 = BigDecimalUtils.applySchedulers(observable, appSchedulers);
        LiveDataResult<Resource<Unit>> liveData = orderResultData;
        // This is the only loader that uses attachEmptyObserver, matching its LiveDataResult
        // target.
        PendingResult pendingResult = FormatUtils.attachEmptyObserver$default(null, 1, liveData);
        Disposable disposable = observable2.subscribe(new OrderSuccess<>(liveData), new OrderError<>(liveData), Functions.EMPTY_ACTION);
        pendingResult.cancelAction = new OrderCancel(disposable, liveData);
        addDisposable(disposable);
    }

    /**
     * Buying with the asset balance first loads the balance of the chosen fiat (its C2C user
     * asset) into userAssetData, which the buy tab's observer hands on to the channel list.
     */
    public final void buyWithAssetBalance(@NotNull String coinId) {
        loadUserAsset(coinId);
    }

    /**
     * The channel prices under the names the buy-channel list posts them by: a Banxa price, a
     * MoonPay price, and any other partner's quote (a FiatDealPrice).
     */
    @NotNull
    public final LiveDataResult<Resource<BanxaPriceBean>> banxaResult = banxaPriceData;

    /**
     * These aliases hold the same objects as their source fields. Field initializers run in
     * textual order, so each source field must stay declared above its alias or the alias would be
     * null.
     */
    @NotNull
    public final LiveDataResult<Resource<MoonpayPriceBean>> moonpayResult = moonpayPriceData;

    @NotNull
    public final MutableLiveData<Resource<FiatDealPrice>> channelBuyResult = fiatDealPriceData;

    /**
     * Places the Simplex order for a confirmed quote: the server answers with the payment form
     * (simplexFormData), which the confirm screen opens. Written from that screen's payment button
     * and its observer (the loader was missing; the endpoint is AssetApi.getSimplexForm).
     */
    public final void loadSimplexForm(@NotNull SimplexQuote quote) {
        // The quote object itself is sent to getSimplexForm, and the result lands in
        // simplexFormData.
        io.reactivex.rxjava3.core.Observable observable = BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(assetsDataSource.assetsService.getSimplexForm(quote)), appSchedulers);
        MutableLiveData<Resource<SimplexForm>> liveData = simplexFormData;
        PendingResult pendingResult = FormatUtils.attachEmptyHolder$default(null, 1, liveData);
        // Uses generically named consumer and cancel classes, which receive the same live data and
        // disposable that the other loaders pass to theirs.
        Disposable disposable = observable.subscribe(new LiveDataSuccessConsumer<>(liveData), new LiveDataErrorConsumer<>(liveData), Functions.EMPTY_ACTION);
        pendingResult.cancelAction = new CancelDisposableAction(disposable, liveData);
        addDisposable(disposable);
    }

    /** loadFiatDeal under the name the OTC buy tab calls it by once a coin is known. */
    public final void loadPrice(String currency, String cryptoCurrency, String type) {
        loadFiatDeal(currency, cryptoCurrency, type);
    }

    /** loadUserAsset under the name the sell tab calls it by when the session changes. */
    public final void loadAddress(@NotNull String coinId) {
        loadUserAsset(coinId);
    }

    /** loadSimplexRisk under the name the Simplex buy screen calls it by once a user signs in. */
    public final void f() {
        loadSimplexRisk();
    }

    /** loadSimplexCoin under the name the Simplex buy screen's retry calls it by (null: all coins). */
    public final void requestQuote(String coin) {
        loadSimplexCoin(coin);
    }
}
