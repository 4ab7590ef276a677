/*
 * An observer that drives the reason list of an AppealActivity through the StatefulView found
 * under R.id.stateful_list. onLoading and c each call a helper on that view. c also stores the
 * received List in the activity's reasons field, and a non-null Throwable is shown on the same
 * view.
 */
package app.c2c.fastbuy;

import com.github.talriren.stateful.StatefulView;

import app.base.BaseObserver;

import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.buy.AppealActivity;

import java.util.List;

public final class AppealListSubscriber extends BaseObserver {
    public final /* synthetic */ AppealActivity this$0;

    public AppealListSubscriber(AppealActivity appealActivity) {
        this.this$0 = appealActivity;
    }

    @Override
    public void onLoading(kotlin.jvm.functions.Function0 action) {
        StatefulView.f((StatefulView) this.this$0._$_findCachedViewById(R.id.stateful_list), null, 1);
    }

    @Override
    public void c(Object obj) {
        List list = (List) obj;
        StatefulView.c((StatefulView) this.this$0._$_findCachedViewById(R.id.stateful_list), false, 1);
        // The list replaces any earlier reasons by reference, and a null result is stored as null.
        this.this$0.reasons = list;
    }

    @Override
    public void a(Throwable th) {
        if (th != null) {
            // The base handling runs before the message is built from the throwable with
            // BigDecimalUtils.errorMessage.
            super.a(th);
            ((StatefulView) this.this$0._$_findCachedViewById(R.id.stateful_list)).d(app.util.BigDecimalUtils.errorMessage(th, null, 1));
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
        throw null;
    }
}
