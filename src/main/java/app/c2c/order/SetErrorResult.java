/*
 * Kotlin one-argument function that records an upload failure on an UploadViewModel. invoke()
 * passes the Throwable to setError(), which rejects null and sets the view model's uploadState to
 * an ErrorResource wrapping it.
 */
package app.c2c.order;

import app.ui.resource.ErrorResource;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SetErrorResult extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final UploadViewModel this$0;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Throwable it) {
        setError(it);
        return Unit.INSTANCE;
    }

    public final void setError(Throwable it) {
        if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
        // setValue is the synchronous LiveData setter and must be called on the main thread.
        this.this$0.uploadState.setValue(new ErrorResource<>(it));
    }

    public SetErrorResult(UploadViewModel uploadViewModel) {
        super(1);
        this.this$0 = uploadViewModel;
    }
}
