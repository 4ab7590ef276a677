package app.assets.ui;

import io.bithumb.android.assets.R;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0}, d1 = {}, d2 = {})
public final class MinLengthValidator extends Lambda implements Function1<s0.a.a.e.h.a, Unit> {
    public final WithdrawFormSetup this$0;

    public MinLengthValidator(WithdrawFormSetup withdrawFormSetup) {
        super(1);
        this.this$0 = withdrawFormSetup;
    }

    @Override
    public Unit invoke(s0.a.a.e.h.a formBuilder) {
        // A null builder is rejected through Intrinsics.i, which throws before the trailing throw
        // is reached.
        if (formBuilder != null) {
            s0.a.a.d.d.b validation = formBuilder.i();
            // Require at least four characters
            validation.d(4);
            String string = this.this$0.this$0.getString(R.string.form_desc_length_at_least);
            Intrinsics.c(string, "getString(R.string.form_desc_length_at_least)");
            // The message is formatted with the same 4 as the rule, so "at least %d" reads "at
            // least 4"; change both together.
            validation.c = s0.b.a.a.a.L(new Object[]{Integer.valueOf(4)}, 1, string, "java.lang.String.format(format, *args)");
            return Unit.INSTANCE;
        }
        Intrinsics.i("$receiver");
        throw null;
    }
}
