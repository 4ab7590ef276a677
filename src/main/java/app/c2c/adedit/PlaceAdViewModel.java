package app.c2c.adedit;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.C2CRepository;

import io.bithumb.android.model.remote.C2CAdDetail;

import kotlin.Unit;

/**
 * Submits new ads and exposes the results as live data.
 */
public final class PlaceAdViewModel extends s0.h.c.b.c.f {

    @NonNull
    public final C2CRepository c2cDataSource;

    @NonNull
    public final SchedulerPair appSchedulers;

    /**
     * Result of placing an ad.
     */
    @NonNull
    public final MutableLiveData<s0.h.c.d.e<Unit>> submitResult;

    @NonNull
    public final MutableLiveData<s0.h.c.d.e<C2CAdDetail>> adDetail;

    @NonNull
    public final MutableLiveData<s0.h.c.d.e<String>> errorMessage;


    public PlaceAdViewModel(@NonNull final C2CRepository c2cDataSource,
                     @NonNull final SchedulerPair appSchedulers) {
        super();

        // Null arguments are rejected at construction with the parameter name.
        if (null == c2cDataSource) {
            w0.x.c.i.i("c2cDataSource");
            throw null;
        }

        if (null == appSchedulers) {
            w0.x.c.i.i("appSchedulers");
            throw null;
        }

        this.c2cDataSource = c2cDataSource;
        this.appSchedulers = appSchedulers;
        submitResult = new MutableLiveData<>();
        adDetail = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
    }

    /**
     * Submit place new ad request.
     */
    public final void submitPlaceAd(d.c.a.b.f<Unit> stream) {
        // The stream is moved onto the app schedulers before subscribing, so results are delivered
        // where the live data expects them.
        d.c.a.b.f scheduledStream = s0.i.a.c.k.a0.s(stream, appSchedulers);
        MutableLiveData<s0.h.c.d.e<Unit>> liveData = submitResult;
        // The pending result is posted before subscribing, so observers see loading before any
        // success or error.
        s0.h.c.d.b pendingResult = s0.b.a.a.a.p0(null, 1, liveData);
        d.c.a.c.b disposable = scheduledStream.t(new ResultConsumer<>(liveData), new ErrorConsumer<>(liveData), d.c.a.f.b.a.c);
        // Gives the pending result a cancel hook that disposes this subscription and posts a
        // cancellation error.
        pendingResult.b = new CancelAction(disposable, liveData);
        // Registers the subscription with the view model so it is disposed along with it.
        a(disposable);
    }

}
