/*
 * Turns the index chosen in the source dialog into a file-chooser call on the contract-info screen
 * and forwards the stored file callback.
 */
package app.kyc.ui;

import io.bithumb.android.user.kyc.KycCompanyContractInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContractInfoPermissionCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ContractSubmitClick parent;
    public final Function1 callback;

    public ContractInfoPermissionCallback(ContractSubmitClick parent, Function1 callback) {
        super(1);
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public Unit invoke(Integer index) {
        // Index 0 takes a photo, and every other index opens the gallery, including any index past
        // the dialog's rows.
        if (index.intValue() == 0) {
            KycCompanyContractInfo.getFileChooser(parent.info).takePhoto(callback);
        } else {
            KycCompanyContractInfo.getFileChooser(parent.info).chooseFromGallery(callback);
        }
        return Unit.INSTANCE;
    }
}
