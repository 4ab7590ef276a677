/*
 * Click handler that shows the stock-info screen's add-number dialog, read through the activity's
 * addNumberDialog holder. It only shows the dialog and fills nothing. The edit path instead uses
 * updateNumberDialog and fills its fields.
 */
package app.kyc.ui;

import android.view.View;

import app.user.dialog.NumberAddDialogController;

import io.bithumb.android.user.kyc.KycCompanyStockInfoAct;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class CompanyNumberResetClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final KycCompanyStockInfoAct activity;

    @Override
    public final Unit invoke(View it) {
        ((NumberAddDialogController) this.activity.addNumberDialog.getValue()).show();
        return Unit.INSTANCE;
    }

    public CompanyNumberResetClick(KycCompanyStockInfoAct activity) {
        super(1);
        this.activity = activity;
    }
}
