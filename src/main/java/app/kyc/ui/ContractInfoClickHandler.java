/*
 * Click handler for the contract-info screen that opens its source-choice dialog, building a fresh
 * callback chain on each click.
 */
package app.kyc.ui;

import android.view.View;

import io.bithumb.android.user.kyc.KycCompanyContractInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContractInfoClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final KycCompanyContractInfo info;

    public ContractInfoClickHandler(KycCompanyContractInfo info) {
        super(1);
        this.info = info;
    }

    @Override
    public Unit invoke(View view) {
        // Both wrappers are built around this handler instance, and the dialog receives only the
        // outer CompanyContractToggle.
        CompanyPassportFrontCallback callback = new CompanyPassportFrontCallback(this);
        KycCompanyContractInfo.showChooseSourceDialog(info, new CompanyContractToggle(this, callback));
        return Unit.INSTANCE;
    }
}
