/*
 * Turns the index chosen in the operate-info file-mode dialog into a call on the activity's
 * presenter. It passes along the callback that takes the resulting file.
 */
package app.kyc.ui;

import io.bithumb.android.user.kyc.KycCompanyOperateInfoAct;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class OperateSelectionHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Function1 callback;
    public final OperateInfoPermissionClickHandler permissionHandler;

    @Override
    public final Unit invoke(Integer selected) {
        int which = selected.intValue();
        // Index 0 takes a photo and index 1 picks an image. Any other index, such as 2, picks a
        // file, so every row added to the dialog after the first two leads to pickFile.
        if (which != 0) {
            if (which != 1) {
                KycCompanyOperateInfoAct.getPresenter(this.permissionHandler.activity).pickFile(this.callback);
            } else {
                KycCompanyOperateInfoAct.getPresenter(this.permissionHandler.activity).pickImage(this.callback);
            }
        } else {
            KycCompanyOperateInfoAct.getPresenter(this.permissionHandler.activity).takePhoto(this.callback);
        }
        return Unit.INSTANCE;
    }

    public OperateSelectionHandler(OperateInfoPermissionClickHandler permissionHandler, Function1 callback) {
        super(1);
        this.permissionHandler = permissionHandler;
        this.callback = callback;
    }
}
