/*
 * Maps the photo-mode dialog choice for the handheld ID card row to the first-step screen's
 * presenter. Index 0 opens the camera and any other index opens the gallery.
 */
package app.kyc.ui;

import io.bithumb.android.user.kyc.Kyc2Step1Activity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class PermissionResultHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    // Click handler whose owner is the screen, used to reach its presenter.
    public final Kyc2HandheldUploadClickHandler owner;
    // Function, built by the click handler, that receives the file from the camera or the gallery.
    public final Function1 callback;

    public PermissionResultHandler(Kyc2HandheldUploadClickHandler kyc2HandheldUploadClickHandler, Function1 function1) {
        super(1);
        this.owner = kyc2HandheldUploadClickHandler;
        this.callback = function1;
    }

    @Override
    public Unit invoke(Integer which) {
        // Only 0 selects the camera, so 1 or any negative index falls through to the gallery.
        if (which.intValue() == 0) {
            Kyc2Step1Activity.getPresenter(this.owner.owner).openCamera(this.callback);
        } else {
            Kyc2Step1Activity.getPresenter(this.owner.owner).openGallery(this.callback);
        }
        return Unit.INSTANCE;
    }
}
