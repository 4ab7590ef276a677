/*
 * Click handler that moves from the contract-info screen to the operate-info screen using an
 * explicit intent with no extras. The contract screen is not finished, so it stays on the back
 * stack underneath.
 */
package app.kyc.ui;

import android.content.Intent;
import android.view.View;

import io.bithumb.android.user.kyc.KycCompanyContractInfo;
import io.bithumb.android.user.kyc.KycCompanyOperateInfoAct;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class OpenOperateInfoClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final KycCompanyContractInfo info;

    @Override
    public final Unit invoke(View view) {
        this.info.startActivity(new Intent(this.info, KycCompanyOperateInfoAct.class));
        return Unit.INSTANCE;
    }

    public OpenOperateInfoClick(KycCompanyContractInfo info) {
        super(1);
        this.info = info;
    }
}
