package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.account.remote.ApiResultNoOp;
import app.account.remote.AssetsRepository;
import app.account.remote.UnitResultMapperF;
import app.base.BaseApplication;
import app.concurrent.dispatch.SchedulerPair;

import io.bithumb.android.common.R;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.AssetWithdrawQuota;
import io.bithumb.android.model.remote.ChainNameBean;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ui.resource.ErrorResource;
import app.ui.resource.PendingResult;
import app.ui.resource.Resource;
import app.ui.livedata.LiveDataResult;
import app.ui.rx.ViewModelDisposables;
import app.util.BigDecimalUtils;

import app.util.ViewUtils;
/**
 * Holds the withdrawal flow state for one screen. Each request publishes into its own LiveData,
 * and every subscription is registered with addDisposable so it ends with the view model.
 */
public class WithdrawViewModel extends ViewModelDisposables {
    public final AssetsRepository assetsDataSource;
    public final SchedulerPair appSchedulers;
    /** The repository (assetsDataSource) under the name the address book's delete reads. */
    public AssetsRepository assetsRepository;
    /** The same repository and schedulers under the names the withdraw pages read. */
    public AssetsRepository repository;
    public SchedulerPair schedulerProvider;
    public SchedulerPair schedulers;

    public final MutableLiveData<Resource<AssetWithdrawQuota>> withdrawQuota = new MutableLiveData<>();
    public final MutableLiveData<Resource<List<AssetCoinConfig>>> coinConfigs = new MutableLiveData<>();
    public final MutableLiveData<Resource<Integer>> verifyCodeResult = new MutableLiveData<>();
    public final LiveDataResult<Resource<Unit>> checkAddressResult = new LiveDataResult<>();
    public final LiveDataResult<Resource<Unit>> extraResult = new LiveDataResult<>();
    /** extraResult is the edit-address result (its observer closes the edit screen). */
    public final LiveDataResult<Resource<Unit>> updateAddressResult = extraResult;
    public final LiveDataResult<Resource<Unit>> withdrawResult = new LiveDataResult<>();
    public final LiveDataResult<Resource<String>> withdrawId = new LiveDataResult<>();

    public final LiveDataResult<Resource<Unit>> cancelResult = new LiveDataResult<>();
    /** cancelResult is the add-address result (its observer closes the add screen): the name the add request writes to. */
    public final LiveDataResult<Resource<Unit>> addAddressResult = cancelResult;

    public final MutableLiveData<Resource<List<ChainNameBean>>> chainNames = new MutableLiveData<>();
    public final LiveDataResult<Resource<Unit>> confirmResult = new LiveDataResult<>();

    /**
     * Both dependencies are required. A null argument throws a NullPointerException before any
     * field is set.
     */
    public WithdrawViewModel(AssetsRepository assetsDataSource, SchedulerPair appSchedulersProvider) {
        if (assetsDataSource == null) {
            Intrinsics.checkNotNullParameter(null, "assetsDataSource");
            throw null;
        } else if (appSchedulersProvider == null) {
            Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        } else {
            this.assetsDataSource = assetsDataSource;
            this.appSchedulers = appSchedulersProvider;
            this.assetsRepository = assetsDataSource;
            this.repository = assetsDataSource;
            this.schedulerProvider = appSchedulersProvider;
            this.schedulers = appSchedulersProvider;
        }
    }

    // Default-argument entry point: the chain name is always dropped.
    public static void loadWithdrawQuotaDefaults(WithdrawViewModel viewModel, String coinType, String chainName, int mask, Object marker) {
        // The mask is read and then ignored, so the chainName argument never reaches the request.
        int chainNameMask = mask & 2;

        // This always passes null as the chain name, whatever the caller supplied, so the quota is
        // requested without a chain.
        viewModel.loadWithdrawQuota(coinType, null);
    }

