package app.user.account;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;
import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AccountRepository;

import io.bithumb.android.common.R;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.IsCanUploadVideoBean;

import java.util.concurrent.CancellationException;

/**
 * Checks whether the user may upload a video and tracks the upload state.
 */
public final class UploadVideoCheckViewModel extends s0.h.c.b.c.f {

    public final MutableLiveData<s0.h.c.d.e<IsCanUploadVideoBean>> canUploadLive;

    public final s0.h.c.d.c<FileUploadResult> fileListLive;

    public final s0.h.c.b.b.c<s0.h.c.d.e<Unit>> resultLive;

    public final SchedulerPair appSchedulers;

    public final VideoUploader uploadCache;

    public final AccountRepository userDataSource;

    public UploadVideoCheckViewModel(AccountRepository userDataSource, SchedulerPair appSchedulers) {
        super();
        if (userDataSource == null) {
            Intrinsics.checkNotNullParameter(userDataSource, "userDataSource");
            throw null;
        }
        if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(appSchedulers, "appSchedulers");
            throw null;
        }
        this.userDataSource = userDataSource;
        this.appSchedulers = appSchedulers;
        // Each view model has its own upload cache, so it lasts only as long as this instance.
        this.uploadCache = new VideoUploader(userDataSource);
        this.canUploadLive = new MutableLiveData<>();
        this.resultLive = new s0.h.c.b.b.c<>();
        this.fileListLive = new s0.h.c.d.c<>();
    }

    /**
     * Posts a loading holder, then the server answer or error, to canUploadLive.
     */
    public final void checkUploadable() {
        Observable fromServer;
        fromServer = s0.i.a.c.k.a0.s(ApiResultKt.mapToData(this.userDataSource.userService.isCanUploadVideo()), this.appSchedulers);
        final MutableLiveData<s0.h.c.d.e<IsCanUploadVideoBean>> liveData = this.canUploadLive;
        // The empty holder marks loading; its cancel action is attached once the subscription
        // exists.
        s0.h.c.d.b attachEmptyHolder = s0.b.a.a.a.p0(null, 1, liveData);
        Consumer consumer;
        consumer = new CanUploadSuccessConsumer(liveData);
        CanUploadErrorConsumer wrapper2;
        wrapper2 = new CanUploadErrorConsumer(liveData);

        final Disposable subscription = fromServer.subscribe(consumer, wrapper2, Functions.EMPTY_ACTION);
        // Cancelling disposes a running check and posts a CancellationException so the loading
        // state ends.
        attachEmptyHolder.b = new Function0<Unit>() {

            @Override
            public Unit invoke() {
                Disposable disposable = subscription;

                Intrinsics.checkNotNullExpressionValue(disposable, "disposable");

                if (!disposable.isDisposed()) {
                    subscription.dispose();
                }

                p0.w.v.e1(liveData,
                        new s0.h.c.d.a<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));

                return Unit.INSTANCE;
            }
        };

        Intrinsics.checkNotNullExpressionValue(subscription, "disposable");

        // Registered with the view model so the check is disposed when it is cleared.
        a(subscription);
    }

}
