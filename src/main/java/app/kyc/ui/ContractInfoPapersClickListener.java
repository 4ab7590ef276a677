/*
 * Maps the clicked dialog row to a PapersType by its position and applies it to the contract-info
 * screen.
 */
package app.kyc.ui;

import android.content.DialogInterface;

import io.bithumb.android.model.PapersType;
import io.bithumb.android.user.kyc.KycCompanyContractInfo;

public final class ContractInfoPapersClickListener implements DialogInterface.OnClickListener {
    public final KycCompanyContractInfo info;

    public ContractInfoPapersClickListener(KycCompanyContractInfo info) {
        this.info = info;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Dialog rows must follow PapersType declaration order, and an index past the last
        // constant throws.
        PapersType type = PapersType.values()[i];
        this.info.setPapersType(type);
    }
}
