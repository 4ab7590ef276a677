/*
 * Maps the choose-file dialog index for the establishment row to a presenter source. Each source
 * hands the picked file to the stored callback.
 */
package app.kyc.ui;

import io.bithumb.android.user.kyc.KycCompanyOperateInfoAct;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class OperateInfoPermissionResultHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    // Click handler whose owner is the screen, used to reach its presenter.
    public final OperateInfoEstablishClickHandler owner;
    // Function that receives the file from whichever source is opened.
    public final Function1 callback;

    public OperateInfoPermissionResultHandler(OperateInfoEstablishClickHandler operateInfoEstablishClickHandler, Function1 function1) {
        super(1);
        this.owner = operateInfoEstablishClickHandler;
        this.callback = function1;
    }

    @Override
    public Unit invoke(Integer which) {
        int intValue = which.intValue();
        // Worked cases: which=0 opens the camera. which=1 fails the != 1 test and opens the
        // gallery. which=2 or -1 opens the file picker.
        if (intValue == 0) {
            KycCompanyOperateInfoAct.getPresenter(this.owner.owner).openCamera(this.callback);
        } else if (intValue != 1) {
            KycCompanyOperateInfoAct.getPresenter(this.owner.owner).openFilePicker(this.callback);
        } else {
            KycCompanyOperateInfoAct.getPresenter(this.owner.owner).openGallery(this.callback);
        }
        return Unit.INSTANCE;
    }
}
