/*
 * Click handler on the contract-info screen that opens the choose-photo dialog. It hands the
 * dialog a ContractInfoPermissionCallback, which is constructed with a
 * ContractInfoPassportFileCallback made from this click.
 */
package app.kyc.ui;

import android.view.View;

import io.bithumb.android.user.kyc.KycCompanyContractInfo;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ContractSubmitClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final KycCompanyContractInfo info;

    @Override
    public final Unit invoke(View it) {
        // A null view throws here, before any dialog is opened.
        if (it == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        ContractInfoPassportFileCallback callback = new ContractInfoPassportFileCallback(this);
        KycCompanyContractInfo.showChoosePhotoDialog(this.info, new ContractInfoPermissionCallback(this, callback));
        return Unit.INSTANCE;
    }

    public ContractSubmitClick(KycCompanyContractInfo info) {
        super(1);
        this.info = info;
    }
}
