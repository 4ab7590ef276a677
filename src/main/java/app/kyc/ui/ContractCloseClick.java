/*
 * Click handler that finishes the contract-info activity it was built with, which closes that
 * screen. The clicked view is not used and can be null.
 */
package app.kyc.ui;

import android.view.View;

import io.bithumb.android.user.kyc.KycCompanyContractInfo;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ContractCloseClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final KycCompanyContractInfo info;

    @Override
    public final Unit invoke(View it) {
        this.info.finish();
        return Unit.INSTANCE;
    }

    public ContractCloseClick(KycCompanyContractInfo info) {
        super(1);
        this.info = info;
    }
}
