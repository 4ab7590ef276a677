/*
 * Failure callback for an AppealViewModel. It wraps the Throwable in an ErrorResource and sets it
 * on liveResult.
 */
package app.c2c.order;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.resource.ErrorResource;

public final class ErrorSetter extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final AppealViewModel this$0;

    public ErrorSetter(AppealViewModel appealViewModel) {
        super(1);
        this.this$0 = appealViewModel;
    }

    @Override
    public Unit invoke(Throwable th) {
        setError(th);
        return Unit.INSTANCE;
    }

    /**
     * setValue is used rather than a post, so LiveData requires this call to run on the main
     * thread.
     */
    public final void setError(Throwable th) {
        this.this$0.liveResult.setValue(new ErrorResource<>(th));
    }
}