    /**
     * Validates an address before withdrawing and reports to checkAddressResult. memo must be
     * non-null because its length is read. An empty memo omits extendParam instead of sending an
     * empty value.
     */
    public final void checkWithdrawAddress(String coinType, String address, String memo) {
        if (coinType == null) {
            Intrinsics.checkNotNullParameter(null, "coinType");
            throw null;
        } else {
            AssetsRepository repository = this.assetsDataSource;
            HashMap<String, String> params = new HashMap<>();
            params.put("coinType", coinType);
            params.put("address", address);
            // An empty memo leaves the key out of the map entirely, so the request never carries
            // extendParam="".
            if (memo.length() != 0) {
                params.put("extendParam", memo);
            }
            Observable request = repository.assetsService.checkWithdrawAddress(params).map(UnitResultMapperF.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(request, "assetsService.checkWithdrawAddress(mapOf).map {}");
            Observable scheduled = BigDecimalUtils.applySchedulers(request, this.appSchedulers);
            // The pending holder is attached before subscribing so the UI has a cancel hook while
            // the request is in flight.
            PendingResult pending = app.util.ResourceLiveDataKt.setLoading(this.checkAddressResult);
            Disposable disposable = scheduled.subscribe(new CheckAddressSuccessConsumer<>(this.checkAddressResult), new CheckAddressErrorConsumer<>(this.checkAddressResult), Functions.EMPTY_ACTION);
            // Cancelling disposes the request first, so a late success cannot overwrite the
            // cancellation. It then posts an ErrorResource wrapping CancellationException, so
            // observers see cancel as an error state.
            pending.onCancel = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
                    // The guard keeps a second cancel from disposing twice. The cancellation error
                    // is still posted each time.
                    if (!disposable.isDisposed()) {
                        disposable.dispose();
                    }

                    ViewUtils.postResource(checkAddressResult, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));

                    return Unit.INSTANCE;
                }
            };
            Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
            this.addDisposable(disposable);
        }
    }

    /**
     * Loads the chain names available for coinType into chainNames. Cancelling posts a
     * CancellationException error there as well.
     */
    public final void loadChainNames(String coinType) {
        if (coinType == null) {
            Intrinsics.checkNotNullParameter(null, "coinType");
            throw null;
        } else {
            Observable request = BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(this.assetsDataSource.assetsService.getChainNames(coinType)), this.appSchedulers);
            PendingResult pending = app.util.ResourceLiveDataKt.setLoading(chainNames);
            Disposable disposable = request.subscribe(new ChainNamesSuccessConsumer<>(chainNames), new ChainNamesErrorConsumer<>(chainNames), Functions.EMPTY_ACTION);

            pending.onCancel = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
                    if (!disposable.isDisposed()) {
                        disposable.dispose();
                    }

                    ViewUtils.postResource(chainNames, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));

                    return Unit.INSTANCE;
                }
            };
            Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
            this.addDisposable(disposable);
        }
    }

    /**
     * Loads every coin's withdrawal configuration. It takes no arguments, so repeat calls start
     * parallel requests that publish into the same LiveData.
     */
    public final void loadCoinConfigs() {
        Observable request = BigDecimalUtils.applySchedulers(this.assetsDataSource.getAssetCoinConfigs(), this.appSchedulers);
        PendingResult pending = app.util.ResourceLiveDataKt.setLoading(this.coinConfigs);
        Disposable disposable = request.subscribe(new CoinConfigSuccessConsumer<>(this.coinConfigs), new CoinConfigErrorConsumer<>(this.coinConfigs), Functions.EMPTY_ACTION);
        pending.onCancel = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }

                ViewUtils.postResource(coinConfigs, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));

                return Unit.INSTANCE;
            }
        };
        Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
        this.addDisposable(disposable);
    }

    /**
     * chainName may be null. It is passed through to the service unchanged.
     */
    public final void loadWithdrawQuota(String coinType, String chainName) {
        if (coinType == null) {
            Intrinsics.checkNotNullParameter(null, "coinType");
            throw null;
        } else {
            Observable request = BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(this.assetsDataSource.assetsService.getWithdrawQuota(coinType, chainName)), this.appSchedulers);
            PendingResult pending = app.util.ResourceLiveDataKt.setLoading(withdrawQuota);
            Disposable disposable = request.subscribe(new QuotaSuccessConsumer<>(withdrawQuota), new QuotaErrorConsumer<>(withdrawQuota), Functions.EMPTY_ACTION);

            pending.onCancel = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
                    if (!disposable.isDisposed()) {
                        disposable.dispose();
                    }

                    ViewUtils.postResource(withdrawQuota, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));

                    return Unit.INSTANCE;
                }
            };
            Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
            this.addDisposable(disposable);
        }
    }

    /**
     * Requests a verification code. memo is passed through as given and may be null here, unlike
     * in checkWithdrawAddress and withdraw.
     */
    public final void requestVerifyCode(String coinType, String address, String memo) {
        if (coinType == null) {
            Intrinsics.checkNotNullParameter(null, "coinType");
            throw null;
        } else if (address == null) {
            Intrinsics.checkNotNullParameter(null, "address");
            throw null;
        } else {
            Observable request = BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(this.assetsDataSource.assetsService.getWithdrawType(coinType, address, memo)), this.appSchedulers);
            PendingResult pending = app.util.ResourceLiveDataKt.setLoading(verifyCodeResult);
            Disposable disposable = request.subscribe(new VerifyCodeSuccessConsumer<>(verifyCodeResult), new VerifyCodeErrorConsumer<>(verifyCodeResult), Functions.EMPTY_ACTION);
            pending.onCancel = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
                    if (!disposable.isDisposed()) {
                        disposable.dispose();
                    }

                    ViewUtils.postResource(verifyCodeResult, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));

                    return Unit.INSTANCE;
                }
            };
            Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
            this.addDisposable(disposable);
        }
    }

    /**
     * Submits the withdrawal. count, address and memo are not null-checked here, and memo must be
     * non-null because its length is read. vcode is encoded with encodeCapitalCode before it is
     * sent as capitalCode, while googleCode is sent as entered.
     */
    public final void withdraw(String coinType, String count, String address, String memo, String vcode, String googleCode) {
        if (coinType == null) {
            Intrinsics.checkNotNullParameter(null, "coinType");
            throw null;
        } else if (vcode == null) {
            Intrinsics.checkNotNullParameter(null, "vcode");
            throw null;
        } else if (googleCode == null) {
            Intrinsics.checkNotNullParameter(null, "googleCode");
            throw null;
        } else {
            AssetsRepository repository = this.assetsDataSource;
            HashMap<String, String> params = new HashMap<>();
            params.put("coinType", coinType);
            params.put("quantity", count);
            params.put("address", address);
            // The server receives capitalCode, not the raw vcode, so any change to the encoding
            // changes what is sent.
            params.put("capitalCode", app.util.PasswordCodec.encryptPassword(vcode));
            params.put("googleCode", googleCode);
            if (memo.length() != 0) {
                params.put("extendParam", memo);
            }
            Observable request = repository.assetsService.withdraw(params).map(ApiResultNoOp.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(request, "assetsService.withdraw(mapOf).map { }");
            Observable scheduled = BigDecimalUtils.applySchedulers(request, this.appSchedulers);
            PendingResult pending = app.util.ResourceLiveDataKt.setLoading(withdrawResult);
            Disposable disposable = scheduled.subscribe(new WithdrawSuccessConsumer<>(withdrawResult), new WithdrawErrorConsumer<>(withdrawResult), Functions.EMPTY_ACTION);
            pending.onCancel = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
                    if (!disposable.isDisposed()) {
                        disposable.dispose();
                    }

                    ViewUtils.postResource(withdrawResult, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));

                    return Unit.INSTANCE;
                }
            };
            Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
            this.addDisposable(disposable);
        }
    }
}
