package app.ui.resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A load that is running. The cancel action is filled in once the request's Disposable exists;
 * invoking it disposes the request (and usually posts a cancellation error).
 */
public final class PendingResult<T> extends Resource<T> {
    public Function0<Unit> cancelAction;
    /** The cancel action, as the callers that call it onCancel set it. */
    public Function0<Unit> onCancel;

    public PendingResult(Function0<Unit> cancelAction) {
        super(null);
        this.cancelAction = cancelAction;
    }

    /** Kotlin default-argument form: bit 0 of mask set means no cancel action. */
    public PendingResult(Function0<Unit> cancelAction, int mask) {
        this((mask & 1) != 0 ? null : cancelAction);
    }

    public final Function0<Unit> getCancelAction() {
        return cancelAction != null ? cancelAction : onCancel;
    }
}
