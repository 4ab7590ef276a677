/*
 * Success callback for the sign-lever request: a true result is stored in the session manager,
 * then the repository's pending request is cleared and its signed field is set.
 */
package app.agreement;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SignedStateConsumer extends Lambda implements Function1 {
    public final SignLeverRepository repository;

    public SignedStateConsumer(SignLeverRepository repository) {
        super(1);
        this.repository = repository;
    }

    @Override
    public Object invoke(Object obj) {
        Boolean it = (Boolean) obj;
        // A null value fails here, before booleanValue could throw.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.booleanValue()) {
            this.repository.userSessionManager.setAgreeLeverTradeProtocol(it.booleanValue());
        }
        this.repository.signDisposable = null;
        // signed becomes true for any delivered value, false included.
        this.repository.signed = true;
        return Unit.INSTANCE;
    }
}
