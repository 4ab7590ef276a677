package app.security;

import d.c.a.c.Disposable;
import io.bithumb.android.user.security.SecurityActivity;
import w0.Unit;
import w0.x.b.Function1;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

/**
 * Receives the subscription of the BK relation request and marks the activity as busy.
 */
public final class SecurityDisposableHolder extends Lambda implements Function1<Disposable, Unit> {
    public final SecurityActivity owner;

    public SecurityDisposableHolder(SecurityActivity securityActivity) {
        super(1);
        this.owner = securityActivity;
    }

    @Override
    public final Unit invoke(Disposable disposable) {
        if (disposable == null) {
            Intrinsics.i("it");
            throw null;
        }
        SecurityActivity securityActivity = this.owner;
        // Set together with the disposable so the activity can both block a repeat request and
        // cancel this one. The handlers clear the flag again.
        securityActivity.isSubscribing = true;
        securityActivity.disposable = disposable;
        return Unit.INSTANCE;
    }
}
