/*
 * Click handler that requests storage read and write permission through the activity's permission
 * holder. For each emitted result, VideoPermissionResultHandler opens the video chooser.
 */
package app.kyc.ui;

import android.view.View;

import io.bithumb.android.user.kyc.KycUploadVideoActivity;

import w0.Unit;
import w0.x.b.Function1;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

import d.c.a.c.Disposable;
import d.c.a.f.b.Functions;

public final class VideoPermissionRequestClick extends Lambda implements Function1<View, Unit> {
    public final KycUploadVideoActivity activity;

    public VideoPermissionRequestClick(KycUploadVideoActivity kycUploadVideoActivity) {
        super(1);
        this.activity = kycUploadVideoActivity;
    }

    @Override
    public final Unit invoke(View view) {
        // Both storage permissions are requested in one call, and VideoPermissionResultHandler is
        // the consumer for every emitted result.
        Disposable disposable = ((s0.x.a.e) this.activity.rxPermissions.getValue()).a("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").t(new VideoPermissionResultHandler<>(this), Functions.e, Functions.c);
        Intrinsics.c(disposable, "rxPermissions\n          \u2026      )\n                }");
        p0.w.v.n(disposable, this.activity);
        return Unit.a;
    }
}
