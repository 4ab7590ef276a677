/*
 * Fetches the coin-config list from the assets repository and publishes it as a resource in a live
 * data that screens observe. Each load marks the live data as loading and subscribes on the app
 * schedulers. It then writes either the list as a success or the failure as an error resource. The
 * pending result's cancel hook disposes the subscription and posts a cancellation error. Both
 * public live-data fields hold one and the same object.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AssetsRepository;

import io.bithumb.android.model.remote.AssetCoinConfig;

import java.util.List;

public final class AssetCoinConfigLoader extends app.ui.rx.ViewModelDisposables {

    public final MutableLiveData<app.ui.resource.Resource<List<AssetCoinConfig>>> coinConfigs;
    public final AssetsRepository assetsDataSource;
    /** The coin configs, under the name the deposit screen reads. */
    public final MutableLiveData<app.ui.resource.Resource<List<AssetCoinConfig>>> coinConfig;
    public final SchedulerPair appSchedulers;


    public AssetCoinConfigLoader(AssetsRepository assetsDataSource, SchedulerPair appSchedulers) {
        if (assetsDataSource == null) {
            throw null;
        }
        if (appSchedulers == null) {
            throw null;
        }

        this.assetsDataSource = assetsDataSource;
        this.appSchedulers = appSchedulers;
        coinConfigs = new MutableLiveData<>();
        // Aliases the same instance, so a value set through either field reaches observers of
        // both.
        coinConfig = coinConfigs;
    }


    /** Loads the coin configs (the deposit screen's name for loadCoinConfigs). */
    public final void loadCoinConfig() {
        loadCoinConfigs();
    }

    public final void loadCoinConfigs() {
        final MutableLiveData liveData = coinConfigs;
        io.reactivex.rxjava3.core.Observable coinTypes = app.util.BigDecimalUtils.applySchedulers(assetsDataSource.getAssetCoinConfigs(),
                appSchedulers);

        // Loading is set before subscribing, so a result delivered during subscribe is not
        // overwritten by the loading state.
        app.ui.resource.PendingResult pending = app.util.ResourceLiveDataKt.setLoading(liveData);

        final io.reactivex.rxjava3.disposables.Disposable disposable = coinTypes.subscribe(
                (io.reactivex.rxjava3.functions.Consumer<List<AssetCoinConfig>>) value -> app.util.ResourceLiveDataKt.setSuccess(liveData, value),
                (io.reactivex.rxjava3.functions.Consumer) throwable -> {
                    // The error is logged with the live data's class name as its second argument,
                    // then stored as an error resource.
                    app.log.Logger.error((Throwable) throwable,
                            liveData.getClass().getName());
                    app.util.ViewUtils.updateValue(liveData, new app.ui.resource.ErrorResource<>((Throwable) throwable));
                },
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);

        // Cancelling the pending result disposes this subscription and replaces the value with a
        // cancellation error.
        pending.onCancel = new CancelOnDisposeTask(disposable, liveData);

        // Handed to the base disposables holder; each call adds one more subscription there.
        addDisposable(disposable);
    }

}
