/*
 * Routes a photo-source choice on the company contract screen: the chosen index opens the camera
 * or the gallery through the screen's controller, and the picked file goes to the callback that
 * ContractIdUploadClick handed in.
 */
package app.kyc.ui;

import io.bithumb.android.user.kyc.KycCompanyContractInfo;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ContractIdPhotoModeHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ContractIdUploadClick owner;
    // Both branches pass this same callback, so the file arrives the same way from either source.
    public final Function1 callback;

    public ContractIdPhotoModeHandler(ContractIdUploadClick contractIdUploadClick, Function1 function1) {
        super(1);
        this.owner = contractIdUploadClick;
        this.callback = function1;
    }

    // A null index throws on unboxing before either picker opens.
    @Override
    public Unit invoke(Integer which) {
        // Index 0 opens the camera. Any other index opens the gallery.
        if (which.intValue() == 0) {
            KycCompanyContractInfo.getController(this.owner.owner).openCamera(this.callback);
        } else {
            KycCompanyContractInfo.getController(this.owner.owner).openGallery(this.callback);
        }
        return Unit.INSTANCE;
    }
}
