/*
 * Routes a photo-source choice for a ContractSourceChoiceHandler. The picked index selects the
 * controller's camera or album action, and the resulting file goes to $callback.
 */
package app.kyc.ui;

import io.bithumb.android.user.kyc.KycCompanyContractInfo;

import w0.Unit;
import w0.x.b.Function1;
import w0.x.c.Lambda;

public final class ContractSourceChoiceCallback2 extends Lambda implements Function1<Integer, Unit> {
    public final Function1 $callback;
    public final ContractSourceChoiceHandler this$0;

    public ContractSourceChoiceCallback2(ContractSourceChoiceHandler contractSourceChoiceHandler, Function1 function1) {
        super(1);
        this.this$0 = contractSourceChoiceHandler;
        this.$callback = function1;
    }

    @Override
    public final Unit invoke(Integer i) {
        // Only index 0 selects the camera. Any other index, including one outside the dialog's
        // range, falls through to the album.
        if (i.intValue() == 0) {
            KycCompanyContractInfo.getController(this.this$0.info).openCamera(this.$callback);
        } else {
            KycCompanyContractInfo.getController(this.this$0.info).openAlbum(this.$callback);
        }
        return Unit.a;
    }
}
