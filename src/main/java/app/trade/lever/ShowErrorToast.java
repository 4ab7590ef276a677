/*
 * Shows a repayment error as a long toast. The message comes from BigDecimalUtils.getErrorMessage.
 * One Toast and the application context are kept in static fields and shared across all instances,
 * so a new error replaces the text of the existing toast instead of creating another.
 */
package app.trade.lever;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.Toast;

import java.util.Objects;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ShowErrorToast extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final LeverRepaymentDialog this$0;
    /** The one error toast, reused (R8 had merged these into s0.h.c.b.a.d_2). */
    static Toast defaultToast;
    // The application context, set on the first error and kept afterwards, so the shared toast
    // does not hold on to the dialog's own context.
    static Context defaultContext;

    public ShowErrorToast(LeverRepaymentDialog $receiver) {
        super(1);
        this.this$0 = $receiver;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Throwable th) {
        Throwable th2 = th;
        // A null throwable makes checkNotNullParameter throw, and nothing is shown.
        if (th2 != null) {
            String message = app.util.BigDecimalUtils.getErrorMessage(th2, this.this$0.getContext(), null, 2);
            if (ShowErrorToast.defaultContext == null) {
                // requireContext throws if the dialog is detached, but only on the first call,
                // while defaultContext is still unset.
                ShowErrorToast.defaultContext = this.this$0.requireContext().getApplicationContext();
            }
            Toast toast = ShowErrorToast.defaultToast;
            if (toast == null) {
                Context context = ShowErrorToast.defaultContext;
                Objects.requireNonNull(context, "At least one of Context and defaultContext is not null");
                // The toast is created once with empty text and LENGTH_SHORT. The real text and
                // duration are set on every call below.
                Toast makeText = Toast.makeText(new ContextThemeWrapper(context, android.R.style.Theme_Light), "", 0);
                ShowErrorToast.defaultToast = makeText;
                Intrinsics.checkNotNullExpressionValue(makeText, "makeText");
                toast = makeText;
            }
            Intrinsics.checkNotNullExpressionValue(toast, "defaultToast.defaultIfNu\u2026   makeText\n            }");
            toast.setText(message);
            // 1 is Toast.LENGTH_LONG, which overrides the short duration the toast was created
            // with.
            toast.setDuration(1);
            toast.show();
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
