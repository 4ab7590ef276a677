/*
 * A one-argument Kotlin function over a View, bound to one AppealActivity. For any non-null view
 * it calls loadReasons on that activity and returns Unit.INSTANCE. A null view is rejected with an
 * exception that names the parameter "it".
 */
package app.c2c.fastbuy;

import android.view.View;

import io.bithumb.android.c2c.buy.AppealActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppealClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final /* synthetic */ AppealActivity this$0;

    public AppealClickAction(AppealActivity appealActivity) {
        // super(1) gives the Kotlin Lambda base its arity of one argument.
        super(1);
        this.this$0 = appealActivity;
    }

    @Override
    public Unit invoke(View view) {
        if (view != null) {
            AppealActivity appealActivity = this.this$0;
            int i = AppealActivity.DEFAULT_INT;
            appealActivity.loadReasons();
            return Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
