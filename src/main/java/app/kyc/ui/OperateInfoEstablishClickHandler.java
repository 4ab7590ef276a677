/*
 * Handles a click on the establishment row of the operating-info screen. It creates that row's
 * file handler, then shows the choose-file dialog. OperateInfoPermissionResultHandler turns the
 * dialog choice into camera, gallery or file picker and passes the file to the handler.
 */
package app.kyc.ui;

import android.view.View;

import io.bithumb.android.user.kyc.KycCompanyOperateInfoAct;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class OperateInfoEstablishClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final KycCompanyOperateInfoAct owner;

    public OperateInfoEstablishClickHandler(KycCompanyOperateInfoAct kycCompanyOperateInfoAct) {
        super(1);
        this.owner = kycCompanyOperateInfoAct;
    }

    @Override
    public Unit invoke(View view) {
        // Created before the dialog, so whichever source the user picks delivers to the
        // establishment row.
        EstablishFileSelectHandler establishFileSelectHandler = new EstablishFileSelectHandler(this);
        KycCompanyOperateInfoAct.showChooseFileDialog(this.owner, new OperateInfoPermissionResultHandler(this, establishFileSelectHandler));
        return Unit.INSTANCE;
    }
}
