/*
 * Callback run with Unit for the leverage warning dialog. It resets the dialog's OK progress
 * button, sets LeverInfoViewModel.needsRefresh, and then calls updateState(false, false) on the
 * dialog.
 */
package app.trade.lever;

import io.bithumb.android.common.widget.ProgressButtonLayout;

import app.leverage.borrow.LeverInfoViewModel;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ResetOkButtonAction extends Lambda implements Function1 { // <Unit, Unit>
    public final LeverWarnDialog dialog;

    @Override
    public Object invoke(Object any) {
        // 检查参数是否合法
        if (((Unit)any) == null) {
            Intrinsics.i("it");
            throw null;
        }

        ProgressButtonLayout button = dialog.okButton;
        // okButton must be assigned before this runs; a null one throws.
        if (button == null){
            Intrinsics.j("pbtnOk");
            throw null;
        }

        button.reset(null);

        // The static flag is raised before the dialog state changes, so code reacting to that
        // change already sees the refresh request.
        LeverInfoViewModel.needsRefresh = true;
        this.dialog.updateState(false, false);

        return Unit.INSTANCE;
    }

    public ResetOkButtonAction(LeverWarnDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
