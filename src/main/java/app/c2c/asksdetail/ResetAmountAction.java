/*
 * Click handler that calls the sell dialog's resetAmount with both flags false. The clicked view
 * is not used.
 */
package app.c2c.asksdetail;

import android.view.View;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ResetAmountAction extends Lambda implements Function1<View, Unit> {
    public final SellDialogFragment $dialog;

    public ResetAmountAction(SellDialogFragment sellDialogFragment) {
        // The arity of 1 matches invoke's single View parameter.
        super(1);
        this.$dialog = sellDialogFragment;
    }

    @Override
    public Unit invoke(View view) {
        this.$dialog.resetAmount(false, false);
        return Unit.INSTANCE;
    }
}
