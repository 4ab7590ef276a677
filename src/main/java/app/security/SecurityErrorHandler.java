/*
 * Error handler for SecurityActivity's BK relation loading. It shows a toast built from the
 * throwable and clears bkRelationLoading, the flag that SecurityDisposableHolder sets.
 */
package app.security;

import app.util.BigDecimalUtils;
import io.bithumb.android.user.security.SecurityActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecurityErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final SecurityActivity owner;

    public SecurityErrorHandler(SecurityActivity securityActivity) {
        super(1);
        this.owner = securityActivity;
    }

    @Override
    public final Unit invoke(Throwable th) {
        if (th == null) {
            Intrinsics.checkNotNullParameter(th, "it");
            throw null;
        }
        SecurityActivity securityActivity = this.owner;
        app.util.ViewUtils.showToast(securityActivity, BigDecimalUtils.errorMessage(th, securityActivity, null, 2));
        // The flag is cleared after the toast, which ends the loading state even on failure.
        // bkRelationText is left unchanged.
        this.owner.bkRelationLoading = false;
        return Unit.INSTANCE;
    }
}
