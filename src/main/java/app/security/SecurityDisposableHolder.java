/*
 * Runs when the BK relation request on SecurityActivity is subscribed, marking the relation as
 * loading and storing the disposable on the activity. BkRelatedSubtitleUpdater and
 * SecurityErrorHandler later clear the loading flag.
 */
package app.security;

import io.reactivex.rxjava3.disposables.Disposable;
import io.bithumb.android.user.security.SecurityActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecurityDisposableHolder extends Lambda<Unit> implements Function1<Disposable, Unit> {
    public final SecurityActivity owner;

    public SecurityDisposableHolder(SecurityActivity securityActivity) {
        super(1);
        this.owner = securityActivity;
    }

    @Override
    public final Unit invoke(Disposable disposable) {
        if (disposable == null) {
            Intrinsics.checkNotNullParameter(disposable, "it");
            throw null;
        }
        SecurityActivity securityActivity = this.owner;
        securityActivity.bkRelationLoading = true;
        // Only one disposable is kept, so a second subscription replaces the stored reference.
        securityActivity.disposable = disposable;
        return Unit.INSTANCE;
    }
}
