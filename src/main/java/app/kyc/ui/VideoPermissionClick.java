/*
 * Click on the video upload screen. It requests the read and write external storage permissions
 * through the object held in progressHelper, and each reported result goes to
 * VideoChooserPermissionCallback, which opens the video chooser. The returned subscription is then
 * handed to p0.w.v.n together with the activity.
 */
package app.kyc.ui;

import android.view.View;

import io.bithumb.android.user.kyc.KycUploadVideoActivity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class VideoPermissionClick extends Lambda implements Function1<View, Unit> {
    public final KycUploadVideoActivity activity;

    @Override
    public Object invoke(Object value) {
        View it = (View)value;
        Object permissionsHolder = this.activity.progressHelper.getValue();
        // Both storage permissions are requested together in a single call.
        String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        d.c.a.c.b disposable = ((s0.x.a.e)permissionsHolder).a(permissions)
                .t(new VideoChooserPermissionCallback<>(this), d.c.a.f.b.a.e, d.c.a.f.b.a.c);
        Intrinsics.c(disposable, "rxPermissions\n          …      )\n                }");
        // The subscription is passed along with the activity that started it.
        p0.w.v.n(disposable, this.activity);
        return Unit.INSTANCE;
    }

    public VideoPermissionClick(KycUploadVideoActivity activity) {
        super(1);
        this.activity = activity;
    }
}
