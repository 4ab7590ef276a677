/*
 * Runs ad-submission streams and reports their state through submitResult. submitPlaceAd schedules
 * the stream on appSchedulers and attaches a pending holder to submitResult. It then subscribes,
 * so each item becomes a Success and an error becomes an ErrorResource. The holder's cancelAction
 * disposes that subscription and posts a cancellation error, and the subscription is also
 * registered with the inherited disposable collection.
 */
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
public final class PlaceAdViewModel extends app.ui.rx.ViewModelDisposables {

    @NonNull
    public final C2CRepository c2cDataSource;

    @NonNull
    public final SchedulerPair appSchedulers;

    /**
     * Result of placing an ad.
     */
    @NonNull
    public final MutableLiveData<app.ui.resource.Resource<Unit>> submitResult;

    @NonNull
    public final MutableLiveData<app.ui.resource.Resource<C2CAdDetail>> adDetail;

    @NonNull
    public final MutableLiveData<app.ui.resource.Resource<String>> errorMessage;


    public PlaceAdViewModel(@NonNull final C2CRepository c2cDataSource,
                     @NonNull final SchedulerPair appSchedulers) {
        super();

        // These explicit checks throw through Kotlin's intrinsic even when a Java caller ignores
        // the @NonNull annotations.
        if (null == c2cDataSource) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(c2cDataSource, "c2cDataSource");
            throw null;
        }

        if (null == appSchedulers) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appSchedulers, "appSchedulers");
            throw null;
        }

        this.c2cDataSource = c2cDataSource;
        this.appSchedulers = appSchedulers;
        // All three live data objects exist from construction and the fields are final, so
        // observers can attach before any request runs.
        submitResult = new MutableLiveData<>();
        adDetail = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
    }

    /**
     * Submit place new ad request.
     */
    public final void submitPlaceAd(io.reactivex.rxjava3.core.Observable<Unit> stream) {
        io.reactivex.rxjava3.core.Observable scheduledStream = app.util.BigDecimalUtils.applySchedulers(stream, appSchedulers);
        MutableLiveData<app.ui.resource.Resource<Unit>> liveData = submitResult;
        app.ui.resource.PendingResult pendingResult = app.util.FormatUtils.attachEmptyHolder(null, 1, liveData);
        io.reactivex.rxjava3.disposables.Disposable disposable = scheduledStream.subscribe(new ResultConsumer<>(liveData), new ErrorConsumer<>(liveData), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        // The cancel action needs the disposable, so it is built only after subscribe returns.
        // Each call makes a fresh subscription and holder; earlier ones keep running and post to
        // the same submitResult.
        pendingResult.cancelAction = new CancelAction(disposable, liveData);
        addDisposable(disposable);
    }

}
