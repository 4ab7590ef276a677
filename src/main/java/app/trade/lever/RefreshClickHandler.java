/*
 * Reloads the repayment detail of the owning LeverRepaymentDialog on click by calling its
 * loadDetail.
 */
package app.trade.lever;

import android.view.View;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class RefreshClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final LeverRepaymentDialog this$0;

    public RefreshClickHandler(LeverRepaymentDialog $receiver) {
        super(1);
        this.this$0 = $receiver;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        // A null view makes checkNotNullParameter throw, so loadDetail runs only for a real view.
        if (view != null) {
            LeverRepaymentDialog dialog = this.this$0;
            int i = LeverRepaymentDialog.ZERO_VALUE;
            dialog.loadDetail();
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
