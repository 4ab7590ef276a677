/*
 * Zero-argument function object that pairs one RxJava subscription with the MutableLiveData that
 * reports on it. invoke() runs disposeAndCancel(), which checks the held Disposable and, depending
 * on m(), calls a() on it. It then hands an ErrorResource wrapping a CancellationException to
 * ViewUtils.updateValue.
 */
package app.c2c.order;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;
import app.ext.ViewUtils;
import app.resource.ErrorResource;

import io.bithumb.android.common.R$string;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.CancellationException;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class DisposeAndCancelWorker extends Lambda implements Function0<Unit> {
    public final Disposable $disposable;
    public final MutableLiveData $mutableLiveData;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        disposeAndCancel();
        return Unit.a;
    }

    public final void disposeAndCancel() {
        Disposable disposable = this.$disposable;
        Intrinsics.c(disposable, "disposable");
        if (!disposable.m()) {
            this.$disposable.a();
        }
        // The exception message comes from the cancelled string resource, resolved through the
        // application instance rather than through a screen context.
        ViewUtils.updateValue(this.$mutableLiveData, new ErrorResource(new CancellationException(BaseApplication.getInstance().getString(R$string.cancelled))));
    }

    public DisposeAndCancelWorker(Disposable disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.$disposable = disposable;
        this.$mutableLiveData = mutableLiveData;
    }
}
