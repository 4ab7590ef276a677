/*
 * A one-argument function for a FastBuyFragment that uses the string it gets only for a null
 * check. It then asks the fragment to update its button state. A null string ends in a thrown
 * exception.
 */
package app.c2c.fastbuy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReloadOnStringAction extends Lambda implements Function1<String, Unit> {
    public final /* synthetic */ FastBuyFragment this$0;

    public ReloadOnStringAction(FastBuyFragment fastBuyFragment) {
        super(1);
        this.this$0 = fastBuyFragment;
    }

    @Override
    public Unit invoke(String str) {
        if (str != null) {
            // The button state is recomputed from the fragment's own fields, whatever the string
            // holds.
            FastBuyFragment.access$updateButtonState(this.this$0);
            return Unit.INSTANCE;
        }
        w0.x.c.i.i("<anonymous parameter 0>");
        throw null;
    }
}
