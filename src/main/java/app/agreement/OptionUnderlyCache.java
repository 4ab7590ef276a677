package app.agreement;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.TransactionRepository;

import app.util.BigDecimalUtils;
import app.log.Logger;
import app.ui.rx.RetryPolicy;

import io.bithumb.android.model.option.OptionUnderlyBaseMarketData;
import io.bithumb.android.model.remote.ApiResultKt;

import java.util.HashMap;

/**
 * 옵션 기초자산 시장 정보 캐시입니다.
 *
 * 기초자산 이름([String]) 기반으로 기초자산 정보를 로딩합니다.
 *
 * Rx 기초자산 정보를 로딩합니다.
 *  - [TransactionRepository]를 통해서 로딩합니다.
 * 기초자산 로딩된 결과를 [symbolConfigs]에 정보를 저장합니다.
 * 기초자산 정보 관찰을 위해 기초자산 별 [MutableLiveData]를 생성 및 주입합니다.
 */
public final class OptionUnderlyCache {
    public final TransactionRepository transactionDataSource;
    public final SchedulerPair appSchedulers;

    /**
     * 기초자산과 관련한 [LiveData] 관리 테이블입니다.
     */
    public final HashMap<String, MutableLiveData<OptionUnderlyBaseMarketData>> liveDataByAsset;

    /**
     * 기초자산과 관련한 1회 로딩된 정보를 관리하는 테이블입니다.
     */
    public final HashMap<String, OptionUnderlyBaseMarketData> symbolConfigs;

    /**
     * 기초자산과 관련한 로딩을 처리하는 Rx 정보 관리 테이블입니다.
     */
    public final HashMap<String, io.reactivex.rxjava3.disposables.Disposable> pendingLoads;

    /**
     * The maps are plain HashMaps with no locking, so all calls are expected on one thread.
     */
    public OptionUnderlyCache(TransactionRepository transactionDataSource, SchedulerPair appSchedulers) {
        this.transactionDataSource = transactionDataSource;
        this.appSchedulers = appSchedulers;
        liveDataByAsset = new HashMap<>();
        symbolConfigs = new HashMap<>();
        pendingLoads = new HashMap<>();
    }

    /**
     * [baseAsset]에 해당하는 기초자산 정보를 로딩합니다.
     *
     * 1. [liveDataByAsset]에 저장된 [baseAsset]에 해당하는 [MutableLiveData]를 조회합니다.
     * 1-1. [MutableLiveData]값이 null이 아닌 경우, 이를 반환합니다.
     * 2. [baseAsset]에 해당하는 `로딩 과정에 대한 정보`를 조회합니다.
     * 2-1. `로딩 과정에 대한 정보`가 아직 dispose되지 않았다면, 새로 로딩하지 않습니다.
     * 3. `로딩 과정에 대한 정보`가 없거나, dispose상태인 경우, [symbolConfigs]에 해당하는 값을 확인합니다.
     * a) 기존 로딩된 값이 있는 경우, 이를 [LiveData]에 설정합니다.
     * b) 기존 로딩된 값이 없는 경우, rx를 통해서 정보를 로딩하고, [symbolConfigs]에 저장합니다.
     *
     * @param baseAsset 기초자산
     * @return [baseAsset]에 해당하는 기초자산 정보의 [LiveData]
     */
    public final LiveData<OptionUnderlyBaseMarketData> loadSymbolConfig(String baseAsset) {
        LiveData<OptionUnderlyBaseMarketData> liveData = getConfigLiveData(baseAsset);
        // A LiveData that already holds a value is returned without any reload.
        if (liveData.getValue() != null) {
            return liveData;
        }
        io.reactivex.rxjava3.disposables.Disposable task = pendingLoads.get(baseAsset);
        // A running load for this asset is reused rather than duplicated.
        if (task == null || task.isDisposed()) {
            OptionUnderlyBaseMarketData symbolConfig = symbolConfigs.get(baseAsset);
            io.reactivex.rxjava3.core.Observable source;
            if (symbolConfig != null) {
                // A cached value is emitted directly, filling a LiveData that has not received it
                // yet without a network call.
                source = io.reactivex.rxjava3.core.Observable.just(symbolConfig);
            } else {
                // memory cache 적용
                source = BigDecimalUtils.composite(ApiResultKt.mapToData(
                        transactionDataSource.transactionService.getOptionUnderlyingBaseMarketData(baseAsset)), appSchedulers)
                        .retryWhen(new RetryPolicy(3, 5000, OptionTimeoutCheck.INSTANCE))
                        .doOnNext(new SymbolConfigConsumer<>(this, baseAsset));
            }
            kotlin.jvm.functions.Function1 onNext = value -> {
                getConfigLiveData(baseAsset).setValue((OptionUnderlyBaseMarketData) value);
                // Removing on both success and error lets a later call start a new load.
                pendingLoads.remove(baseAsset);
                return kotlin.Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function1 onError = error -> {
                Logger.e((Throwable) error, "FetchSymbolConfigTask");
                pendingLoads.remove(baseAsset);
                return kotlin.Unit.INSTANCE;
            };
            // If the source emits synchronously, onNext runs before this put, leaving a finished
            // task in the map; the disposed check above treats it as absent.
            pendingLoads.put(baseAsset, io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(source, onError, () -> kotlin.Unit.INSTANCE, onNext));
        }
        return liveData;
    }

    /**
     * [baseAsset]에 해당하는 [LiveData]정보를 가지고 옵니다.
     * 처음 생성하는 경우, 로딩된 값이 없으면 로딩을 시작합니다.
     */
    public final MutableLiveData<OptionUnderlyBaseMarketData> getConfigLiveData(String baseAsset) {
        MutableLiveData<OptionUnderlyBaseMarketData> liveData = liveDataByAsset.get(baseAsset);
        if (liveData == null) {
            // Creating a LiveData starts a load only when nothing is cached; loadSymbolConfig
            // calls back here, so the map entry must be stored first to stop endless recursion.
            boolean shouldLoad = symbolConfigs.get(baseAsset) == null;
            MutableLiveData<OptionUnderlyBaseMarketData> created = new MutableLiveData<>();
            liveDataByAsset.put(baseAsset, created);
            if (shouldLoad) {
                loadSymbolConfig(baseAsset);
            }
            return created;
        }
        return liveData;
    }
}
