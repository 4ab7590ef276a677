package app.assets.ui2;

import io.bithumb.android.assets.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Rule for the Google authenticator field. It is set up with 6, and the message quotes the same 6.
 */
public final class GoogleAuthMinLengthRule extends Lambda implements Function1<s0.a.a.e.h.a, Unit> {
    public final KeyboardVisibilityListener listener;

    public GoogleAuthMinLengthRule(KeyboardVisibilityListener $receiver) {
        super(1);
        this.listener = $receiver;
    }

    @Override
    public Unit invoke(s0.a.a.e.h.a receiver) {
        s0.a.a.d.d.b i = receiver.i();
        i.d(6);
        String string = this.listener.activity.getString(R.string.form_desc_length_at_least);
        // Keep this 6 equal to the 6 passed above, or the message will show a different number.
        i.c = s0.b.a.a.a.L(new Object[]{Integer.valueOf(6)}, 1, string, "java.lang.String.format(format, *args)");
        return Unit.INSTANCE;
    }
}
