/*
 * Observer for the video upload request. Start and failure are passed to static handlers on
 * KycUploadVideoActivity. Success marks the button done, shows a toast, runs a pending callback if
 * one is still registered and closes the activity.
 */
package app.kyc.ui;

import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.KycUploadVideoActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.base.BaseObserver;

import java.lang.ref.WeakReference;

public final class KycUploadVideoCallback extends BaseObserver<Unit> {
    public final KycUploadVideoActivity activity;

    public KycUploadVideoCallback(KycUploadVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        KycUploadVideoActivity.onUploadFailed(activity, throwable);
    }

    @Override
    public void onSuccess(Unit value) {
        // Default success state of the button
        ((ProgressButtonLayout) activity.findCachedViewById(R.id.pbtn_upload_video)).showSuccess(null);
        String message = activity.getString(R.string.action_submit_success);
        app.util.ViewUtils.showToast(activity, message);
        // The callback is held weakly in a static field, so it runs only when the field is set and
        // its target has not been collected, and otherwise success continues without it.
        WeakReference<Function0<Unit>> callbackRef = KycUploadVideoActivity.pendingCallback;
        if (callbackRef != null) {
            Function0<Unit> callback = callbackRef.get();
            if (callback != null) {
                callback.invoke();
            }
        }
        // Finishing happens last, after the pending callback has had its chance to run.
        activity.finish();
    }

    @Override
    public void onStart(Function0<Unit> cancel) {
        KycUploadVideoActivity.onUploadStarted(activity);
    }
}
