package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Disposes the running subscription and posts a cancellation error to the live data.
public final class CancelOnDisposeTask extends Lambda implements Function0<Unit> {
    public final d.c.a.c.b $disposable;
    public final MutableLiveData $mutableLiveData;

    @Override
    public Unit invoke() {
        d.c.a.c.b disposable = this.$disposable;
        // Disposing only when not already disposed; the cancellation error is posted either way.
        if (!disposable.m()) {
            this.$disposable.a();
        }

        p0.w.v.e1(this.$mutableLiveData, new s0.h.c.d.a<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }

    public CancelOnDisposeTask(d.c.a.c.b disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.$disposable = disposable;
        this.$mutableLiveData = mutableLiveData;
    }
}
