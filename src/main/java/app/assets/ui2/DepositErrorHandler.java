/*
 * Shows a deposit failure as an error toast on the deposit screen, using the message that
 * getErrorMessage derives from the throwable; a null throwable throws instead.
 */
package app.assets.ui2;

import io.bithumb.android.assets.activity.DepositActivity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class DepositErrorHandler extends Lambda implements Function1 {
    // Deposit screen used as the toast context.
    public final DepositActivity this$0;

    public DepositErrorHandler(DepositActivity depositActivity) {
        super(1);
        this.this$0 = depositActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        if (th != null) {
            DepositActivity depositActivity = this.this$0;
            es.dmoral.toasty.Toasty.error(depositActivity, app.util.BigDecimalUtils.getErrorMessage(th, null, 1)).show();
            return Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
