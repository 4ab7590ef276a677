/*
 * Click handler that moves from the company operating-info screen to the company stock-info screen
 * using an explicit intent.
 */
package app.kyc.ui;

import android.content.Intent;
import android.view.View;

import io.bithumb.android.user.kyc.KycCompanyOperateInfoAct;
import io.bithumb.android.user.kyc.KycCompanyStockInfoAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StockInfoClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final KycCompanyOperateInfoAct act;

    public StockInfoClick(KycCompanyOperateInfoAct kycCompanyOperateInfoAct) {
        super(1);
        this.act = kycCompanyOperateInfoAct;
    }

    @Override
    public final Unit invoke(View view) {
        KycCompanyOperateInfoAct kycCompanyOperateInfoAct = this.act;
        // The current activity serves as both the intent's Context and the caller. It is not
        // finished here.
        kycCompanyOperateInfoAct.startActivity(new Intent(kycCompanyOperateInfoAct, KycCompanyStockInfoAct.class));
        return Unit.INSTANCE;
    }
}
