/*
 * Zero-argument cancel callback over a d.c.a.c.b and a MutableLiveData, shaped like CancelAction
 * but built on different types. On each invoke it calls a() on the held object unless m() returns
 * true. It then gives the live data and a new s0.h.c.d.a, which wraps a CancellationException, to
 * p0.w.v.e1.
 */
package app.c2c.adedit;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Disposes the subscription and reports the cancellation to the live data.
 */
public final class CancelDisposeAction extends Lambda implements Function0<Unit> {

    @NonNull  public final d.c.a.c.b disposable;
    @NonNull  public final MutableLiveData liveData;

    public CancelDisposeAction(@NonNull final d.c.a.c.b disposable,
            @NonNull final MutableLiveData liveData) {
        super(0);

        this.disposable = disposable;
        this.liveData = liveData;
    }

    @Override
    public final Unit invoke() {

        if (!disposable.m()) {
            disposable.a();
        }
        // The exception message is the localized cancelled string, fetched from the application
        // instance at invoke time.
        p0.w.v.e1(liveData,
                new s0.h.c.d.a<>(new CancellationException(
                        BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }


}
