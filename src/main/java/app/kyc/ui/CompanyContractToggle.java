package app.kyc.ui;

import io.bithumb.android.user.kyc.KycCompanyContractInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The photo-source choice of the company contact step's passport front row (written from its
 * caller): 0 takes a photo with the camera, anything else picks one from the gallery; the file
 * goes to the given callback.
 */
public final class CompanyContractToggle implements Function1<Integer, Unit> {
    public final ContractInfoClickHandler owner;
    public final Function1 callback;

    public CompanyContractToggle(ContractInfoClickHandler owner, Function1 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public Unit invoke(Integer which) {
        if (which.intValue() == 0) {
            KycCompanyContractInfo.getController(this.owner.info).openCamera(this.callback);
        } else {
            KycCompanyContractInfo.getController(this.owner.info).openAlbum(this.callback);
        }
        return Unit.INSTANCE;
    }
}
