package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.bithumb.android.common.R;

import app.base.BaseApplication;

import java.util.concurrent.CancellationException;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.resource.ErrorResource;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class CancelDisposableAction3 extends Lambda implements Function0<Unit>
{
    public final d.c.a.c.b $disposable;
    public final MutableLiveData $mutableLiveData;
    
    @Override
    public Unit invoke() {
        d.c.a.c.b disposable = this.$disposable;
        Intrinsics.c(disposable, "disposable");
        // Only disposes when the check reports false, so a second invoke does not act on the same
        // disposable twice.
        if (!disposable.m()) {
            disposable = this.$disposable;
            disposable.a();
        }
        // Always runs, even when the disposable was already handled, so every invoke posts one
        // error.
        p0.w.v.e1(this.$mutableLiveData, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }
    
    public CancelDisposableAction3(final d.c.a.c.b disposable, final MutableLiveData liveData) {
        super(0);
        this.$disposable = disposable;
        this.$mutableLiveData = liveData;
    }
}
