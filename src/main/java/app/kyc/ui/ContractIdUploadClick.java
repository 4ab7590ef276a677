/*
 * Click on the contract-info screen's front ID card row. It builds a file handler for the chain
 * and opens the choose-photo dialog with a ContractIdPhotoModeHandler that holds both this click
 * and that file handler.
 */
package app.kyc.ui;

import android.view.View;

import io.bithumb.android.user.kyc.KycCompanyContractInfo;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ContractIdUploadClick extends Lambda implements Function1 {
    public final KycCompanyContractInfo info;
    /** The photo-mode handler's name for the screen. */
    public final KycCompanyContractInfo owner;

    @Override
    public Object invoke(Object value) {
        View it = (View)value;
        // A new file handler is created on each click and reaches the dialog only through the
        // photo-mode handler.
        ContractIdFrontFileHandler fileHandler = new ContractIdFrontFileHandler(this);
        KycCompanyContractInfo.showChoosePhotoDialog(this.info, new ContractIdPhotoModeHandler(this, fileHandler));
        return Unit.INSTANCE;
    }

    public ContractIdUploadClick(KycCompanyContractInfo info) {
        super(1);
        this.info = info;
        // Both fields refer to the same screen instance.
        this.owner = info;
    }
}
