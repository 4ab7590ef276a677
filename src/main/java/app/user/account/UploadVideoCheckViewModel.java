package app.user.account;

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

    public final s0.h.c.b.b.c<s0.h.c.d.e<w0.r>> resultLive;

    public final SchedulerPair appSchedulers;

    public final VideoUploader uploadCache;

    public final AccountRepository userDataSource;

    public UploadVideoCheckViewModel(AccountRepository userDataSource, SchedulerPair appSchedulers) {
        super();
        if (userDataSource == null) {
            w0.x.c.i.i("userDataSource");
            throw null;
        }
        if (appSchedulers == null) {
            w0.x.c.i.i("appSchedulers");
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
        d.c.a.b.f fromServer;
        fromServer = s0.i.a.c.k.a0.s(ApiResultKt.mapToData(this.userDataSource.userService.isCanUploadVideo()), this.appSchedulers);
        final MutableLiveData<s0.h.c.d.e<IsCanUploadVideoBean>> liveData = this.canUploadLive;
        // The empty holder marks loading; its cancel action is attached once the subscription
        // exists.
        s0.h.c.d.b attachEmptyHolder = s0.b.a.a.a.p0(null, 1, liveData);
        d.c.a.e.e consumer;
        consumer = new CanUploadSuccessConsumer(liveData);
        CanUploadErrorConsumer wrapper2;
        wrapper2 = new CanUploadErrorConsumer(liveData);

        final d.c.a.c.b subscription = fromServer.t(consumer, wrapper2, d.c.a.f.b.a.c);
        // Cancelling disposes a running check and posts a CancellationException so the loading
        // state ends.
        attachEmptyHolder.b = new w0.x.b.a<w0.r>() {

            @Override
            public w0.r invoke() {
                d.c.a.c.b disposable = subscription;

                w0.x.c.i.c(disposable, "disposable");

                if (!disposable.m()) {
                    subscription.a();
                }

                p0.w.v.e1(liveData,
                        new s0.h.c.d.a<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));

                return w0.r.a;
            }
        };

        w0.x.c.i.c(subscription, "disposable");

        // Registered with the view model so the check is disposed when it is cleared.
        a(subscription);
    }

}
