/*
 * Moves from the repayment dialog to a confirmation flow. It shows the ConfirmDialog held in
 * pairCache for the dialog's coin, using the clicked view's context, and then dismisses the
 * repayment dialog.
 */
package app.trade.lever;

import android.content.Context;
import android.view.View;

import app.web.navigation.alert.ConfirmDialog;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ShowOptionDialogHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final LeverRepaymentDialog this$0;

    public ShowOptionDialogHandler(LeverRepaymentDialog $receiver) {
        super(1);
        this.this$0 = $receiver;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        ConfirmDialog confirmDialog = (ConfirmDialog) this.this$0.pairCache.getValue();
        // A null view throws before anything is shown or dismissed.
        if (view == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it!!.context");
        confirmDialog.showConfirm(context, null, this.this$0.getCoin(), Boolean.TRUE);
        // The confirmation is shown before the dismiss, using a context taken from the clicked
        // view while it was still attached.
        this.this$0.dismissInternal(false, false);
        return Unit.INSTANCE;
    }
}
