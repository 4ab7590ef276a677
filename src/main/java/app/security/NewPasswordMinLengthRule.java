package app.security;

import java.util.Arrays;

import io.bithumb.android.user.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Adds an 8-character minimum to the new-password field, with a matching message.
 */
public final class NewPasswordMinLengthRule extends Lambda implements Function1<s0.a.a.e.h.a, Unit> {
    public final NewPasswordFormInitializer owner;

    public NewPasswordMinLengthRule(NewPasswordFormInitializer newPasswordFormInitializer) {
        super(1);
        this.owner = newPasswordFormInitializer;
    }

    @Override
    public final Unit invoke(s0.a.a.e.h.a formBuilder) {
        s0.a.a.d.d.b validation;
        String format;
        if (formBuilder == null) {
            Intrinsics.checkNotNullParameter(formBuilder, "$receiver");
            throw null;
        }
        validation = formBuilder.i();
        // The limit is 8, and the message argument below must be the same 8 so the text matches
        // the rule.
        validation.d(8);
        String str = "java.lang.String.format(format, *args)";
        String string = this.owner.activity.getString(R.string.form_desc_length_at_least);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.form_desc_length_at_least)");
        Object[] objArr = new Object[]{Integer.valueOf(8)};
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        // The nested copies only repackage the single argument, so the result equals
        // String.format(string, 8).
        format = String.format(string, Arrays.copyOf(copyOf, copyOf.length));
        Intrinsics.checkNotNullExpressionValue(format, str);
        validation.c = format;
        return Unit.INSTANCE;
    }
}
