/*
 * Turns the index picked in the contract-info screen's photo-source dialog into an action. Index 0
 * opens the camera and every other index opens the album, both through the screen's controller.
 */
package app.kyc.ui;

import io.bithumb.android.user.kyc.KycCompanyContractInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContractSourceChoiceCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Function1 $callback;
    public final ContractSourceClick this$0;

    public ContractSourceChoiceCallback(ContractSourceClick contractSourceClick, Function1 function1) {
        super(1);
        this.this$0 = contractSourceClick;
        this.$callback = function1;
    }

    @Override
    public final Unit invoke(Integer i) {
        // Index 0 takes the camera path, while 1 or any other value goes to the album. In both
        // cases $callback receives the resulting file.
        if (i.intValue() == 0) {
            KycCompanyContractInfo.getController(this.this$0.info).openCamera(this.$callback);
        } else {
            KycCompanyContractInfo.getController(this.this$0.info).openAlbum(this.$callback);
        }
        return Unit.INSTANCE;
    }
}
