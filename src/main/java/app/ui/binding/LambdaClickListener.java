/*
 * Adapts a Kotlin function to View.OnClickListener, passing each clicked View to the stored
 * function.
 */
package app.ui.binding;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaClickListener implements View.OnClickListener {
    public final Function1<? super View, Unit> listener;

    public LambdaClickListener(Function1<? super View, Unit> function1) {
        this.listener = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1<? super View, Unit> function1 = this.listener;
        // The function's Unit result is discarded.
        function1.invoke(view);
    }
}
