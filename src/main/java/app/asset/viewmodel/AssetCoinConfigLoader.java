package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AssetsRepository;

import io.bithumb.android.model.remote.AssetCoinConfig;

import java.util.List;

public final class AssetCoinConfigLoader extends s0.h.c.b.c.f {

    public final MutableLiveData<s0.h.c.d.e<List<AssetCoinConfig>>> coinConfigs;
    public final AssetsRepository assetsDataSource;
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
    }


    /**
     * Starts a fetch of the coin configs and wires its result, its error and its cancellation into
     * coinConfigs; each call starts a new subscription.
     */
    public final void loadCoinConfigs() {
        final MutableLiveData liveData = coinConfigs;
        d.c.a.b.f coinTypes = s0.i.a.c.k.a0.s(assetsDataSource.getAssetCoinConfigs(),
                appSchedulers);

        // The pending value is posted before the request emits, so observers see a loading state
        // first.
        s0.h.c.d.b pending = s0.b.a.a.a.p0(null, 1, liveData);

        final d.c.a.c.b disposable = coinTypes.t(
                (d.c.a.e.e<List<AssetCoinConfig>>) value -> s0.b.a.a.a.i0(value, liveData),
                (d.c.a.e.e) throwable -> {
                    // The error is logged under the live data's class name and then posted as a
                    // failure value, so observers always receive a terminal state.
                    s0.p.a.e.c((Throwable) throwable,
                            liveData.getClass().getName());
                    p0.w.v.e1(liveData, new s0.h.c.d.a<>((Throwable) throwable));
                },
                d.c.a.f.b.a.c);

        // Cancelling the pending value disposes the subscription and posts a cancellation error to
        // the same live data.
        pending.b = new CancelOnDisposeTask(disposable, liveData);

        // The subscription is registered with the base class.
        a(disposable);
    }

}
