/*
 * Click handler for the ID card opposite-side row on the contract-info screen. It shows the
 * photo-source dialog and chains the choice to IdCardOppositeFileChooser, which uploads the picked
 * file.
 */
package app.kyc.ui;

import android.view.View;

import io.bithumb.android.user.kyc.KycCompanyContractInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContractSourceClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final KycCompanyContractInfo info;

    public ContractSourceClick(KycCompanyContractInfo kycCompanyContractInfo) {
        super(1);
        this.info = kycCompanyContractInfo;
    }

    @Override
    public final Unit invoke(View view) {
        // The chooser keeps a reference to this click object so it can later reach the same screen
        // through info.
        IdCardOppositeFileChooser idCardOppositeFileChooser = new IdCardOppositeFileChooser(this);
        KycCompanyContractInfo.showChoosePhotoDialog(this.info, new ContractSourceChoiceCallback(this, idCardOppositeFileChooser));
        return Unit.INSTANCE;
    }
}
