/*
 * Click handler that closes the company operating-info screen by calling finish on the activity it
 * was given. The user returns to whatever lies beneath it in the back stack.
 */
package app.kyc.ui;

import android.view.View;

import io.bithumb.android.user.kyc.KycCompanyOperateInfoAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CloseClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final KycCompanyOperateInfoAct act;

    public CloseClick(KycCompanyOperateInfoAct kycCompanyOperateInfoAct) {
        super(1);
        this.act = kycCompanyOperateInfoAct;
    }

    @Override
    public final Unit invoke(View view) {
        this.act.finish();
        return Unit.INSTANCE;
    }
}
