package app.c2c.fastbuy;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The close button: clears both amounts and closes the dialog (the only way to close it). */
public final class ResetFormClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final BuyDialogFragment fragment;

    public ResetFormClick(BuyDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        if (this.fragment.price != null) {
            BuyDialogFragment.access$getFormWrapper$p(this.fragment).clear();
        }
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
