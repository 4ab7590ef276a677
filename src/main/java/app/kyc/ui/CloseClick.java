package app.kyc.ui;

import android.view.View;

import io.bithumb.android.user.kyc.KycCompanyOperateInfoAct;

import w0.Unit;
import w0.x.b.Function1;
import w0.x.c.Lambda;

/**
 * Closes the company operate info screen; nothing entered on it is saved here.
 */
public final class CloseClick extends Lambda implements Function1<View, Unit> {
    public final KycCompanyOperateInfoAct act;

    public CloseClick(KycCompanyOperateInfoAct kycCompanyOperateInfoAct) {
        super(1);
        this.act = kycCompanyOperateInfoAct;
    }

    @Override
    public final Unit invoke(View view) {
        this.act.finish();
        return Unit.a;
    }
}
