/*
 * Handles a click on the handheld ID card row. It builds that row's file callback, then shows the
 * photo-mode dialog. PermissionResultHandler turns the dialog choice into camera or gallery and
 * delivers the file to that callback.
 */
package app.kyc.ui;

import android.view.View;

import io.bithumb.android.user.kyc.Kyc2Step1Activity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class Kyc2HandheldUploadClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final Kyc2Step1Activity owner;

    public Kyc2HandheldUploadClickHandler(Kyc2Step1Activity kyc2Step1Activity) {
        super(1);
        this.owner = kyc2Step1Activity;
    }

    @Override
    public Unit invoke(View view) {
        // Built before the dialog, so one callback instance is carried into whichever source the
        // user picks.
        HandheldIdCardFileCallback handheldIdCardFileCallback = new HandheldIdCardFileCallback(this);
        Kyc2Step1Activity.showPhotoModeDialog(this.owner, new PermissionResultHandler(this, handheldIdCardFileCallback));
        return Unit.INSTANCE;
    }
}
