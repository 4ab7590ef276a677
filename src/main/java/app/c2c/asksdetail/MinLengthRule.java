package app.c2c.asksdetail;

import io.bithumb.android.c2c.R;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.a.a.d.d.b;
import s0.a.a.e.h.a;

/**
 * Password rule: at least 4 characters, with the matching error text.
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class MinLengthRule extends Lambda implements Function1<a, Unit> {
    public final /* synthetic */ PasswordDialogConfigurator configurator;

    public MinLengthRule(PasswordDialogConfigurator passwordDialogConfigurator) {
        super(1);
        this.configurator = passwordDialogConfigurator;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(a receiver) {
        if (receiver != null) {
            b validation = receiver.i();
            // The limit here and in the message must stay the same; both are 4.
            validation.d(4);
            validation.c = this.configurator.owner.getString(R.string.form_desc_length_at_least, 4);
            return Unit.a;
        }
        Intrinsics.i("$receiver");
        throw null;
    }
}
