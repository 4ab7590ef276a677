package app.kyc.ui;

import app.user.dialog.Mode;
import app.user.dialog.NumberAddDialogController;

import io.bithumb.android.user.kyc.KycCompanyStockInfoAct;

import kotlin.jvm.functions.Function0;

/**
 * Makes the company KYC last step's manager dialog of one mode (its addNumberDialog and
 * updateNumberDialog): adding goes to BodyAddListener, editing to BodyReplaceListener, both of
 * which reach the screen through this owner.
 */
public final class KycBodyEditScreen implements Function0<NumberAddDialogController> {
    public final KycCompanyStockInfoAct owner;
    public final Mode mode;

    public KycBodyEditScreen(KycCompanyStockInfoAct owner, Mode mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public NumberAddDialogController invoke() {
        return new NumberAddDialogController(owner, mode,
                mode == Mode.ADD ? new BodyAddListener(this) : new BodyReplaceListener(this));
    }
}
