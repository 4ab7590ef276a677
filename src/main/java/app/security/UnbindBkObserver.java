/*
 * Observes the unbind request started by UnbindBkInvoker. On subscribe, the disposable is
 * registered with the activity. A failure carrying one of three API error codes opens a confirm
 * dialog with its own message; any other failure shows a toast. Success shows a toast, clears the
 * activity's bkRelationText and calls loadUserSecurity(true) on the securitySettings loader.
 */
package app.security;

import app.util.BigDecimalUtils;
import android.content.Context;
import app.base.observer.ContextObserver;
import app.account.remote.ApiException;
import app.agreement.UserSecurityLoader;
import io.bithumb.android.user.R;
import io.bithumb.android.user.security.SecurityActivity;

public final class UnbindBkObserver extends ContextObserver {

    public final SecurityActivity activity;

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
        if (disposable == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable, "disposable");
            throw null;
        }
        super.onSubscribe(disposable);
        // The base class sees the disposable first. It is then registered with the activity
        // through ViewUtils.addTo.
        app.util.ViewUtils.addTo(disposable, activity);
    }

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
            throw null;
        }
        super.onError(e);
        // Only an ApiException with a non-null error code can match a case. Other errors, and
        // codes outside the three cases, fall through to the toast below.
        if (e instanceof ApiException) {
            String errorCode = ((ApiException) e).getErrorCode();
            if (errorCode != null) {
                switch (errorCode) {
                    // Each matched code shows its dialog and returns, so the generic toast is
                    // skipped.
                    case "12021": {
                        SecurityActivity activity = this.activity;
                        String message = activity.getString(R.string.message_bk_unbind_failed);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.message_bk_unbind_failed)");
                        app.util.ViewUtils.confirmDialog(activity, message, null, null).show();
                        return;
                    }
                    case "12022": {
                        SecurityActivity activity = this.activity;
                        String Message = activity.getString(R.string.error_code_12022_content);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(Message, "getString(R.string.error_code_12022_content)");
                        app.util.ViewUtils.confirmDialog(activity, Message, null, null).show();
                        return;
                    }
                    case "12020": {
                        SecurityActivity securityActivity = this.activity;
                        String message = securityActivity.getString(R.string.error_code_12020_content);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_code_12020_content)");
                        app.util.ViewUtils.confirmDialog(securityActivity, message, null, null).show();
                        return;
                    }
                }
            }
        }
        // This is reached for errors that are not ApiException, for a null error code, and for
        // codes not listed above.
        SecurityActivity activity = this.activity;
        app.util.ViewUtils.showToast(activity, BigDecimalUtils.errorMessage(e, activity, null, 2));
    }

    @Override
    public void onNext(Object t) {
        // A null item fails the Kotlin null check before any UI change.
        if ((kotlin.Unit) t == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
            throw null;
        }
        SecurityActivity activity = this.activity;
        String string = activity.getString(R.string.message_bk_unbind_successful);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.message_bk_unbind_successful)");
        app.util.ViewUtils.showToast(activity, string);
        SecurityActivity securityActivity = this.activity;
        // The relation text is cleared first. User security is then reloaded through the loader
        // held in securitySettings.
        securityActivity.bkRelationText = null;
        ((UserSecurityLoader) securityActivity.securitySettings.getValue()).loadUserSecurity(true);
    }

    public UnbindBkObserver(SecurityActivity activity, Context context) {
        super(context, false, 2);
        this.activity = activity;
    }
}
