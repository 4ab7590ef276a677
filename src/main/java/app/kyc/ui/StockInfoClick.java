package app.kyc.ui;

import android.content.Intent;
import android.view.View;

import io.bithumb.android.user.kyc.KycCompanyOperateInfoAct;
import io.bithumb.android.user.kyc.KycCompanyStockInfoAct;

import w0.Unit;
import w0.x.b.Function1;
import w0.x.c.Lambda;

/**
 * Opens the company stock info screen on top of this one; this screen stays on the back stack.
 */
public final class StockInfoClick extends Lambda implements Function1<View, Unit> {
    public final KycCompanyOperateInfoAct act;

    public StockInfoClick(KycCompanyOperateInfoAct kycCompanyOperateInfoAct) {
        super(1);
        this.act = kycCompanyOperateInfoAct;
    }

    @Override
    public final Unit invoke(View view) {
        KycCompanyOperateInfoAct kycCompanyOperateInfoAct = this.act;
        kycCompanyOperateInfoAct.startActivity(new Intent(kycCompanyOperateInfoAct, KycCompanyStockInfoAct.class));
        return Unit.a;
    }
}
